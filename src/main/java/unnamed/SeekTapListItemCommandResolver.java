/*
 * Handles commands that carry a SeekTapListItemProto. When command bit 1 is set, the tap is first
 * logged as indexed event 3 with the command's click-tracking params. When the item's bit 1 is
 * set, its time range is turned into a SeekRange. The current player controller is then seeked to
 * the range start with the segments tap-list source, and the player UI is reset.
 */
package unnamed;

import com.google.protobuf.ExtensionRegistryLite;

import j$.time.Duration;

import java.util.Map;

import javax.inject.Provider;
import com.google.protobuf.ByteString;

public final class SeekTapListItemCommandResolver implements CommandHandler {
    private final SeekDeltaCalculator seekCalculator;
    private final PlayerSeekHelper playerSeekHelper;
    private final MainActivityController mainActivityController;
    private final Provider configProvider;

    public SeekTapListItemCommandResolver(
            SeekDeltaCalculator seekCalculator,
            PlayerSeekHelper playerSeekHelper,
            MainActivityController mainActivityController,
            Provider configProvider) {
        this.seekCalculator = seekCalculator;
        this.playerSeekHelper = playerSeekHelper;
        this.mainActivityController = mainActivityController;
        this.configProvider = configProvider;
    }

    @Override public final void handle(Command command) {
    }

    @Override public final void handleWith(Command data, Map state) {
        // Precondition: a command without the extension throws IllegalArgumentException before
        // logging or seeking.
        if (!data.hasExtension(SeekTapListItemProto.extension)) {
            throw new IllegalArgumentException();
        }

        int bit = data.bits & 1;
        if (bit != 0) {
            // The config provider must be a ConfigProvider4; its source supplier is called on each
            // logged tap.
            InteractionLoggingController loggingController = 
                (InteractionLoggingController) ((ConfigProvider4) configProvider).configSourceProvider.get();
            Duration duration = TimeoutConstants2.DEFAULT_TIMEOUT;
            InteractionLogger logger = loggingController.getLogger();
            ByteString clickParams = data.clickTrackingParams;
            ClientEvent event = new ClientEvent(clickParams, null);
            logger.logIndexedEvent(3, event, null);
        }

        SeekTapListItemProto tapListItem = (SeekTapListItemProto) data.getExtension(SeekTapListItemProto.extension);

        bit = tapListItem.bits & 1;
        if (bit != 0) {
            TimeRangeMessage timeRange = tapListItem.timeRange;
            // A missing time range falls back to the default instance before conversion.
            if (timeRange == null) {
                timeRange = TimeRangeMessage.DEFAULT_INSTANCE;
            }
            SeekRange finalRange = seekCalculator.getTimeRange(timeRange);
            PlayerRequest req = playerSeekHelper.playerRequest;
            // The player request is readied before its current controller is read.
            req.ensureReady();
            long startMs = finalRange.startMillis;
            PlayerController3 controller = req.controller.current;
            // The seek happens only with a controller whose getPlaybackState returns null;
            // otherwise the seek is skipped.
            if (controller != null && controller.getPlaybackState() == null) {
                SeekSource eventSource = SeekSource.SEEK_SOURCE_SEGMENTS_TAP_LIST_ITEM;
                controller.seekToLegacy(startMs, eventSource);
            }
            // Runs whenever a time range is present, even if the seek above was skipped.
            mainActivityController.resetPlayerUi();
        }
    }
}
