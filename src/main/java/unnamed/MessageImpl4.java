/*
 * Final MessageBase42 type whose static MessageFactory32 builds it from native messages or returns
 * the shared empty one.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;

public final class MessageImpl4 extends MessageBase42 {
	public static final ExtensionField factory3;

	public MessageImpl4() {
	}

	public MessageImpl4(UpbMessage message) {
		super(message);
	}

	static {
		factory3 = new MessageFactory32();
	}
}
