/*
 * An ExtensionField for 169768054 whose handle comes from ToolbarExtensionHolder on first use;
 * parse returns DefaultEntryHolder2's shared default for null or a new EntryMessage3, and the
 * table is EntryMiniTable2.TABLE.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class ToolbarItemFactory extends ExtensionField {
	public ToolbarItemFactory() {
		super(169768054);
	}

	@Override
	public final long getExtensionHandle() {
		return ToolbarExtensionHolder.extensionId;
	}

	@Override
	public final ExtensionMessage7 parse(UpbMessage msg) {
		// Typed EntryMessage3, so DefaultEntryHolder2.DEFAULT_INSTANCE must be assignable to that
		// class.
		EntryMessage3 result;
		if (msg == null) {
			// Read only for its side effect of initializing EntryMessage3.
			int initMarker = EntryMessage3.DEFAULT_VALUE;
			result = DefaultEntryHolder2.DEFAULT_INSTANCE;
		} else {
			result = new EntryMessage3(msg);
		}
		return result;
	}

	@Override
	public final UpbMiniTable getMiniTable() {
		return EntryMiniTable2.TABLE;
	}
}
