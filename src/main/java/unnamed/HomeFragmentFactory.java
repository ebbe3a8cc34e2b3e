/*
 * Creates a new HomeFragment on each create call, for use as a root tab page.
 */
package unnamed;

import com.google.android.apps.youtube.unplugged.adapters.pager.PagerChildFragment;

public final class HomeFragmentFactory implements RootTabFragmentCreator {
    @Override
    public final PagerChildFragment create() {
        return new HomeFragment();
    }
}
