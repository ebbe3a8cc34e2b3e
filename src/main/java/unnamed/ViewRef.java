/*
 * Weak view reference carrying a string key, so a reference polled from its queue tells
 * ViewTracker which map entry to drop.
 */
package unnamed;

import android.view.View;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;

final class ViewRef extends WeakReference<View> {
	public final String key;

	public ViewRef(final String s, final View view, final ReferenceQueue<View> referenceQueue) {
		super(view, referenceQueue);
		this.key = s;
	}
}
