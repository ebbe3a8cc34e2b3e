package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Receives StatusMessage results and dispatches the resulting items to LensTrackerRegistry.
 */
public final class AnnotationUpdateHandler implements DelayableResultCallback {

    private final LensPlaybackState state;
    private final LensTrackerRegistry store;
    private final RequestPair lookup;

    /**
     * Creates a new AnnotationUpdateHandler with the provided dependencies
     */
    public AnnotationUpdateHandler(LensPlaybackState state,
                                    LensTrackerRegistry store,
                                    RequestPair lookup) {
        this.state = state;
        this.store = store;
        this.lookup = lookup;
    }

    /**
     * Called when a StatusMessage update is received.
     * Processes the update and notifies LensTrackerRegistry to update item trackers.
     */
    @Override
    public void onResult(Object message) {
        // Only StatusMessage is accepted; any other type throws.
        if (!(message instanceof StatusMessage)) {
            throw new IllegalArgumentException();
        }
        StatusMessage statusMessage = (StatusMessage) message;
        int bits = statusMessage.version;
        // A message without mask 1 is ignored. With mask 1 set, mask 4 is also required.
        if ((bits & 1) != 0) {
            if ((bits & 4) == 0) {
                return;
            }
            // Calculate delay in seconds from time range start, or -1 if not specified
            long delaySeconds = -1;
            if ((bits & 8) != 0) {
                TimeRange timeRange = statusMessage.range;
                if (timeRange == null) {
                    timeRange = TimeRange.DEFAULT_INSTANCE;
                }
                ResolvedTimeRange resolvedTimeRange = state.getTimeRange(timeRange);
                delaySeconds = TimeUnit.MILLISECONDS.toSeconds(resolvedTimeRange.startMillis);
            }

            // Extract status data from the StatusMessage
            String reticleModelName = statusMessage.code;
            RequestPair requestPair = lookup;
            RendererMessage rendererMessage = statusMessage.settings;
            if (rendererMessage == null) {
                rendererMessage = RendererMessage.defaultInstance;
            }
            List<DisplayItem> mappedItems = requestPair.requestConfig.mapOneWith(
                    ExtensionMessageUtil.getExtensionMessage(rendererMessage),
                    requestPair.requestOptions);
            // An empty mapping or a null id gives the empty string as the item id.
            CharSequence itemId = mappedItems.isEmpty()
                    ? ""
                    : mappedItems.get(0).getId();
            String deviceId = itemId == null ? "" : itemId.toString();
            RendererMessage settings = statusMessage.settings;
            RendererMessage requestSettings = settings == null ? RendererMessage.defaultInstance : settings;

            RankMessage rankMessage = statusMessage.status;
            if (rankMessage == null) {
                rankMessage = RankMessage.DEFAULT_INSTANCE;
            }
            int rank = rankMessage.rank;

            TimeRange range = statusMessage.bounds;
            TimeRange bounds = range == null ? TimeRange.DEFAULT_INSTANCE : range;
            LensItemValue itemValue = new LensItemValue(deviceId, requestSettings, rank, delaySeconds, bounds);

            // Update the appropriate tracker
            LensTrackerRegistry trackerStore = store;
            LensItemTracker tracker = trackerStore.getOrCreateTracker(reticleModelName);
            TimeRange availabilityClip = itemValue.availabilityClip;
            // Nothing is stored unless the registry reports the item's clip as pending. The
            // tracker exists either way, since it was created above.
            if (trackerStore.timeRangeProvider.isClipPending(availabilityClip)) {
                // Read before put, so publishUpdate can tell whether a placeholder was showing
                // before this item arrived.
                boolean hadPlaceholderBefore = tracker.items.isEmpty() && tracker.placeholderRenderer != null;
                TimeSeriesMap itemSeries = tracker.itemIndex;
                String serializedDeviceId = itemValue.itemId;
                long delayTime = itemValue.seconds;
                itemSeries.put(serializedDeviceId, delayTime, itemValue);

                SortedEntryList sortedEntryList = (SortedEntryList) itemSeries.series.get(serializedDeviceId);
                LensAdapterUpdateBase adapterUpdateBase = null;
                // Untimed items are applied at once. Timed items wait until the tracker has an
                // update time. Then the floor entry for that time is applied when it is at or
                // before that time: with lastUpdateSeconds 30 and entries at 10 and 30, the entry
                // at 30 is applied.
                if (delayTime == -1) {
                    adapterUpdateBase = tracker.updateItem(itemValue);
                } else {
                    long deviceTimestamp = tracker.lastUpdateSeconds;
                    if (deviceTimestamp != Long.MIN_VALUE) {
                        LensItemBase closestItem = (LensItemBase) sortedEntryList.floor(deviceTimestamp);
                        if (closestItem != null && closestItem.getSeconds() <= tracker.lastUpdateSeconds) {
                            adapterUpdateBase = tracker.updateItem(closestItem);
                        }
                    }
                }
                if (adapterUpdateBase != null) {
                    LensAdapterUpdateBase[] adapterUpdateBases = new LensAdapterUpdateBase[] {adapterUpdateBase};
                    ArrayList<LensAdapterUpdateBase> updateSet = new ArrayList<>(6);
                    Collections.addAll(updateSet, adapterUpdateBases);
                    tracker.publishUpdate(updateSet, hadPlaceholderBefore);
                }
            }
        }
    }

    /**
     * Called when a delay notification is received. No-op for this handler.
     */
    @Override
    public void onDelay(long deviceId) {
        // No-op: this handler does not need to react to delay changes
    }

    /**
     * Called when the request is cancelled. No-op for this handler.
     */
    @Override
    public void onCancel() {
        // No-op
    }
}
