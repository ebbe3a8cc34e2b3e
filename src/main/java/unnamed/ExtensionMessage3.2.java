package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;

public final class ExtensionMessage3 extends ExtensionBaseMessage
{
	public static final ExtensionDescriptor2 FACTORY;

	public ExtensionMessage3() {
		super();
	}

	public ExtensionMessage3(final UpbMessage upbMessage) {
		super(upbMessage);
	}

	static {
		// The factory is created once when this class initializes, not per instance.
		FACTORY = new ExtensionFactory3();
	}
}
