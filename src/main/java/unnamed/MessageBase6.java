/*
 * Wraps a native upb message laid out by MiniTableHolder7's table, whose two linked slots both
 * hold SubTables.table; serialization needs no write-back step.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbArena;
import com.google.android.libraries.elements.adl.UpbMessage;

public class MessageBase6 extends UpbBaseMessage implements ExtensionMessage7 {

	public volatile BaseMessage3Submessage height;
	public volatile BaseMessage3Submessage width;

	public MessageBase6() {
		super(UpbMessage.a(MiniTableHolder7.miniTable10, new UpbArena(UpbArena.jniNewInstance())));
	}

	@Override
	protected final void prepareForSerialization() {
	}

	public MessageBase6(UpbMessage message) {
		super(message);
	}
}
