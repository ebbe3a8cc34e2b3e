/*
 * Message wrapper on the ExtensionMiniTableHolder layout: the no-argument constructor allocates a
 * message in a fresh arena, the other adopts an existing UpbMessage.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbArena;
import com.google.android.libraries.elements.adl.UpbMessage;

public class ExtensionBaseMessage extends UpbBaseMessage implements ExtensionMessage7
{
	public ExtensionBaseMessage() {
		super(
			UpbMessage.a(
				ExtensionMiniTableHolder.miniTable,
				new UpbArena(
					UpbArena.jniNewInstance()
				)
			)
		);
	}

	public ExtensionBaseMessage(final UpbMessage upbMessage) {
		super(upbMessage);
	}
}
