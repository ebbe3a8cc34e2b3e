package unnamed;

import com.google.android.apps.youtube.unplugged.features.onboarding.AutoViewPager;

/**
 * Posted by the onboarding pager once a touch gesture ends: turns auto scroll back on and posts the
 * auto scroll task after the pager's interval.
 */
public final class ResumeScrollTask implements Runnable {
	final AutoViewPager pager;

	public ResumeScrollTask(AutoViewPager pager) {
		this.pager = pager;
	}

	@Override
	public final void run() {
		AutoViewPager pager = this.pager;
		pager.autoScrollActive = true;
		pager.postDelayed(pager.autoScrollTask, pager.interval);
	}
}
