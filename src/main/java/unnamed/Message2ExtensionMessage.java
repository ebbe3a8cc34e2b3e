/*
 * An extension message built empty or around a UpbMessage; FACTORY, an ExtensionFactory3, is
 * created once at class load.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;

public final class Message2ExtensionMessage extends ExtensionBaseMessage
{
	public static final ExtensionField FACTORY;

	public Message2ExtensionMessage() {
		super();
	}

	public Message2ExtensionMessage(final UpbMessage upbMessage) {
		super(upbMessage);
	}

	static {
		FACTORY = new ExtensionFactory3();
	}
}
