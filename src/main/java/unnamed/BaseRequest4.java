/*
 * Message wrapper on the RequestTableRegistry layout: the no-argument constructor allocates a
 * fresh message in a new arena, the other adopts an existing UpbMessage.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbArena;
import com.google.android.libraries.elements.adl.UpbMessage;

public class BaseRequest4 extends UpbBaseMessage implements ExtensionMessage7 {
	public volatile SubmessageBaseMessage cachedFirst;
	public volatile SubmessageBaseMessage cachedSecond;

	public BaseRequest4() {
		super(
				UpbMessage.a(
						RequestTableRegistry.miniTable,
						new UpbArena(
								UpbArena.jniNewInstance()
						)
				)
		);
	}

	/**
	 * No wrapper fields are pending here, so nothing is written before serialization.
	 */
	@Override
	protected final void prepareForSerialization() {}

	public BaseRequest4(final UpbMessage upbMessage) {
		super(upbMessage);
	}
}
