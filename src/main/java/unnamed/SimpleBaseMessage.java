/*
 * Message wrapper on the RequestMiniTableHolder layout; the no-argument constructor allocates in a
 * new arena, the other adopts an existing UpbMessage.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbArena;
import com.google.android.libraries.elements.adl.UpbMessage;

public class SimpleBaseMessage extends UpbBaseMessage implements ExtensionMessage7
{
	public SimpleBaseMessage() {
		super(
				UpbMessage.a(
						RequestMiniTableHolder.miniTable,
						new UpbArena(
								UpbArena.jniNewInstance()
						)
				)
		);
	}

	public SimpleBaseMessage(final UpbMessage upbMessage) {
		super(upbMessage);
	}
}
