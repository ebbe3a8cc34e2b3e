/*
 * Thin wrapper that only adopts an existing UpbMessage; it has no allocating constructor.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;

public final class PlainMessage extends UpbBaseMessage implements ExtensionMessage7
{
	public PlainMessage(final UpbMessage message) {
		super(message);
	}
}
