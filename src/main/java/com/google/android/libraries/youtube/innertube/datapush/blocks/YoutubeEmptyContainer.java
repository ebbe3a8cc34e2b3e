/*
 * Builds a container backed by a native binding from serialized config and options, plus the
 * creators registered in a sorted integer-keyed map. The creator ids and creators are passed as
 * two parallel arrays, both read from that one map. initialize only records, under a lock, that it
 * has run once.
 */
package com.google.android.libraries.youtube.innertube.datapush.blocks;

import com.google.android.libraries.blocks.Container;
import com.google.android.libraries.blocks.runtime.ContainerInstanceProxy;
import com.google.android.libraries.blocks.runtime.JavaRuntime;
import com.google.android.libraries.blocks.runtime.NativeBindingRouter;

import java.util.Iterator;
import java.util.TreeMap;

import unnamed.ContainerConfig;
import unnamed.ContainerOptions;
import unnamed.ContainerFactory;

public final class YoutubeEmptyContainer implements ContainerFactory {
    /**
     * Keys are read as Integer and values copied into a NativeInstanceProxyCreator array, so
     * entries of other types fail with a cast or array-store error when read.
     */
    public final TreeMap creators;
    private boolean initialized;

    public YoutubeEmptyContainer() {
        this.initialized = false;
        this.creators = new TreeMap();
    }

    /**
     * Keys come out in ascending order, e.g. keys 7 and 3 give [3, 7]; an empty map gives an empty
     * array.
     */
    public final int[] getCreatorIds() {
        int[] creatorIds = new int[this.creators.size()];
        Iterator keysIterator = this.creators.keySet().iterator();
        int i = 0;
        while (keysIterator.hasNext()) {
            creatorIds[i++] = (Integer) keysIterator.next();
        }
        return creatorIds;
    }

    @Override
    public void initialize() {
        // The lock makes the check and set one step, so among concurrent callers one sets the flag
        // and later calls return early.
        synchronized (this) {
            if (this.initialized) {
                return;
            }
            this.initialized = true;
        }
    }

    @Override
    public Container createContainer(ContainerConfig config, ContainerOptions options) {
        // values() iterates in the same ascending key order as getCreatorIds, so index i of the
        // ids array matches index i of the creators array.
        return new Container(
                new ContainerInstanceProxy(
                        NativeBindingRouter.a.nativeCreateContainerBinding2(
                                42,
                                config.toByteArray(),
                                options.toByteArray(),
                                this.getCreatorIds(),
                                (JavaRuntime.NativeInstanceProxyCreator[]) this.creators.values().toArray(new JavaRuntime.NativeInstanceProxyCreator[0]),
                                0L)));
    }

    private static native void registerNative();

    private static native void unregisterNative();
}
