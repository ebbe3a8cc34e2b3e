/*
 * Stream predicate that keeps subtitle tracks whose language code is in the given list, and always
 * keeps the track with id "DISABLE_CAPTIONS_OPTION" so the captions-off choice survives filtering.
 */
package unnamed;

import com.google.common.collect.ImmutableList;

import com.google.android.libraries.youtube.player.subtitles.model.SubtitleTrack;

import java.util.function.Predicate;

public final class CaptionTrackFilter implements Predicate {
    public final ImmutableList allowedLanguages;
    public CaptionTrackFilter(ImmutableList allowedLanguages) {
        this.allowedLanguages = allowedLanguages;
    }
    @Override public final boolean test(Object o) {
        SubtitleTrack track = (SubtitleTrack) o;
        String languageCode = track.getLanguageCode();
        return allowedLanguages.contains(languageCode) ||
                "DISABLE_CAPTIONS_OPTION".equals(track.getId());
    }
}
