/*
 * Maps tracking keys to TrackedView entries and prunes entries whose views were garbage collected.
 * Each TrackedView registers a ViewRef on this tracker's queue, and track() drains that queue
 * before adding, removing the entry under each polled reference's key.
 */
package unnamed;

import android.util.Pair;
import android.view.View;

import java.lang.ref.Reference;
import java.lang.ref.ReferenceQueue;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public final class ViewTracker {
	private final Map entries;
	public final ReferenceQueue queue;
	public final Set trackedViews;
	public ViewTracker(final Config config, final LoggerContext loggerContext, final ConfigSource snapshot) {
		super();
		// getClass() throws NullPointerException when loggerContext or config is null, so
		// construction fails fast.
		loggerContext.getClass();
		config.getClass();
		if(snapshot != null) {
			final ImpressionConfig impressionConfig = snapshot.getConfig().impressionConfig;
			final boolean enabled = (impressionConfig == null ? ImpressionConfig.DEFAULT_INSTANCE : impressionConfig).trackingEnabled;
		}
	
		this.trackedViews = (Set)new HashSet();
		this.entries = (Map)new HashMap();
		this.queue = new ReferenceQueue();
	}
	
	public final void track(final TrackingParams obj, final View view, final Object obj2, final EventLogger eventLogger) {
		// Drop entries whose views have been collected.
		while(true) {
			final ReferenceQueue queue = this.queue;
			final Reference poll = queue.poll();
			if(poll == null) {
				break;
			}
			synchronized(queue) {
				final ViewRef viewRef = (ViewRef)poll;
				this.entries.remove(viewRef.key);
			}
		}
		if(obj == null) {
			return;
		}
		final TrackedView value = new TrackedView(this, obj, view, eventLogger);
		// A repeated key replaces the earlier entry.
		this.entries.put(obj.key, value);
		// When bit 0x40 is set and the visibility spec's mode maps to 3, tracking stops right
		// after the entry is stored; a missing spec uses the default instance.
		if((obj.presenceBits & 0x40) != 0x0) {
			final VisibilitySpec spec = obj.visibility;
			final int a2 = VisibilityMode.fromNumber((spec == null ? VisibilitySpec.DEFAULT_INSTANCE : spec).mode);
			if(a2 != 0 && a2 == 3) {
				return;
			}
		}
		final Pair<TrackingParams, Object> pair = new Pair<>(obj, obj2);
		final boolean h = this.trackedViews.contains(pair);
	}
}
