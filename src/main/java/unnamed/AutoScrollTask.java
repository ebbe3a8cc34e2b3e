package unnamed;

import androidx.viewpager.widget.PagerAdapter;
import com.google.android.apps.youtube.unplugged.features.onboarding.AutoViewPager;

/**
 * Moves the onboarding pager one page on, wrapping to the first, and posts itself again after the
 * pager's interval while auto scroll is allowed and active and the adapter has pages.
 */
public final class AutoScrollTask implements Runnable {
	final AutoViewPager pager;

	public AutoScrollTask(AutoViewPager pager) {
		this.pager = pager;
	}

	@Override
	public final void run() {
		AutoViewPager pager = this.pager;
		if (pager.autoScrollAllowed && pager.autoScrollActive) {
			PagerAdapter adapter = pager.getAdapter();
			if (adapter != null && adapter.getCount() != 0) {
				pager.setCurrentItem((pager.getCurrentItem() + 1) % adapter.getCount(), true);
				pager.postDelayed(pager.autoScrollTask, pager.interval);
			}
		}
	}
}
