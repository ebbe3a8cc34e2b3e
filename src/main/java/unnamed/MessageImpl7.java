/*
 * Allocates an empty native message with MiniTableHolder8's table in a new arena, and has no
 * constructor that adopts an existing UpbMessage.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbArena;
import com.google.android.libraries.elements.adl.UpbMessage;

public final class MessageImpl7 extends UpbBaseMessage implements ExtensionMessage7 {

	public MessageImpl7() {
		super(UpbMessage.a(MiniTableHolder8.miniTable11, new UpbArena(UpbArena.jniNewInstance())));
	}
}
