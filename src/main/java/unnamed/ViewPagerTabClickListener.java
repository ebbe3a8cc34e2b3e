package unnamed;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

final class ViewPagerTabClickListener implements View.OnClickListener {
    final PagerTabHost owner;
    public ViewPagerTabClickListener(PagerTabHost owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        // A clicked view's position among the strip's children is its tab index.
        int tabCount = owner.tabStrip.getChildCount();

        for(int index = 0; index < tabCount; ++index) {
            if (view == owner.tabStrip.getChildAt(index)) {
                ViewPager2 viewPager = owner.viewPager;
                // The click does nothing when the current item already equals the index and a scroll listener is
                // set.
                if (viewPager.getCurrentItem() == index && owner.scrollListener != null) {
                    return;
                }

                // This exception is not caught here, so a click during a fake drag propagates out
                // of onClick.
                viewPager.setCurrentItem(index, true);
                return;
            }
        }
    }
}
