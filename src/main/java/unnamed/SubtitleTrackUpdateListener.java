/*
 * On a format change, selects the caption track entry whose code equals the format's captions
 * language. It then drops a transient current subtitle track, rematches a remaining track by
 * language, and publishes the result with reason DEFAULT and a 0 value. Nothing happens without a
 * caption track list, a format stream, or a non-empty language; a missing captionsConfig falls
 * back to CaptionsConfig.DEFAULT.
 */
package unnamed;

import android.text.TextUtils;

import com.google.android.libraries.youtube.innertube.model.media.FormatStreamModel;
import com.google.android.libraries.youtube.player.subtitles.model.SubtitleTrack;

import java.util.Iterator;

public final class SubtitleTrackUpdateListener implements ValueConsumer {
    public final SubtitleController controller;

    public SubtitleTrackUpdateListener(final SubtitleController controller) {
        this.controller = controller;
    }

    @Override
    public final void accept(final Object o) {
        final FormatStreamModel formatStream = ((FormatEvent)o).formatStream;
        final SubtitleController controller = this.controller;
        final CaptionTrackList trackList = controller.captionTracks;
        if (trackList != null && formatStream != null) {
            final FormatDetails details = formatStream.details;
            final CaptionsConfig captionsConfig = details.captionsConfig;
            if (!(captionsConfig == null ? CaptionsConfig.DEFAULT : captionsConfig).language.isEmpty()) {
                final CaptionsConfig captionsConfig2 = details.captionsConfig;
                final CaptionsConfig b2 = captionsConfig2 == null ? CaptionsConfig.DEFAULT : captionsConfig2;
                final TrackData trackData = trackList.trackData;
                final String language = b2.language;
                final Iterator iterator = trackData.entries.iterator();
                // n counts the entries passed, so selectedIndex is the position of the first entry
                // whose code matches. With no match, the earlier selection stays.
                int n = 0;
                while (iterator.hasNext()) {
                    final TrackEntry entry = (TrackEntry)iterator.next();
                    if (TextUtils.equals((CharSequence)language, (CharSequence)entry.code)) {
                        trackList.selectedEntry = entry;
                        trackList.selectedIndex = n;
                        break;
                    }
                    ++n;
                }
                final SubtitleTrack track = controller.subtitleTrack;
                String fallbackId = null;
                // A transient track is dropped, so unless a non-transient track is held, the
                // published entry carries a null track.
                if (track != null && track.isTransient()) {
                    controller.subtitleTrack = null;
                }
                final SubtitleTrack track2 = controller.subtitleTrack;
                if (track2 != null) {
                    // If no track in the list matches the language, the current track is kept
                    // unchanged.
                    final SubtitleTrack matched = trackList.findTrack(track2.getLanguage());
                    if (matched != null) {
                        controller.subtitleTrack = matched;
                    }
                }
                final VideoDataHolder videoData = controller.videoData;
                // The video id is null when the controller holds no video data.
                controller.publishTrack(new SubtitleTrackEntry(controller.subtitleTrack, SubtitleTrackSelectionReason.DEFAULT, 0, videoData != null ? videoData.getVideoId() : fallbackId));
            }
        }
    }
}
