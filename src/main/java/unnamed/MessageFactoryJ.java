/*
 * An ExtensionField for 158796345: its handle is ExtensionHolderJ's decode result, parse returns
 * MessageDefaults.DEFAULT_INSTANCE for null or a new DefaultMessageA, and its table is
 * AllMiniTables.miniTable.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class MessageFactoryJ extends ExtensionField {

	public MessageFactoryJ() {
		super(158796345);
	}

		@Override
	public final long getExtensionHandle() {
		return ExtensionHolderJ.extensionId;
	}

		@Override
	public final ExtensionMessage7 parse(UpbMessage msg) {
		return msg == null ? MessageDefaults.DEFAULT_INSTANCE : new DefaultMessageA(msg);
	}

		@Override
	public final UpbMiniTable getMiniTable() {
		return AllMiniTables.miniTable;
	}

}
