/*
 * Final MessageBase5 type with a MessageFactory4 factory; the int constructor, like the no-arg
 * one, allocates a fresh empty message.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;

public final class MessageImpl5 extends MessageBase5 {

	public static final ExtensionField factory4;

	public MessageImpl5() {
	}

	public MessageImpl5(int unused) {

	}

	public MessageImpl5(UpbMessage message) {
		super(message);
	}

	static {
		factory4 = new MessageFactory4();
	}
}
