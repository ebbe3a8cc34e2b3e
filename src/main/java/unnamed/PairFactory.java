package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class PairFactory extends ExtensionField
{
	public PairFactory() {
		super(461985397);
	}

	@Override
	public final long getExtensionHandle() {
		return PairExtensionHandle.extensionHandle;
	}

	@Override
	public final ExtensionMessage7 parse(final UpbMessage upbMessage) {
		// Null maps to the one shared DEFAULT; otherwise each call makes a new wrapper.
		return upbMessage == null ? EmptyPairHolder.DEFAULT : new UpbPairMessage(upbMessage);
	}

	@Override
	public final UpbMiniTable getMiniTable() {
		// Must stay the table whose b value PairExtensionHandle decodes against.
		return PairMiniTableHolder.miniTable;
	}
}
