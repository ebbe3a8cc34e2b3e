/*
 * A PairBaseMessage built empty or around a given UpbMessage; FACTORY holds one PairFactory,
 * created once when the class loads.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;

public final class UpbPairMessage extends PairBaseMessage
{
	public static final ExtensionField FACTORY;

	public UpbPairMessage() {
		super();
	}

	public UpbPairMessage(final UpbMessage upbMessage) {
		super(upbMessage);
	}

	static {
		FACTORY = new PairFactory();
	}
}
