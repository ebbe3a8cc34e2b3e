/*
 * During construction, creates a RuntimeSignal over the factory's ClientCreatorProxy and pushes
 * the serialized default SignalMessage to native code under that signal's signature, then keeps
 * the signal.
 */
package unnamed;

import com.google.android.libraries.blocks.runtime.ClientCreatorProxy;
import com.google.android.libraries.blocks.runtime.RuntimeSignal;
import com.google.protobuf.MessageLite;
import com.google.protobuf.GeneratedMessageLite;

public final class SignalInstance extends SignalInstance2
{
	public final RuntimeSignal signal;

	public SignalInstance(ComponentFactory3 factory)
	{
		super(factory);
		MessageLite messageDefaultInstance = SignalMessage.DEFAULT_INSTANCE;
		SignalMessage.DEFAULT_INSTANCE.getParserForType();
		ClientCreatorProxy actual = factory.proxy;
		RuntimeSignal signal = new RuntimeSignal(actual);
		ClientCreatorProxy proxy = signal.clientProxy;
		byte[] data = messageDefaultInstance.toByteArray();
		int tmp = signal.signature;
		// The native update runs before the field is assigned, so if it fails, no instance exists.
		proxy.nativeUpdateSignal(data, proxy.a, tmp);
		this.signal = signal;
	}
}
