/*
 * Describes the video as one window and one period, both spanning the video's duration, read from
 * the VideoSource that YtVodMediaSource stored in the media item. The duration is durationMs
 * passed through bbdh.d with 1000, or Long.MIN_VALUE + 1 when durationMs is zero or less.
 * "YtVodPeriodUid" is the only uid a() resolves, and any index other than 0 throws
 * IndexOutOfBoundsException.
 */
package unnamed;

// Single-window, single-period timeline for a VOD source.
public final class YtVodTimeline extends buo {
    private final long durationUs;
    private final btq mediaItem;

    public YtVodTimeline(btq mediaItem) {
        VideoSource source = null;
        btn options = mediaItem.c;
        if (options != null) {
            Object obj = options.h;
            // Any other object in h counts as no source.
            if (!(obj instanceof VideoSourceHolder)) {
                obj = null;
            }
            if (obj != null) {
                source = ((VideoSourceHolder) obj).source;
            }
        }
        // When DebugFlags.debugEnabled, a missing source fails here with NullPointerException.
        if (DebugFlags.debugEnabled) source.getClass();

        // Without debugEnabled, a missing source throws NullPointerException here instead.
        long j2 = source.streamingData.durationMs;
        this.durationUs = j2 > 0 ? bbdh.d(j2, 1000L) : -9223372036854775807L;
        this.mediaItem = mediaItem;
    }

    @Override
    public final int a(Object obj) {
        // Index 0 for the single period's uid; -1 for anything else, including null.
        return "YtVodPeriodUid".equals(obj) ? 0 : -1;
    }

    @Override
    public final int b() {
        return 1;
    }

    @Override
    public final int c() {
        return 1;
    }

    @Override
    public final bum d(int i, bum period, boolean z) {
        // The bounds accept only index 0.
        if (i >= 0 && i <= 0) {
            // The id and uid are filled in only when z is true; otherwise they are cleared to
            // null.
            period.a = z ? "YtVodPeriodId" : null;
            period.b = z ? "YtVodPeriodUid" : null;
            period.c = 0;
            period.d = this.durationUs;
            period.f = 0L;
            period.h = bsk.a;
            period.g = false;
            period.e = -9223372036854775807L;
            return period;
        }
        throw new IndexOutOfBoundsException();
    }

    @Override
    public final bun e(int i, bun timelineWindow, long j) {
        if (i < 0 || i > 0) throw new IndexOutOfBoundsException();

        // The window covers the same duration as the period.
        timelineWindow.a(bun.a, this.mediaItem, null, -9223372036854775807L, -9223372036854775807L, -9223372036854775807L, true, false, null, 0L, this.durationUs, 0, 0L);

        return timelineWindow;
    }

    @Override
    public final Object f(int i) {
        // Only index 0 has a uid, and it matches the one that a() resolves.
        if (i >= 0 && i <= 0) {
            return "YtVodPeriodUid";
        }
        throw new IndexOutOfBoundsException();
    }
}
