/*
 * Maps a subtitle entry to an optional-subtitle message. A null track gives the default instance,
 * which carries no track. Otherwise a track message is built from the display name, translation
 * language and language code, then wrapped.
 */
package unnamed;

import com.google.android.libraries.youtube.player.subtitles.model.SubtitleTrack;

public final class SubtitleTrackMapper implements Scheduler3 {
    @Override
    public final Object apply(Object input) {
        SubtitleTrackEntry entry = (SubtitleTrackEntry) input;
        SubtitleTrack track = entry.track;
        OptionalSubtitleProto trackEntry;
        if (track == null) {
            trackEntry = OptionalSubtitleProto.DEFAULT_INSTANCE;
        } else {
            SubtitleTrackProtoBuilder trackBuilder = (SubtitleTrackProtoBuilder) SubtitleTrackProto.DEFAULT_INSTANCE.newBuilderForType();
            // Uses the display name, whereas convertSubtitleTrack in PlayerStateService uses
            // getLabel. A null name becomes an empty string, while the two language codes pass
            // through as returned.
            CharSequence label = track.getDisplayName();
            if (label == null) {
                label = "";
            }
            String labelStr = label.toString();
            trackBuilder.setLabel(labelStr);
            String translationLang = track.getTranslationLanguageCode();
            trackBuilder.setTranslationLanguage(translationLang);
            String languageCode = track.getLanguageCode();
            trackBuilder.setLanguageCode(languageCode);
            SubtitleTrackProto trackProto = (SubtitleTrackProto) trackBuilder.build();
            OptionalSubtitleBuilder optBuilder = (OptionalSubtitleBuilder) OptionalSubtitleProto.DEFAULT_INSTANCE.newBuilderForType();
            optBuilder.setTrack(trackProto);
            trackEntry = (OptionalSubtitleProto) optBuilder.build();
        }
        return trackEntry;
    }
}
