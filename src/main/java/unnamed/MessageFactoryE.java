/*
 * An ExtensionField for 505142249: its handle is ExtensionHolderE's decode result, its table is
 * SizeTables.table, and parse returns SizeDefaults' shared instance on null or else a new
 * SizeMessage.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class MessageFactoryE extends ExtensionField {
	public MessageFactoryE() {
		super(505142249);
	}

		@Override
	public final long getExtensionHandle() {
		return ExtensionHolderE.extensionId;
	}

		@Override
	public final ExtensionMessage7 parse(UpbMessage msg) {
		return msg == null ? SizeDefaults.DEFAULT_INSTANCE : new SizeMessage(msg);
	}

		@Override
	public final UpbMiniTable getMiniTable() {
		return SizeTables.table;
	}
}
