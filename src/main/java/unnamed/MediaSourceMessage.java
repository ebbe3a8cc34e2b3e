/*
 * UpbRootMessage subclass that either allocates through its parent or wraps a given UpbMessage.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;

public final class MediaSourceMessage extends UpbRootMessage
{
	public MediaSourceMessage() {
		super();
	}

	public MediaSourceMessage(final UpbMessage upbMessage) {
		super(upbMessage);
	}
}
