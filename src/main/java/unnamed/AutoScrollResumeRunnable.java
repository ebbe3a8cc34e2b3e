/*
 * Turns automatic paging back on for the pager and posts its scroll runnable after the pager's
 * interval, which restarts the self-rescheduling cycle.
 */
package unnamed;

import com.google.android.apps.youtube.unplugged.widget.AutoViewPager;

public final class AutoScrollResumeRunnable implements Runnable {
	final AutoViewPager pager;

	public AutoScrollResumeRunnable(AutoViewPager pager) {
		this.pager = pager;
	}

	@Override
	public final void run() {
		AutoViewPager pager = this.pager;
		pager.autoScrollAllowed = true;
		pager.postDelayed(pager.autoScrollRunnable, pager.intervalMillis);
	}
}
