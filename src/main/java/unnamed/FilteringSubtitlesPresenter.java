/*
 * Presents subtitle tracks, narrowing the list before handing it to the delegate and forwarding
 * other listener events to holder. When the player response has multiple caption tracks and
 * settings hold a language code, only tracks whose language matches one of the settings' tracks
 * for that language, plus the captions-off option, are kept. Otherwise the list passes through
 * unchanged.
 */
package unnamed;

import com.google.common.collect.ImmutableList;

import com.google.android.libraries.youtube.player.subtitles.model.SubtitleTrack;

import j$.util.Collection$_EL;

import java.util.List;

public final class FilteringSubtitlesPresenter extends OverlayBase implements SubtitleTracksListener {
    private final SubtitleSettings settings;
    public final SubtitleTracksDelegate delegate;

    public FilteringSubtitlesPresenter(SubtitleTracksDelegate delegate, SubtitleSettings settings) {
        this.delegate = delegate;
        this.settings = settings;
    }

    @Override
    public final void registerCallback(SubtitleTracksCallback callback) {
        // The callback stored here is the one onTracksChanged passes to the delegate, so it should
        // be registered before tracks arrive.
        this.payload = callback;
    }

    @Override
    public final void onTracksChanged(List list) {
        SubtitleSettings settings = this.settings;
        ImmutableList build;
        if (CaptionTrackChecks.hasMultipleCaptionTracks(settings.playerResponse) && settings.languageCode != null) {
            // Collects the language codes of the settings' tracks for the chosen language as the
            // filter's allow list.
            build = (ImmutableList) Collection$_EL.stream(settings.getTracksForLanguage(settings.languageCode)).map(new LanguageCodeMapper()).collect(ReadOnlyCollectors.TO_LIST);
            delegate.loadTracks((List) Collection$_EL.stream(list).filter(new CaptionTrackFilter(build)).collect(ReadOnlyCollectors.TO_LIST), (SubtitleTracksCallback) this.payload);
            return;
        }
        delegate.loadTracks(list, (SubtitleTracksCallback) this.payload);
    }

    @Override
    public final void onCaptionsActiveChanged(boolean bl) {
        this.holder.onCaptionsActiveChanged(bl);
    }

    @Override
    public final void onTracksAvailabilityChanged(boolean bl) {
        this.holder.onTracksAvailabilityChanged(bl);
    }

    @Override
    public final void onTrackSelected(SubtitleTrack subtitleTrack) {
        this.holder.onTrackSelected(subtitleTrack);
    }
}
