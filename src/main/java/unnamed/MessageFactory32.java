/*
 * Pairs ExtensionHolder32's handle with MiniTableHolder4's table; parse wraps a message in
 * MessageImpl4, or returns EmptyHolder42's shared instance for null.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class MessageFactory32 extends ExtensionField {
	public MessageFactory32() {
		super(405486368);
	}

	@Override
	public final long getExtensionHandle() {
		return ExtensionHolder32.extensionHandle3;
	}

	@Override
	public final ExtensionMessage7 parse(UpbMessage message) {
		return message == null ? EmptyHolder42.defaultInstance4 : new MessageImpl4(message);
	}

	@Override
	public final UpbMiniTable getMiniTable() {
		return MiniTableHolder4.miniTable7;
	}
}
