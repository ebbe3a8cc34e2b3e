package unnamed;

import com.facebook.litho.LithoView;
import android.view.accessibility.AccessibilityManager;

import java.lang.ref.WeakReference;

/**
 * Holds the view weakly; once it is collected, state changes are ignored.
 */
final class AccessibilityStateListener implements AccessibilityManager.AccessibilityServicesStateChangeListener
{
	private final WeakReference ownerRef;

	public AccessibilityStateListener(LithoView owner)
	{
		super();
		ownerRef = new WeakReference(owner);
	}

	@Override
	public final void onAccessibilityServicesStateChanged(AccessibilityManager accessibilityManager)
	{
		int stateFlags = LithoView.STATE_FLAGS;
		LithoView touchExplorationView;
		if (!((touchExplorationView = (LithoView) ownerRef.get()) == null))
		{
			// The cached state is refreshed from the view's context only if initialization left it
			// unset; then the enabled flag is pushed.
			AccessibilityState.ensureInitialized();
			if (!AccessibilityState.initialized)
			{
				AccessibilityState.update(touchExplorationView.context);
			}
			touchExplorationView.setAccessibilityEnabled(AccessibilityState.enabled);
		}
	}
}
