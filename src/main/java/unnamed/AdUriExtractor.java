/*
 * Turns a frame event into a list of absolute tracking Uris for a player ad. getUrisForTrigger
 * picks one tracking url list by the event's ordinal, and toAbsoluteUris filters and parses that
 * list. The skippable list is first narrowed by the shared skip-shown predicate. A null or empty
 * list, or an event with no list, yields the empty list.
 */
package unnamed;

import android.net.Uri;

import com.google.android.libraries.youtube.ads.model.PlayerAd;

import j$.util.Collection$_EL;
import j$.util.stream.Collectors;

import java.net.MalformedURLException;
import java.util.List;
import java.util.function.Predicate;
import com.google.common.collect.ImmutableList;
import java.util.Arrays;

/** Turns the tracking url lists of an ad into lists of absolute Uris. */
public final class AdUriExtractor {
    public static final Predicate<TrackingUrl> videoSkipShownFilter =
            new VideoSkipShownPredicate();

    public static ImmutableList getUrisForTrigger(PlayerAd playerAd, FrameEventType frameEvent) {
        // The switch uses ordinals, so reordering or inserting FrameEventType constants changes
        // which tracking list each event reads.
        switch (frameEvent.ordinal()) {
            case 0:
                return toAbsoluteUris(playerAd.trackingModel.contentList);
            case 1:
                return toAbsoluteUris(playerAd.trackingModel.adBreakStartList);
            case 2:
                return toAbsoluteUris(playerAd.trackingModel.videoEngagedViewList);
            case 3:
                return toAbsoluteUris(playerAd.trackingModel.videoFullscreenList);
            case 4:
                return toAbsoluteUris(playerAd.trackingModel.impressionList);
            case 5:
                return toAbsoluteUris(playerAd.trackingModel.videoStopList);
            case 6:
                return toAbsoluteUris(playerAd.trackingModel.videoPauseList);
            // Ordinals 7, 11, 12 and 13 have no tracking list and return the empty list without
            // touching the ad.
            case 7:
            case 11:
            case 12:
            case 13:
                return ImmutableList.of();
            case 8:
                return toAbsoluteUris(playerAd.trackingModel.clickList);
            // Only skippable urls containing the skip-shown label pass, so of two skippable urls
            // where one carries that label, a single Uri comes back.
            case 9:
                return toAbsoluteUris(
                        (List) Collection$_EL.stream(playerAd.trackingModel.videoSkippableList)
                                .filter(videoSkipShownFilter)
                                .collect(Collectors.toList()));
            case 10:
                return toAbsoluteUris(playerAd.trackingModel.videoResumeList);
            case 14:
                return toAbsoluteUris(playerAd.trackingModel.videoCompleteList);
            case 15:
                return toAbsoluteUris(playerAd.trackingModel.videoAudibleList);
            case 16:
                return toAbsoluteUris(playerAd.trackingModel.videoTimeList);
            case 17:
                return toAbsoluteUris(playerAd.trackingModel.videoUnmuteList);
            case 18:
                return toAbsoluteUris(playerAd.trackingModel.videoExpandList);
            case 19:
                return toAbsoluteUris(playerAd.trackingModel.videoCollapseList);
            case 20:
                return toAbsoluteUris(playerAd.trackingModel.videoImpressionAlwaysList);
            // Any ordinal above 20 has no mapping and throws a RuntimeException with no message or
            // cause.
            default:
                throw new RuntimeException(null, null);
        }
    }

    public static ImmutableList toAbsoluteUris(List madInspectorFoundUrls) {
        if (madInspectorFoundUrls == null || madInspectorFoundUrls.isEmpty()) {
            return ImmutableList.of();
        }
        ImmutableList.Builder absoluteUrisBuilder = new ImmutableList.Builder(4);
        for (TrackingUrl trackingUrl : (List<TrackingUrl>) madInspectorFoundUrls) {
            // Null entries, and entries whose lowest presence bit is clear, are skipped without
            // being parsed.
            if (trackingUrl != null && (trackingUrl.presenceBits & 1) != 0) {
                Uri uri;
                try {
                    uri = Uri.parse(UriUtil.normalizeUrl(trackingUrl.url));
                    // A relative result is routed into the same catch as a normalization failure,
                    // so the url is dropped. For example, of three urls where one is a bare path,
                    // two Uris are returned.
                    if (!uri.isAbsolute()) {
                        throw new MalformedURLException("Uri must have an absolute scheme");
                    }
                } catch (MalformedURLException e) {
                    continue;
                }
                // Empty Uris are dropped too, so the result holds only non-empty absolute Uris in
                // input order.
                if (uri != null && !Uri.EMPTY.equals(uri)) {
                    absoluteUrisBuilder.add(uri);
                }
            }
        }
        // Hand the builder's array over to the list; an empty builder yields the shared empty list.
        absoluteUrisBuilder.forceCopy = true;
        Object[] contents = absoluteUrisBuilder.contents;
        int size = absoluteUrisBuilder.size;
        return size == 0 ? ImmutableList.of() : ImmutableList.copyOf(Arrays.copyOf(contents, size));
    }
}
