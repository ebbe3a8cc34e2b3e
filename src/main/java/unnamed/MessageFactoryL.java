/*
 * An ExtensionField for 336816453 whose handle comes from ExtensionHolderL; parse maps null to
 * SettingsHolder2.defaultSettings and wraps other messages in new DefaultSettingsMessage objects,
 * and the table is SettingsTable.settingsTable.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class MessageFactoryL extends ExtensionField {

	public MessageFactoryL() {
		super(336816453);
	}

		@Override
	public final long getExtensionHandle() {
		return ExtensionHolderL.extensionId;
	}

		@Override
	public final ExtensionMessage7 parse(UpbMessage msg) {
		return msg == null ? SettingsHolder2.defaultSettings : new DefaultSettingsMessage(msg);
	}

		@Override
	public final UpbMiniTable getMiniTable() {
		return SettingsTable.settingsTable;
	}
}
