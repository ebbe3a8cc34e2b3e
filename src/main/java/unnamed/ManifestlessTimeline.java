/*
 * Describes a stream as exactly one window holding exactly one period, with every position and
 * duration left unset, so it can be published before any live timing is known. Period lookups
 * accept only index 0 and only the LiveTimeline.PERIOD_UID object. The window reuses the media
 * item and live flag given to the constructor.
 */
package unnamed;

import com.google.android.libraries.youtube.media.player.exo2.platypus.live.LiveTimeline;

public final class ManifestlessTimeline extends Timeline2 {
    private final boolean isLive;
    private final ResourceKey mediaItem;

    public ManifestlessTimeline(boolean isLive, ResourceKey mediaItem) {
        this.isLive = isLive;
        this.mediaItem = mediaItem;
    }

    @Override
    public final int getIndexOfPeriod(Object obj) {
        // Compares by reference, so only the exact PERIOD_UID object maps to index 0; any other
        // object, even an equal one, gives -1.
        return obj != LiveTimeline.PERIOD_UID ? -1 : 0;
    }

    @Override
    public final int getPeriodCount() {
        return 1;
    }

    @Override
    public final int getWindowCount() {
        return 1;
    }

    @Override
    public final ExperimentFlagValue getPeriod(int periodId, ExperimentFlagValue period, boolean includeState) {
        if (periodId != 0) {
            throw new IndexOutOfBoundsException();
        }

        Integer uid = null;
        Integer state = null;
        
        // Without includeState the period's id and uid stay null; with it the id is PERIOD_ID and
        // the uid is PERIOD_UID.
        if (includeState) {
            uid = LiveTimeline.PERIOD_ID;
            state = LiveTimeline.PERIOD_UID;
        }

        SettingsProto settings = SettingsProto.DEFAULT;
        period.key = uid;
        period.value = state;
        period.count = 0;
        // Start and end keep the unset time value and the count is 0, so the period carries no
        // known timing.
        period.startMillis = -9223372036854775807L;
        period.expiryMillis = 0L;
        period.settings = settings;
        period.enabled = false;
        period.endMillis = -9223372036854775807L;

        return period;
    }

    @Override
    public final TimelineWindow getWindow(int windowId, TimelineWindow window, long defaultPositionUs) {
        if (windowId != 0) {
            throw new IndexOutOfBoundsException();
        }

        ResourceKey item = this.mediaItem;
        boolean live = this.isLive;
        Object placeholderUid = TimelineWindow.PLACEHOLDER_UID;

        // defaultPositionUs is ignored. The window always covers period index 0 with unset times,
        // takes the live flag from the constructor and takes the kind from the media item.
        window.setWindow(
            placeholderUid,
            item,
            null,
            -9223372036854775807L,
            -9223372036854775807L,
            -9223372036854775807L,
            live,
            true,
            item.kind,
            0L,
            -9223372036854775807L,
            0,
            0L
        );

        return window;
    }

    @Override
    public final Object getUidOfPeriod(int periodId) {
        if (periodId != 0) {
            throw new IndexOutOfBoundsException();
        }
        return LiveTimeline.PERIOD_UID;
    }
}
