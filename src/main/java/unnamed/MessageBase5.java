/*
 * Wraps a native upb message laid out by MiniTableHolder5's table, either freshly allocated in a
 * new arena or adopted from an existing UpbMessage.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbArena;
import com.google.android.libraries.elements.adl.UpbMessage;

public class MessageBase5 extends UpbBaseMessage implements ExtensionMessage7 {

	public MessageBase5() {
		super(UpbMessage.a(MiniTableHolder5.miniTable8, new UpbArena(UpbArena.jniNewInstance())));
	}

	public MessageBase5(UpbMessage message) {
		super(message);
	}
}
