/*
 * Entry that ViewTracker stores per key; its constructor wraps the view in a ViewRef keyed by the
 * params' key and registered on the tracker's reference queue.
 */
package unnamed;

import android.view.View;

import java.lang.ref.WeakReference;

final class TrackedView {
	public TrackedView(final ViewTracker viewTracker, final TrackingParams params, final View view, final EventLogger eventLogger) {
		new ViewRef(params.key, view, viewTracker.queue);
		new WeakReference<>(params);
		new WeakReference<>(eventLogger);
		new WeakReference<>(null);
	}
}
