/*
 * Holds a LithoView only weakly, so keeping this holder does not stop the view from being
 * collected.
 */
package unnamed;

import com.facebook.litho.LithoView;
import java.lang.ref.WeakReference;

public final class WeakOwnerHolder
{
	public final WeakReference ownerRef;

	public WeakOwnerHolder(LithoView owner)
	{
		this.ownerRef = new WeakReference(owner);
	}
}
