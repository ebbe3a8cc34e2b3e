/*
 * Advances the pager one page with smooth scrolling, then reposts itself through the pager's
 * autoScrollRunnable after intervalMillis. The cycle continues only while both autoScrollEnabled
 * and autoScrollAllowed are set.
 */
package unnamed;

import androidx.viewpager.widget.PagerAdapter;
import com.google.android.apps.youtube.unplugged.widget.AutoViewPager;

public final class AutoScrollRunnable implements Runnable {
	final AutoViewPager pager;

	public AutoScrollRunnable(AutoViewPager pager) {
		this.pager = pager;
	}

	@Override
	public final void run() {
		AutoViewPager pager = this.pager;

		if (pager.autoScrollEnabled && pager.autoScrollAllowed) {
			PagerAdapter pagerAdapter = pager.getAdapter();
			// A null or empty adapter ends the cycle, because nothing is reposted; it also keeps
			// the modulo below from dividing by zero.
			if (pagerAdapter != null && pagerAdapter.getCount() != 0) {
				AutoViewPager pager2 = this.pager;
				// The modulo wraps the last page back to the first: with 5 pages, item 4 moves to
				// (4 + 1) % 5 = 0.
				pager2.setCurrentItem((pager2.getCurrentItem() + 1) % pager2.getAdapter().getCount(), true);
				AutoViewPager pager3 = this.pager;
				pager3.postDelayed(pager3.autoScrollRunnable, pager3.intervalMillis);
			}
		}
	}
}
