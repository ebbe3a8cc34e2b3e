/*
 * Message wrapper on the ChoiceMiniTableHolder layout; the no-argument constructor allocates in a
 * new arena, the other adopts an existing UpbMessage.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbArena;
import com.google.android.libraries.elements.adl.UpbMessage;

public class ChoiceBaseMessage extends UpbBaseMessage implements ExtensionMessage7
{
	public ChoiceBaseMessage() {
		super(
			UpbMessage.a(
				ChoiceMiniTableHolder.miniTable,
				new UpbArena(
					UpbArena.jniNewInstance()
				)
			)
		);
	}

	public ChoiceBaseMessage(final UpbMessage upbMessage) {
		super(upbMessage);
	}
}
