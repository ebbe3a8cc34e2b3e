/*
 * An ExtensionField for 405782140 whose handle is decoded when ExtensionHolderF first initializes;
 * parse returns PointDefaults' shared default for null, else a new PointMessage, and the table is
 * IntTables.table.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class MessageFactoryF extends ExtensionField {
	public MessageFactoryF() {
		super(405782140);
	}

		@Override
	public final long getExtensionHandle() {
		return ExtensionHolderF.extensionId;
	}

		@Override
	public final ExtensionMessage7 parse(UpbMessage msg) {
		return msg == null ? PointDefaults.defaultInstance
				: new PointMessage(msg);
	}

		@Override
	public final UpbMiniTable getMiniTable() {
		return IntTables.table;
	}
}
