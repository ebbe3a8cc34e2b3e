/*
 * An ExtensionField for 334827261 linking ExtensionHolderK's lazily decoded handle with
 * OneofMiniTables.miniTable; parse returns DefaultMessageBHolder's shared default on null and
 * otherwise a fresh DefaultMessageB.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class MessageFactoryK extends ExtensionField {

	public MessageFactoryK() {
		super(334827261);
	}

		@Override
	public final long getExtensionHandle() {
		return ExtensionHolderK.extensionId;
	}

		@Override
	public final ExtensionMessage7 parse(UpbMessage msg) {
		return msg == null ? DefaultMessageBHolder.DEFAULT_INSTANCE : new DefaultMessageB(msg);
	}

		@Override
	public final UpbMiniTable getMiniTable() {
		return OneofMiniTables.miniTable;
	}
}
