/*
 * Routes an ad trigger message to the adapter registered for its trigger type. The constructor
 * fills a map from each trigger type to a one-element provider list, and one provider often covers
 * several types; the slot-id provider serves eight. dispatch decodes the message's type number,
 * checks it with hasAdapterFor, resolves the first provider and hands it the message, then returns
 * that adapter. Types absent from the map, unknown numbers included, fail with a
 * TriggerAdapterException.
 */
package unnamed;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Provider;
import com.google.common.collect.ImmutableList;

public final class TriggerAdapterRegistry {

    /**
     * Filled only in the constructor and only read afterwards; each list holds exactly one
     * provider.
     */
    private final Map<AdTriggerType, List<Provider<TriggerAdapter>>> triggerAdapters = new HashMap<>();

    public TriggerAdapterRegistry(
            Provider<TriggerAdapter> slotIdTriggerAdapter,
            Provider<TriggerAdapter> miniAppPageContentTriggerAdapter,
            Provider<TriggerAdapter> videoAdStartPlayingTriggerAdapter,
            Provider<TriggerAdapter> layoutSelfExitTriggerAdapter,
            Provider<TriggerAdapter> mediaTimeRangeTriggerAdapter,
            Provider<TriggerAdapter> engagementPanelAutoCloseTriggerAdapter,
            Provider<TriggerAdapter> surveySubmittedTriggerAdapter,
            Provider<TriggerAdapter> mediaResumedTriggerAdapter,
            Provider<TriggerAdapter> feedItemEngagementTriggerAdapter) {
        // Each put replaces any earlier entry for the same key. dispatch reads only index 0, so
        // extra providers in a list would be ignored.
        triggerAdapters.put(AdTriggerType.TRIGGER_TYPE_SLOT_ID_SCHEDULED, listOf(slotIdTriggerAdapter));
        triggerAdapters.put(AdTriggerType.TRIGGER_TYPE_ON_NEXT_SLOT_ENTER_REQUESTED, listOf(slotIdTriggerAdapter));
        triggerAdapters.put(AdTriggerType.TRIGGER_TYPE_SLOT_ID_ENTERED, listOf(slotIdTriggerAdapter));
        triggerAdapters.put(AdTriggerType.TRIGGER_TYPE_SLOT_ID_EXITED, listOf(slotIdTriggerAdapter));
        triggerAdapters.put(AdTriggerType.TRIGGER_TYPE_LAYOUT_ID_ENTERED, listOf(slotIdTriggerAdapter));
        triggerAdapters.put(AdTriggerType.TRIGGER_TYPE_ON_DIFFERENT_LAYOUT_ID_ENTERED, listOf(slotIdTriggerAdapter));
        triggerAdapters.put(AdTriggerType.TRIGGER_TYPE_LAYOUT_ID_EXITED, listOf(slotIdTriggerAdapter));
        triggerAdapters.put(AdTriggerType.TRIGGER_TYPE_LAYOUT_EXITED_FOR_REASON, listOf(slotIdTriggerAdapter));
        triggerAdapters.put(AdTriggerType.TRIGGER_TYPE_MINI_APP_PAGE_ENTERED, listOf(miniAppPageContentTriggerAdapter));
        triggerAdapters.put(AdTriggerType.TRIGGER_TYPE_MINI_APP_ABANDONED, listOf(miniAppPageContentTriggerAdapter));
        triggerAdapters.put(AdTriggerType.TRIGGER_TYPE_MINI_APP_PLAYBACK_ENDED, listOf(miniAppPageContentTriggerAdapter));
        triggerAdapters.put(AdTriggerType.TRIGGER_TYPE_MINI_APP_SKIP_REQUESTED, listOf(miniAppPageContentTriggerAdapter));
        triggerAdapters.put(AdTriggerType.TRIGGER_TYPE_ON_PAGE_ENTERED, listOf(miniAppPageContentTriggerAdapter));
        triggerAdapters.put(AdTriggerType.TRIGGER_TYPE_ON_PAGE_EXITED, listOf(miniAppPageContentTriggerAdapter));
        triggerAdapters.put(AdTriggerType.TRIGGER_TYPE_REEL_ITEM_SEQUENCE_ABANDONED, listOf(miniAppPageContentTriggerAdapter));
        triggerAdapters.put(AdTriggerType.TRIGGER_TYPE_ON_LAYOUT_SELF_EXIT_REQUESTED, listOf(layoutSelfExitTriggerAdapter));
        triggerAdapters.put(AdTriggerType.TRIGGER_TYPE_ON_VIDEO_AD_START_PLAYING, listOf(videoAdStartPlayingTriggerAdapter));
        triggerAdapters.put(AdTriggerType.TRIGGER_TYPE_ON_NEW_PLAYBACK_AFTER_CONTENT_VIDEO_ID, listOf(videoAdStartPlayingTriggerAdapter));
        triggerAdapters.put(AdTriggerType.TRIGGER_TYPE_ON_PLAYBACK_WITH_CONTENT_VIDEO_ID, listOf(videoAdStartPlayingTriggerAdapter));
        triggerAdapters.put(AdTriggerType.TRIGGER_TYPE_MEDIA_TIME_RANGE, listOf(mediaTimeRangeTriggerAdapter));
        triggerAdapters.put(AdTriggerType.TRIGGER_TYPE_ENGAGEMENT_PANEL_CLOSE_REQUESTED, listOf(engagementPanelAutoCloseTriggerAdapter));
        triggerAdapters.put(AdTriggerType.TRIGGER_TYPE_ENGAGEMENT_PANEL_AUTO_CLOSE, listOf(engagementPanelAutoCloseTriggerAdapter));
        triggerAdapters.put(AdTriggerType.TRIGGER_TYPE_SURVEY_SUBMITTED, listOf(surveySubmittedTriggerAdapter));
        triggerAdapters.put(AdTriggerType.TRIGGER_TYPE_MEDIA_RESUMED, listOf(mediaResumedTriggerAdapter));
        triggerAdapters.put(AdTriggerType.TRIGGER_TYPE_FEED_ITEM_ENGAGEMENT, listOf(feedItemEngagementTriggerAdapter));
    }

