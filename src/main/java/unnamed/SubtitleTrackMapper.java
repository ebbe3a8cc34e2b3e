package unnamed;

import com.google.android.libraries.youtube.player.subtitles.model.SubtitleTrack;

public final class SubtitleTrackMapper implements Scheduler3 {
    @Override
    public final Object apply(Object input) {
        // A null track gives the default OptionalSubtitleProto, which has no track set.
        SubtitleTrackEntry entry = (SubtitleTrackEntry) input;
        SubtitleTrack track = entry.track;
        OptionalSubtitleProto trackEntry;
        if (track == null) {
            trackEntry = OptionalSubtitleProto.DEFAULT_INSTANCE;
        } else {
            // This conversion matches PlayerStateService.convertSubtitleTrack, and the two must be
            // kept in sync. A null label becomes an empty string, and the code presence bits are
            // always set.
            SubtitleTrackBuilder trackBuilder = (SubtitleTrackBuilder) SubtitleTrackProto.DEFAULT_INSTANCE.createBuilder();
            CharSequence label = track.getLabel();
            if (label == null) {
                label = "";
            }
            String labelStr = label.toString();
            trackBuilder.copyOnWrite();
            trackBuilder.instance.presenceBits |= 1;
            trackBuilder.instance.label = labelStr;
            String translationLang = track.getTranslationLanguageCode();
            trackBuilder.copyOnWrite();
            trackBuilder.instance.presenceBits |= 4;
            trackBuilder.instance.translationLanguage = translationLang;
            String languageCode = track.getLanguageCode();
            trackBuilder.copyOnWrite();
            trackBuilder.instance.presenceBits |= 2;
            trackBuilder.instance.languageCode = languageCode;
            SubtitleTrackProto trackProto = (SubtitleTrackProto) trackBuilder.build();
            OptionalSubtitleBuilder optBuilder = (OptionalSubtitleBuilder) OptionalSubtitleProto.DEFAULT_INSTANCE.createBuilder();
            optBuilder.copyOnWrite();
            optBuilder.instance.track = trackProto;
            optBuilder.instance.presenceBits |= 1;
            trackEntry = (OptionalSubtitleProto) optBuilder.build();
        }
        return trackEntry;
    }
}
