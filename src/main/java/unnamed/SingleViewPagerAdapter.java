/*
 * Pager adapter with exactly one page, the view given at construction. swapPager installs it on a
 * replacement ViewPager so the pinned page view stays shown.
 */
package unnamed;

import androidx.viewpager.widget.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

final class SingleViewPagerAdapter extends PagerAdapter {
    private final View view;

    public SingleViewPagerAdapter(View view) {
        this.view = view;
    }

    @Override
    public final boolean isViewFromObject(View view, Object obj) {
        // instantiateItem returns the view itself, so a page object matches only by identity.
        return view == obj;
    }

    @Override
    public final int getCount() {
        return 1;
    }

    @Override
    public final Object instantiateItem(ViewGroup container, int position) {
        container.addView(this.view);
        return this.view;
    }

    @Override
    public final void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
