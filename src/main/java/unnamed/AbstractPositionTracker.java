/*
 * Keeps a window over a range of indices, with startIndex and currentIndex marking its ends and -1
 * meaning the window is empty; subclasses supply bounds through lowerBound and upperBound.
 * trimAfter pulls currentIndex below a new limit and empties the window if it then falls before
 * startIndex. The two window checks compare those bounds with a limit widened by tolerance, and
 * swap bound and direction when descending is set.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;

public abstract class AbstractPositionTracker {
	protected IntDeque[] slots;
	public final Object[] scratch;
	public bls owner;
	public int capacity;
	public boolean descending;
	public int startIndex;
	public int tolerance;
	public int currentIndex;
	public int markedIndex;
	public boolean done;

	public AbstractPositionTracker() {
		this.startIndex = -1;
		this.currentIndex = -1;
		this.markedIndex = -1;
		this.done = false;
		this.scratch = new Object[1];
	}

	public void onBoundsChanged(int arg1, int arg2, RecyclerView.LayoutManager.LayoutPrefetchRegistry arg3) {
	}

	public void trimAfter(int arg1) {
		if (arg1 < 0) {
			return;
		}
		int i = this.currentIndex;
		if (i < 0) {
			return;
		}
		// Example: with currentIndex 9 and limit 5, currentIndex becomes 4; if startIndex is 6,
		// the next check then resets the window.
		if (i >= arg1) {
			this.currentIndex = (arg1 - 1);
		}
		i = this.currentIndex;
		if (i < this.startIndex) {
			reset();
		}
		// The limit is recorded in markedIndex only when the window is empty at this point.
		if (this.startIndex < 0) {
			this.markedIndex = arg1;
		}
	}

	public void reset() {
		this.currentIndex = -1;
		this.startIndex = -1;
	}

	public void setCapacity(int arg1) {
		if (arg1 <= 0) {
			throw new IllegalArgumentException();
		}
		// Slots are rebuilt only when the capacity changes, so passing the same value keeps the
		// existing deques.
		if (this.capacity != arg1) {
			this.capacity = arg1;
			this.slots = new IntDeque[this.capacity];
			int i = 0;
			while (i < this.capacity) {
				this.slots[i] = new IntDeque();
				i += 1;
			}
		}
	}

	// Checks the bound measured from the current index against the limit.
	protected boolean withinWindow(int arg1) {
		int i = this.currentIndex;
		boolean bool = false;
		if (i < 0) {
			return false;
		}
		if (!this.descending) {
			i = lowerBound(i, null);
			int j = this.tolerance;
			// Example: tolerance 2 and limit 10 accept a lower bound of 8 or more.
			if (i >= arg1 - j) {
				bool = true;
			}
			return bool;
		}
		i = upperBound(i, null);
		int j = this.tolerance;
		if (i <= arg1 + j) {
			bool = true;
		}
		return bool;
	}

	// Checks the bound measured from the start index against the limit.
	protected boolean reachedWindow(int arg1) {
		int i = this.currentIndex;
		boolean bool = false;
		if (i < 0) {
			return false;
		}
		i = this.startIndex;
		if (!this.descending) {
			i = upperBound(i, null);
			int j = this.tolerance;
			if (i <= arg1 + j) {
				bool = true;
			}
			return bool;
		}
		i = lowerBound(i, null);
		int j = this.tolerance;
		if (i >= arg1 - j) {
			bool = true;
		}
		return bool;
	}

	public abstract boolean applyFlag(int arg1, boolean arg2);

	public abstract void clearFrom(int arg1);

	public abstract blr getSegment(int arg1);

	public abstract int lowerBound(int arg1, int[] arg2);

	public abstract IntDeque[] getSlots(int arg1, int arg2);

	public abstract int upperBound(int arg1, int[] arg2);
}
