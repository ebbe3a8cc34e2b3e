/*
 * Pairs ExtensionHolder4's handle with MiniTableHolder2's table; parse wraps a message in
 * MessageImpl, or returns EmptyHolder9's shared instance for null.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class MessageFactory3 extends ExtensionField {
	public MessageFactory3() {
		super(194116769);
	}

	@Override
	public final long getExtensionHandle() {
		return ExtensionHolder4.extensionHandle;
	}

	@Override
	public final ExtensionMessage7 parse(UpbMessage message) {
		return message == null ? EmptyHolder9.defaultInstance : new MessageImpl(message);
	}

	@Override
	public final UpbMiniTable getMiniTable() {
		return MiniTableHolder2.miniTable;
	}
}
