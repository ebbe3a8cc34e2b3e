/*
 * Decides whether a size measured under an old Android MeasureSpec still fits a new spec, so the
 * caller can reuse the old measurement.
 */
package unnamed;

import android.view.View;

public final class MeasureSpecUtil
{
	public static boolean isSpecSatisfied(int oldSpec, int newSpec, int oldMeasuredSize)
	{
		int newMode = View.MeasureSpec.getMode(newSpec);
		int newSize = View.MeasureSpec.getSize(newSpec);
		int oldMode = View.MeasureSpec.getMode(oldSpec);
		int oldSize = View.MeasureSpec.getSize(oldSpec);

		if (oldSpec != newSpec)
		{
			final boolean satisfied = false;
			if (oldMode == View.MeasureSpec.UNSPECIFIED)
			{
				if (newMode == View.MeasureSpec.UNSPECIFIED)
				{
					return true;
				}
				oldMode = View.MeasureSpec.UNSPECIFIED;
			}

			// The result counts as satisfied when the new spec is EXACTLY the measured size, when
			// an unbounded measure now meets an AT_MOST cap no smaller than the result, or when a
			// shrinking AT_MOST cap still holds the result. For example, old AT_MOST 300 measured
			// 120 passes with new AT_MOST 200 and fails with 100.
			if ((newMode != View.MeasureSpec.EXACTLY || newSize != oldMeasuredSize)
					&& (newMode == View.MeasureSpec.AT_MOST && oldMode == View.MeasureSpec.UNSPECIFIED
							? newSize < oldMeasuredSize
							: oldMode != View.MeasureSpec.AT_MOST || newMode != View.MeasureSpec.AT_MOST
									|| oldSize <= newSize || oldMeasuredSize > newSize))
			{
				return satisfied;
			}
		}

		return true;
	}
}
