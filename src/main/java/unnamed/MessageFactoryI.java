/*
 * An ExtensionField for 183314536 whose handle comes from ExtensionHolderI on first read; parse
 * returns LabelDefaults2's shared default for null or a new LabelMessage4 otherwise, and
 * getMiniTable returns LabelTables.table.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class MessageFactoryI extends ExtensionField {

        public MessageFactoryI() {
		super(183314536);
	}

		@Override
	public final long getExtensionHandle() {
		return ExtensionHolderI.extensionId;
	}

		@Override
	public final ExtensionMessage7 parse(UpbMessage msg) {
		// Typed LabelMessage4, so LabelDefaults2.defaultInstance must be assignable to that class
		// for this to compile.
		LabelMessage4 result;
		if (msg == null) {
			// Read only for its side effect of initializing LabelMessage4.
			int initMarker = LabelMessage4.DEFAULT_KIND;
			result = LabelDefaults2.defaultInstance;
		} else {
			// Each non-null message gets its own new wrapper; only the null branch reuses one
			// object.
			result = new LabelMessage4(msg);
		}
		return result;
	}

		@Override
	public final UpbMiniTable getMiniTable() {
		return LabelTables.table;
	}
}
