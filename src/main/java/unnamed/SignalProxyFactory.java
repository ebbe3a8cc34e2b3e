/*
 * Runtime factory that wraps a new SignalInstance and the shared RuntimeDescriptors.descriptor in
 * a SignalBlockProxy.
 */
package unnamed;

import com.google.android.libraries.blocks.runtime.InstanceProxy;
import com.google.android.libraries.blocks.runtime.JavaRuntime$InstanceProxyFactory;

public final class SignalProxyFactory implements JavaRuntime$InstanceProxyFactory
{
	@Override
	public final InstanceProxy create(ComponentFactory3 factory)
	{
		SignalInstance instance = new SignalInstance(factory);
		// The first read of descriptor runs RuntimeDescriptors' static initializer, which builds
		// it.
		return new SignalBlockProxy(instance, RuntimeDescriptors.descriptor);
	}

	@Override
	public final InstanceProxy create(ComponentFactory3 factory, byte[] data)
	{
		// data plays no part; this overload yields the same proxy as the one-argument form.
		SignalInstance instance = new SignalInstance(factory);
		return new SignalBlockProxy(instance, RuntimeDescriptors.descriptor);
	}
}
