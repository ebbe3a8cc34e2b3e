/*
 * Builds blocks Container objects whose native instance is created with one proxy creator, keyed
 * 445270221, that wraps a ProxyFactory over the given registration. The constructor fills the
 * sorted creators map and nothing changes it afterwards, so every call sends the same ids and
 * creators. createContainer delegates to createChildContainer with no parent. createChildContainer
 * and createContainerWithManifest both follow the same steps: serialize the flags (and the
 * manifest) to bytes, pass the key array, the matching creator array and a parent handle to a
 * native method, then wrap the returned long in a ContainerInstanceProxy inside a Container.
 */
package com.google.android.apps.youtube.unplugged.blocks;

import com.google.android.libraries.blocks.Container;
import com.google.android.libraries.blocks.runtime.ContainerInstanceProxy;
import com.google.android.libraries.blocks.runtime.JavaRuntime$DefaultNativeInstanceProxyCreator;
import com.google.android.libraries.blocks.runtime.JavaRuntime$NativeInstanceProxyCreator;

import java.util.TreeMap;

import unnamed.FlagsMessage2;
import unnamed.CountersMessage;
import unnamed.ProxyFactory;
import unnamed.JavaRegistrationImpl2;
import unnamed.ContainerFactory2;

// Blocks系统的Activity容器
public final class YoutubeActivityContainer implements ContainerFactory2 {

    /**
     * Raw TreeMap from Integer id to proxy creator. Its ascending key order keeps the id array and
     * the creator array aligned index by index when both are handed to native code.
     */
    private final TreeMap creators = new TreeMap();

    // 构造函数
    public YoutubeActivityContainer(JavaRegistrationImpl2 registration) {
        // ProxyFactory：代理工厂
        ProxyFactory factory = new ProxyFactory(registration);

        // The int key is autoboxed to Integer, which getKeys later casts back. Putting the same
        // key again would replace this creator rather than add a second entry.
        creators.put(445270221, new JavaRuntime$DefaultNativeInstanceProxyCreator(factory));
    }

    /**
     * 获取所有代理创建器的ID（按升序）
     *
     * @return 代理创建器ID数组
     */
    private final int[] getKeys() {
        int size = this.creators.size();
        int[] keys = new int[size];
        int i = 0;
        // keySet iterates in ascending order, the same order values() uses, so keys[i] is the id
        // of the i-th creator; with the single entry here the result is {445270221}. Each call
        // allocates a new array.
        for (Object key : creators.keySet()) {
            keys[i++] = ((Integer) key).intValue();
        }
        return keys;
    }

    /**
     * 获取容器ID
     *
     * @return 容器ID（142 = 0x8e）
     */
    @Override
    public final int getId() {
        // Constant id returned no matter what the instance holds.
        return 142;
    }

    /**
     * 创建默认容器
     *
     * @throws NullPointerException 总是抛出
     */
    @Override
    public final Container createDefaultContainer() {
        throw null;
    }

    /**
     * 创建容器（无父容器）
     *
     * @param flags Flags消息
     * @return 容器实例
     */
    @Override
    public final Container createContainer(FlagsMessage2 flags) {
        // Same as a child container with a null parent, so the native side receives 0 as the
        // parent handle.
        return createChildContainer(flags, null);
    }

    /**
     * 创建子容器（指定父容器）
     *
     * @param flags Flags消息
     * @param parent 父容器实例，可为null
     * @return 容器实例
     */
    @Override
    public final Container createChildContainer(FlagsMessage2 flags, Container parent) {
        // Zero is passed when no parent is given, which is the case for every call that comes from
        // createContainer.
        long nativeParser = 0L;
        if (parent != null) {
            // 获取父容器的底层实例句柄
            nativeParser = parent.getNativeContainerInstance();
        }

        // 调用底层创建容器（无Manifest版本）
        return new Container(
                new ContainerInstanceProxy(
                        nativeCreateContainer(
                                // 序列化Flags为字节数组
                                flags.toByteArray(),

                                // 代理ID列表
                                getKeys(),

                                // 代理创建器列表
                                (JavaRuntime$NativeInstanceProxyCreator[])
                                        this.creators.values().toArray(new JavaRuntime$NativeInstanceProxyCreator[0]),

                                // 父容器句柄
                                nativeParser
                        )
                )
        );
    }

    /**
     * 创建带清单的容器
     *
     * @param flags Flags消息
     * @param manifest 清单消息
     * @param parent 父容器实例，可为null
     * @return 容器实例
     */
    @Override
    public final Container createContainerWithManifest(FlagsMessage2 flags, CountersMessage manifest, Container parent) {
        // Same steps as createChildContainer, with the serialized manifest added as the second
        // native argument; flags and manifest must both be non-null because toByteArray is called
        // on each.
        long nativeParser = 0L;
        if (parent != null) {
            // 获取父容器的底层实例句柄
            nativeParser = parent.getNativeContainerInstance();
        }

        // 调用底层创建容器（带清单版本）
        return new Container(
                new ContainerInstanceProxy(
                        nativeCreateContainerWithManifest(
                                // 序列化Flags为字节数组
                                flags.toByteArray(),

                                // 序列化清单为字节数组
                                manifest.toByteArray(),

                                // 代理ID列表
                                getKeys(),

                                // 代理创建器列表
                                (JavaRuntime$NativeInstanceProxyCreator[])
                                        this.creators.values().toArray(new JavaRuntime$NativeInstanceProxyCreator[0]),

                                // 父容器句柄
                                nativeParser
                        )
                )
        );
    }

    /**
     * 创建底层容器实例
     */
    private native long nativeCreateContainer(
            byte[] flagsBytes, int[] keys,
            JavaRuntime$NativeInstanceProxyCreator[] creators,
            long parentHandle
    );

    /**
     * 创建带清单的底层容器实例
     */
    private native long nativeCreateContainerWithManifest(
            byte[] flagsBytes, byte[] countersBytes,
            int[] keys,
            JavaRuntime$NativeInstanceProxyCreator[] creators,
            long parentHandle
    );
}
