/*
 * Builds blocks Container objects by handing the native runtime nine Java proxy creators, each a
 * DefaultNativeInstanceProxyCreator around a factory and keyed by an int id. Four factories are
 * built from the module, source, dependency and executor registrations, one from the Java
 * registration, and one comes from the ECatcher registration; the other three take no argument.
 * The container methods serialize the flags (and optionally a manifest), resolve the optional
 * parent's native handle, and pass the ascending id array with the creator array in the same
 * order. The native long result is then wrapped in a ContainerInstanceProxy inside a Container.
 */
package com.google.android.apps.youtube.unplugged.blocks;

import com.google.android.libraries.blocks.Container;
import com.google.android.libraries.blocks.runtime.ContainerInstanceProxy;
import com.google.android.libraries.blocks.runtime.JavaRuntime$DefaultNativeInstanceProxyCreator;
import com.google.android.libraries.blocks.runtime.JavaRuntime$NativeInstanceProxyCreator;
import com.google.android.libraries.youtube.net.error.ECatcherLoggerBlockRegistration;

import java.util.TreeMap;

import unnamed.SourceProxyFactory;
import unnamed.SourceRegistration;
import unnamed.DependencyProxyFactory;
import unnamed.DependencyRegistration;
import unnamed.ExecutorProxyFactory;
import unnamed.ExecutorRegistration;
import unnamed.SignalProxyFactory;
import unnamed.InstanceProxyFactoryImpl;
import unnamed.JavaRegistrationImpl;
import unnamed.FlagsMessage2;
import unnamed.CountersMessage;
import unnamed.ContainerFactory2;
import unnamed.InstanceProxyFactoryImpl2;
import unnamed.ModuleRegistration;
import unnamed.ElementsProxyFactory;
import unnamed.CachedListProxyFactory;

// YouTube Unplugged 的 Blocks 容器，注册各代理创建器
public final class YoutubeUnpluggedProdContainer implements ContainerFactory2 {

    /**
     * Ordered by Integer key, so the id array from getKeys and values().toArray line up index by
     * index, whatever order the constructor puts entries in.
     */
    private final TreeMap creators = new TreeMap();

    // 构造函数
    public YoutubeUnpluggedProdContainer(
            ModuleRegistration moduleRegistration,           // 模块注册表
            SourceRegistration sourceRegistration,           // 数据源注册表
            DependencyRegistration dependencyRegistration,   // 依赖注册表
            ExecutorRegistration executorRegistration,       // 执行器注册表
            JavaRegistrationImpl javaRegistration,           // Java注册实现
            ECatcherLoggerBlockRegistration eCatcherRegistration   // ECatcher日志注册
    ) {
        // Insertion order here does not decide the order sent to native code. Sorted, the ids run
        // from 366354626 (the executor creator) to 824631238 (the signal creator), so index 0 of
        // both arrays is the executor entry.
        creators.put(395487482, new JavaRuntime$DefaultNativeInstanceProxyCreator(new InstanceProxyFactoryImpl2(moduleRegistration)));

        // The elements, cached list and signal factories depend on no constructor argument.
        creators.put(566747923, new JavaRuntime$DefaultNativeInstanceProxyCreator(new ElementsProxyFactory()));

        creators.put(568245535, new JavaRuntime$DefaultNativeInstanceProxyCreator(new CachedListProxyFactory()));

        creators.put(385812507, new JavaRuntime$DefaultNativeInstanceProxyCreator(new SourceProxyFactory(sourceRegistration)));

        creators.put(382814680, new JavaRuntime$DefaultNativeInstanceProxyCreator(new DependencyProxyFactory(dependencyRegistration)));

        creators.put(366354626, new JavaRuntime$DefaultNativeInstanceProxyCreator(new ExecutorProxyFactory(executorRegistration)));

        creators.put(824631238, new JavaRuntime$DefaultNativeInstanceProxyCreator(new SignalProxyFactory()));

        creators.put(464566978, new JavaRuntime$DefaultNativeInstanceProxyCreator(new InstanceProxyFactoryImpl(javaRegistration)));

        // ECatcher日志
        creators.put(419837186, new JavaRuntime$DefaultNativeInstanceProxyCreator(eCatcherRegistration.getInstanceProxyFactory()));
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
        // With the nine entries this yields a nine-element ascending array whose first element is
        // 366354626 and last is 824631238. Each call allocates a new array.
        for (Object key : creators.keySet()) {
            keys[i++] = ((Integer) key).intValue();
        }
        return keys;
    }

    /**
     * 获取容器ID
     *
     * @return 容器ID（42 = 0x2a）
     */
    @Override
    public final int getId() {
        // Constant id returned no matter what the instance holds.
        return 42;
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
        // Root container: delegating with null makes the parent handle 0.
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
        // 0L stands for no parent. Otherwise the parent's own native instance handle is passed
        // down, so the new native container is created with it.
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
        // Differs from createChildContainer only by also serializing the manifest and calling the
        // manifest-taking native method. Flags and manifest must both be non-null because
        // toByteArray is called on each.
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
