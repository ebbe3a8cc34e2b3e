/*
 * An ExtensionField for 322066057: getExtensionHandle reads ExtensionHolderM, parse returns
 * ItemListHolder3.defaultItemList on null or a new ItemListDefault, and getMiniTable gives
 * ItemListTable2.itemListTable.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class MessageFactoryM extends ExtensionField {

	public MessageFactoryM() {
		super(322066057);
	}

		@Override
	public final long getExtensionHandle() {
		return ExtensionHolderM.extensionId;
	}

		@Override
	public final ExtensionMessage7 parse(UpbMessage msg) {
		return msg == null ? ItemListHolder3.defaultItemList : new ItemListDefault(msg);
	}

		@Override
	public final UpbMiniTable getMiniTable() {
		return ItemListTable2.itemListTable;
	}
}
