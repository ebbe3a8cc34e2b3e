/*
 * Turns an ExecutorRegistration into proxies: both create overloads call the registration's
 * ExecutorBlockFactory with the given component factory and wrap the new ExecutorBlock in a
 * TimedCallProxy, ignoring the byte array.
 */
package unnamed;

import com.google.android.libraries.blocks.runtime.InstanceProxy;
import com.google.android.libraries.blocks.runtime.JavaRuntime$InstanceProxyFactory;

public final class ExecutorProxyFactory implements JavaRuntime$InstanceProxyFactory {
    final ExecutorRegistration registration;

    public ExecutorProxyFactory(ExecutorRegistration executorRegistration) {
        this.registration = executorRegistration;
    }
    @Override
    public final InstanceProxy create(ComponentFactory3 componentFactory) {
        ExecutorRegistration params = this.registration;
        // A fresh block with freshly fetched executors and time source is built per proxy, and any
        // IllegalStateException or NullPointerException from create propagates.
        ExecutorBlock factory = params.factory.create(componentFactory);
        return new TimedCallProxy(factory);
    }

    @Override
    public final InstanceProxy create(ComponentFactory3 componentFactory, byte[] bytes) {
        ExecutorRegistration params = this.registration;
        ExecutorBlock factory = params.factory.create(componentFactory);
        return new TimedCallProxy(factory);
    }
}
