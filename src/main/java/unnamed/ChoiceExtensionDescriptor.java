/*
 * Describes extension field number 158796327: parse wraps a present UpbMessage in
 * ChoiceExtensionMessage and returns EmptyChoiceHolder.DEFAULT for null, while the handle and mini
 * table come from static holders.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class ChoiceExtensionDescriptor extends ExtensionField
{
	public ChoiceExtensionDescriptor() {
		super(158796327);
	}

	@Override
	public final long getExtensionHandle() {
		return ChoiceExtensionHandle.extensionHandle;
	}

	@Override
	public final ExtensionMessage7 parse(final UpbMessage upbMessage) {
		return upbMessage == null ? EmptyChoiceHolder.DEFAULT : new ChoiceExtensionMessage(upbMessage);
	}

	@Override
	public final UpbMiniTable getMiniTable() {
		return ChoiceMiniTableHolder.miniTable;
	}
}
