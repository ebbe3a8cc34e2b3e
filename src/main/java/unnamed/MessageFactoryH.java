/*
 * An ExtensionField for 381326004 backed by ExtensionHolderH's decoded handle and
 * FloatTables.table; parse gives TextDefaults2's shared instance for null and a new TextMessage3
 * for each non-null message.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class MessageFactoryH extends ExtensionField {
		public MessageFactoryH() {
		super(381326004);
	}

				@Override
	public final long getExtensionHandle() {
		return ExtensionHolderH.extensionId;
	}

				@Override
	public final ExtensionMessage7 parse(UpbMessage msg) {
		return msg == null ? TextDefaults2.defaultInstance : new TextMessage3(msg);
	}

				@Override
	public final UpbMiniTable getMiniTable() {
		return FloatTables.table;
	}
}
