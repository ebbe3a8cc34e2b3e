package com.google.android.libraries.multiplatform.elements.runtime;

import java.util.HashMap;
import java.util.Map;

/**
 * The runtime's registry of node tree processors, keyed by their native handles (see
 * ElementsRuntimeImpl.nodeTreeRegistry). A processor's entry is removed when it is closed or
 * detached; contains tells whether an entry is still there.
 */
public final class NodeTreeRegistry {
    private final Map entries = new HashMap();

    public final synchronized boolean contains(long nativeHandle) {
        return entries.containsKey(nativeHandle);
    }

    /** Removes the entry of the handle and returns it, or null when there was none. */
    public final synchronized Object remove(long nativeHandle) {
        return entries.remove(nativeHandle);
    }
}
