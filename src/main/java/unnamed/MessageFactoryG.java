/*
 * An ExtensionField for 389740320: getExtensionHandle reads ExtensionHolderG, parse yields
 * RectDefaults' single default for null or wraps the message in a new RectMessage, and
 * getMiniTable returns RectDescriptorTables.table.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class MessageFactoryG extends ExtensionField {
	public MessageFactoryG() {
		super(389740320);
	}

		@Override
	public final long getExtensionHandle() {
		return ExtensionHolderG.extensionId;
	}

		@Override
	public final ExtensionMessage7 parse(UpbMessage msg) {
		return msg == null ? RectDefaults.defaultInstance
				: new RectMessage(msg);
	}

		@Override
	public final UpbMiniTable getMiniTable() {
		return RectDescriptorTables.table;
	}
}
