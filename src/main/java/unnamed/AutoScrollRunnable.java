package unnamed;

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
			PagerAdapter pagerAdapter = pager.c;
			if (pagerAdapter != null && pagerAdapter.getCount() != 0) {
				AutoViewPager pager2 = this.pager;
				pager2.o((pager2.b() + 1) % pager2.c.getCount(), true);
				AutoViewPager pager3 = this.pager;
				// Reschedules itself only while auto-scroll is enabled and allowed and the adapter
				// has pages.
				pager3.postDelayed(pager3.autoScrollRunnable, pager3.intervalMillis);
			}
		}
	}
}
