/*
 * Creates a new NavigationPaneFragment each time a root tab needs its pager child fragment.
 */
package unnamed;

import com.google.android.apps.youtube.unplugged.adapters.pager.PagerChildFragment;

public final class PagerChildFragmentFactory3 implements RootTabFragmentCreator {
    @Override
    public final PagerChildFragment create() {
        return new NavigationPaneFragment();
    }
}