    // Single-element list; a null provider is rejected.
    private static List<Provider<TriggerAdapter>> listOf(Provider<TriggerAdapter> provider) {
        // The loop visits index 0 only, so the exception message is built from that index. Guava's
        // copyOf would also reject a null element.
        Provider[] elements = {provider};
        for (int i = 0; i <= 0; i++) {
            if (elements[i] == null) {
                throw new NullPointerException(StringConcat.concat(i, "at index "));
            }
        }
        return ImmutableList.copyOf(elements);
    }


    /**
     * Example: a message whose e field has no enum constant is treated as UNSPECIFIED, which has
     * no entry. The call then throws with error code 11 instead of a NullPointerException from the
     * map lookup.
     */
    public final TriggerAdapter dispatch(
            int messageType,
            MainMessage adMsg,
            AbstractAdSlot adSlot,
            AdLayout layout,
            AdRenderingResult adRenderingResult) {
        try {
            // forNumber returns null for an unknown number, and null is mapped to UNSPECIFIED.
            AdTriggerType type = AdTriggerType.forNumber(adMsg.e) != null ? AdTriggerType.forNumber(adMsg.e) : AdTriggerType.TRIGGER_TYPE_UNSPECIFIED;
            if (!hasAdapterFor(type)) {
                AdTriggerType reportedType = AdTriggerType.forNumber(adMsg.e);
                throw new TriggerAdapterException("Trigger adapter not found for trigger type: "
                        + (reportedType == null ? AdTriggerType.TRIGGER_TYPE_UNSPECIFIED : reportedType).value, 11);
            }

            // hasAdapterFor has confirmed a non-empty list, so index 0 exists. The provider is
            // resolved on every dispatch, and the adapter is returned only after handleTrigger
            // completes.
            TriggerAdapter adapter = triggerAdapters.get(type).get(0).get();
            adapter.handleTrigger(messageType, adMsg, adSlot, layout, adRenderingResult);
            return adapter;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Returns false for a missing key, a null list or an empty list. With the constructor's
     * entries, only a missing key can occur.
     */
    public final boolean hasAdapterFor(AdTriggerType triggerType) {
        return triggerAdapters.containsKey(triggerType)
                && triggerAdapters.get(triggerType) != null
                && !triggerAdapters.get(triggerType).isEmpty();
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so it never throws ClassCastException. The RuntimeException
        // return type lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
