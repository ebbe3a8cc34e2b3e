/*
 * An ExtensionField for 193805739 whose handle comes from ExtensionHolderC on first use; parse
 * maps null to LegacyDefaults.DEFAULT_INSTANCE and wraps anything else in a fresh LegacyMessage2,
 * while getMiniTable gives ElementTables.table.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class MessageFactoryC extends ExtensionField {

	public MessageFactoryC() {
		super(193805739);
	}

	@Override
	public final long getExtensionHandle() {
		return ExtensionHolderC.extensionId;
	}

	@Override
	public final ExtensionMessage7 parse(UpbMessage msg) {
		return msg == null ? LegacyDefaults.DEFAULT_INSTANCE : new LegacyMessage2(msg);
	}

	@Override
	public final UpbMiniTable getMiniTable() {
		return ElementTables.table;
	}
}
