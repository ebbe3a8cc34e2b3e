/*
 * Hooks a pager page can implement; TabPagerAdapter calls only setAppBarLayout and onResume.
 */
package unnamed;

import com.google.android.material.appbar.AppBarLayout;

public interface ChildFragmentCallbacks {
    public void setAppBarLayout(AppBarLayout appBarLayout);

    public void onRefresh();

    public void onResume();
}
