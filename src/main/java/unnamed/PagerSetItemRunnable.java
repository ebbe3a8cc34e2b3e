/*
 * When run, finds the ViewPager2 with id pager inside the presenter's pager container and moves it
 * to the stored position. A missing view throws NullPointerException before the cast.
 */
package unnamed;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

public final class PagerSetItemRunnable implements Runnable {
    final int position;
    final SplitPagerPresenter presenter;

    public PagerSetItemRunnable(SplitPagerPresenter pagerPresenter, int i) {
        this.presenter = pagerPresenter;
        this.position = i;
    }

    @Override // java.lang.Runnable
    public final void run() {
        View view = this.presenter.pagerContainer.findViewById(R.id.pager);
        view.getClass();
        ViewPager2 viewPager2 = (ViewPager2) view;
        // Passing true asks ViewPager2 to scroll smoothly to the page.
        viewPager2.setCurrentItem(this.position, true);
    }
}
