/*
 * Pairs ExtensionHolder5's handle with MiniTableHolder13's table; parse wraps a message in
 * MessageImpl8, or returns EmptyHolder72's shared instance for null.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class MessageFactory5 extends ExtensionField {
	public MessageFactory5() {
		super(505142249);
	}

	@Override
	public final long getExtensionHandle() {
		return ExtensionHolder5.extensionHandle5;
	}

	@Override
	public final ExtensionMessage7 parse(UpbMessage message) {
		return message == null ? EmptyHolder72.defaultInstance7 : new MessageImpl8(message);
	}

	@Override
	public final UpbMiniTable getMiniTable() {
		return MiniTableHolder13.table;
	}
}
