/*
 * CallbackBase subclass that keeps a LithoView only weakly, so the callback does not keep the view
 * alive.
 */
package unnamed;

import com.facebook.litho.LithoView;
import java.lang.ref.WeakReference;

public final class WeakOwnerRef extends CallbackBase
{
	public final WeakReference ownerRef;

	public WeakOwnerRef(LithoView owner)
	{
		this.ownerRef = new WeakReference(owner);
	}
}
