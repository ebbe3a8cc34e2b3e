package unnamed;

import com.google.android.libraries.youtube.player.subtitles.model.SubtitleTrack;

import java.util.function.Predicate;

public final class DisableCaptionsFilter implements Predicate {
    @Override
    public final boolean test(Object obj) {
        SubtitleTrack track = (SubtitleTrack) obj;
        // Keeps every track except the disable-captions option; a null language code is kept.
        return !"DISABLE_CAPTIONS_OPTION".equals(track.getLanguageCode());
    }
}
