/*
 * Wraps a native upb message laid out by MiniTableHolder4's table; the constructors only create or
 * adopt the native message, and nothing is written back before serialization.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbArena;
import com.google.android.libraries.elements.adl.UpbMessage;

import java.util.concurrent.atomic.AtomicReference;

public class MessageBase42 extends UpbBaseMessage implements ExtensionMessage7 {

	public MessageBase42() {
		super(UpbMessage.a(MiniTableHolder4.miniTable7, new UpbArena(UpbArena.jniNewInstance())));
		new AtomicReference<>();
	}

	@Override
	protected final void prepareForSerialization() {
	}

	public MessageBase42(UpbMessage message) {
		super(message);
		new AtomicReference<>();
	}
}
