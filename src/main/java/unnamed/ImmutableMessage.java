package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;

/**
 * HeaderBodyMessage subclass used as the snapshot type that BuilderMessage.toImmutable returns.
 */
public final class ImmutableMessage extends HeaderBodyMessage
{
	public ImmutableMessage() {
		super();
	}

	public ImmutableMessage(final UpbMessage upbMessage) {
		super(upbMessage);
	}
}
