/*
 * Message type for the choice extension; its static FACTORY is the ChoiceExtensionDescriptor,
 * whose parse builds instances of this class from a UpbMessage.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;

public final class ChoiceExtensionMessage extends ChoiceBaseMessage
{
	public static final ExtensionField FACTORY;

	public ChoiceExtensionMessage() {
		super();
	}

	public ChoiceExtensionMessage(final int n) {
		super();
	}

	public ChoiceExtensionMessage(final UpbMessage upbMessage) {
		super(upbMessage);
	}

	static {
		FACTORY = new ChoiceExtensionDescriptor();
	}
}
