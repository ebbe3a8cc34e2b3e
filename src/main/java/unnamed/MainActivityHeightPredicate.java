/*
 * For each height value, decides whether that height is shorter than the main activity's
 * navigation bar bounds, and answers only in the layout that PanelController3.isTabletLayout
 * accepts. PanelController3 feeds the resulting booleans to AccessibilityImportanceConsumer.
 */
package unnamed;

import android.app.Activity;
import android.graphics.Rect;

import com.google.android.apps.youtube.unplugged.features.main.MainActivity;

public final class MainActivityHeightPredicate implements Scheduler3 {
    public final PanelController3 owner;

    public MainActivityHeightPredicate(PanelController3 panelController3) {
        this.owner = panelController3;
    }

    @Override
    public final Object apply(Object obj) {
        int height = ((Integer) obj).intValue();
        PanelController3 panelController3 = this.owner;
        boolean result = false;
        // Outside that layout the result is always false, and the activity is never touched.
        if (panelController3.isTabletLayout()) {
            Activity activity = (Activity) ((OptionalHolder2) ((HolderWrapper) ((MainActivityProvider) ((ActivityProvider) panelController3.mainActivityProvider).activityProvider).holder).inner).value;
            if (activity == null) {
                // An empty activity holder is treated as a programming error, not as a false
                // result.
                throw new IllegalStateException("Attempted use of the activity when it is null");
            }
            MainActivity mainActivity = (MainActivity) PeerLookup.find(activity, MainActivity.class);
            mainActivity.getClass();
            NavBarHost navBar = mainActivity.isDestroyed() ? null : mainActivity.peer2().navBar;
            if (navBar != null) {
                Rect rect = navBar.getBounds();
                // The comparison is strict: with a bar height of 600, a height of 599 gives true
                // and 600 gives false. A destroyed activity or missing bounds also gives false.
                if (rect != null && height < rect.height())
                    result = true;
            }
        }
        return result;
    }
}
