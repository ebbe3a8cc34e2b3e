package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;

public final class ChoiceMessage extends ChoiceBaseMessage
{
	public static final ExtensionDescriptor2 FACTORY;

	public ChoiceMessage() {
		super();
	}

	/**
	 * n is never read; this behaves exactly like the no-arg constructor.
	 */
	public ChoiceMessage(final int n) {
		super();
	}

	public ChoiceMessage(final UpbMessage upbMessage) {
		super(upbMessage);
	}

	static {
		FACTORY = new ChoiceFactory();
	}
}
