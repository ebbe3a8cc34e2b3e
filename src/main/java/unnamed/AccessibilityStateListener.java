/*
 * Listens for changes in accessibility services and, while its LithoView can still be reached,
 * clears the cached enabled state and re-renders the view with the value read fresh from the
 * view's context.
 */
package unnamed;

import com.facebook.litho.AccessibilityUtils;
import com.facebook.litho.LithoView;
import android.view.accessibility.AccessibilityManager;

import java.lang.ref.WeakReference;

final class AccessibilityStateListener implements AccessibilityManager.AccessibilityServicesStateChangeListener
{
	/**
	 * Holds the view weakly so a registered listener does not keep it alive. Once the view is
	 * collected, each callback does nothing.
	 */
	private final WeakReference ownerRef;

	public AccessibilityStateListener(LithoView owner)
	{
		super();
		ownerRef = new WeakReference(owner);
	}

	@Override
	public final void onAccessibilityServicesStateChanged(AccessibilityManager accessibilityManager)
	{
		int stateFlags = StartupConstants.VALUE;
		LithoView touchExplorationView;
		if (!((touchExplorationView = (LithoView) ownerRef.get()) == null))
		{
			// The cached state is dropped and read again from the view's context; then the enabled
			// flag is pushed.
			AccessibilityUtils.invalidateCachedIsAccessibilityEnabled();
			touchExplorationView.rerenderForAccessibility(AccessibilityUtils.isAccessibilityEnabled(touchExplorationView.getContext()));
		}
	}
}
