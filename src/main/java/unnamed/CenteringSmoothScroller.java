/*
 * A LinearSmoothScroller that lands the target item offset pixels away from its normal stopping
 * point, takes a fixed time set by distance whatever the scroll length, and snaps to the start
 * edge, or to the end edge when reverse is set.
 */
package unnamed;

import android.content.Context;
import android.view.View;

public final class CenteringSmoothScroller extends android.support.v7.widget.LinearSmoothScroller {
	private final int distance;
	private final int offset;
	public boolean reverse;

	public CenteringSmoothScroller(Context context, int offset, int distance) {
		super(context);
		this.offset = offset;
		this.distance = distance;
	}

	/**
	 * Shifts the distance computed by the base class by offset; for example, a base result of 200
	 * with offset 50 gives 150.
	 */
	@Override
	public final int calculateDyToMakeVisible(View view, int snapPreference) {
		return super.calculateDyToMakeVisible(view, snapPreference) - this.offset;
	}

	/**
	 * Half of the fixed scrolling time; for example, distance 300 gives 150.
	 */
	@Override
	protected final int calculateTimeForDeceleration(int dx) {
		return this.distance >> 1;
	}

	@Override
	protected final int calculateTimeForScrolling(int dx) {
		return this.distance;
	}

	/**
	 * 1 is SNAP_TO_END and -1 is SNAP_TO_START.
	 */
	@Override
	protected final int getVerticalSnapPreference() {
		return reverse ? 1 : -1;
	}

	public final void stopAndReset() {
		super.stop();
	}
}
