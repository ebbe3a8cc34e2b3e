package unnamed;

import java.lang.ref.WeakReference;

/**
 * Holds the owning view only weakly, so it can still be collected.
 */
public final class WeakOwnerRef extends CallbackBase
{
	public final WeakReference ownerRef;

	public WeakOwnerRef(TouchExplorationView owner)
	{
		this.ownerRef = new WeakReference(owner);
	}
}
