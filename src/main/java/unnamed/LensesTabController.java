package unnamed;

import com.google.android.apps.youtube.unplugged.lenses.widget.LensesSlidingTabLayout;

/**
 * The tab controller of a LensesSlidingTabLayout, with the delegate it was created with.
 */
public final class LensesTabController extends TabController {
    public final TabBarDelegate delegate;

    public LensesTabController(LensesSlidingTabLayout tabLayout, TabBarDelegate delegate) {
        super(tabLayout.getContext(), tabLayout);
        this.delegate = delegate;
    }
}
