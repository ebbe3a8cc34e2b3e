/*
 * BaseRequest4 subclass; its no-argument constructor lets the parent allocate a fresh message.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;

public final class PrimaryRequest extends BaseRequest4
{
	public PrimaryRequest() {}

	public PrimaryRequest(final UpbMessage upbMessage) {
		super(upbMessage);
	}
}
