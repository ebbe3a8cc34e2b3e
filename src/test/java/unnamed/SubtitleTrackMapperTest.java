package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import com.google.android.libraries.youtube.player.subtitles.model.AutoValue_SubtitleTrack;
import j$.util.Optional;
import org.junit.Test;

/**
 * J25, SubtitleTrackMapper: a track becomes a set track message with its language and translation
 * codes and its display name ("" when it has none); no track gives the default message, with no track.
 */
public class SubtitleTrackMapperTest {
    @Test
    public void aTrackKeepsItsCodesAndAnUnnamedOneGetsAnEmptyLabel() {
        AutoValue_SubtitleTrack track = new AutoValue_SubtitleTrack("en", "English", "", "vid", 1, "", "t1",
                false, 0, "fr", ".en", "", "", "id", Optional.empty(), null, false);

        OptionalSubtitleProto set = (OptionalSubtitleProto) new SubtitleTrackMapper()
                .apply(new SubtitleTrackEntry(track, "id"));

        assertEquals(1, set.presenceBits & 1);
        assertEquals("", set.track.label);
        assertEquals("en", set.track.languageCode);
        assertEquals("fr", set.track.translationLanguage);
    }

    @Test
    public void noTrackGivesTheDefaultMessageWithNoTrack() {
        OptionalSubtitleProto none = (OptionalSubtitleProto) new SubtitleTrackMapper()
                .apply(new SubtitleTrackEntry(null, "id"));

        assertSame(OptionalSubtitleProto.DEFAULT_INSTANCE, none);
        assertNull(none.track);
        assertEquals(0, none.presenceBits & 1);
    }
}
