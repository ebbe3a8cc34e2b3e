/*
 * Final MessageBase6 type, either freshly allocated or wrapping an existing native message.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;

public final class MessageImpl6 extends MessageBase6 {

	public MessageImpl6() {
	}

	public MessageImpl6(UpbMessage message) {
		super(message);
	}
}
