/*
 * Final HeaderMessage5 type whose static MessageFactory5 is created when the class is initialized.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;

public final class MessageImpl8 extends HeaderMessage5 {
	public static final ExtensionField factory5 = new MessageFactory5();

	public MessageImpl8() {
	}

	public MessageImpl8(UpbMessage message) {
		super(message);
	}
}
