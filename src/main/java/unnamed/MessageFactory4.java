/*
 * Pairs ExtensionHolder42's handle with MiniTableHolder5's table; parse wraps a message in
 * MessageImpl5, or returns EmptyHolder52's shared instance for null.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class MessageFactory4 extends ExtensionField {
	public MessageFactory4() {
		super(386544496);
	}

	@Override
	public final long getExtensionHandle() {
		return ExtensionHolder42.extensionHandle4;
	}

	@Override
	public final ExtensionMessage7 parse(UpbMessage message) {
		return message == null ? EmptyHolder52.defaultInstance5 : new MessageImpl5(message);
	}

	@Override
	public final UpbMiniTable getMiniTable() {
		return MiniTableHolder5.miniTable8;
	}
}
