/*
 * An ExtensionField for 212323971; the first getExtensionHandle call initializes ExtensionHolderB,
 * which decodes the handle, and parse returns ValueDefaults' shared instance for null, else a new
 * ValueMessage on each call.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class MessageFactoryB extends ExtensionField {
	public MessageFactoryB() {
		super(212323971);
	}

	@Override
	public final long getExtensionHandle() {
		return ExtensionHolderB.extensionId;
	}

	@Override
	public final ExtensionMessage7 parse(UpbMessage msg) {
		return msg == null ? ValueDefaults.DEFAULT_INSTANCE : new ValueMessage(msg);
	}

	@Override
	public final UpbMiniTable getMiniTable() {
		return WrapperMiniTable3.TABLE;
	}
}
