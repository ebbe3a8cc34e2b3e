package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

/**
 * The codecs reader used when audio renderer info is built from a mime type: it returns the quoted
 * codecs parameter of any ';'-separated part (spaces after ';' skipped), and null when there is no
 * such parameter or its closing quote is missing.
 */
public class MimeTypeUtilsTest {
    @Test
    public void readsTheQuotedCodecsAfterTheFirstSemicolon() {
        assertEquals("vp9", MimeTypeUtils.getCodecs("video/webm; codecs=\"vp9\""));
        assertEquals("mp4a.40.2", MimeTypeUtils.getCodecs("audio/mp4;codecs=\"mp4a.40.2\""));
        assertEquals("opus", MimeTypeUtils.getCodecs("audio/webm;   codecs=\"opus\""));
    }

    @Test
    public void findsCodecsInALaterParameter() {
        assertEquals("avc1.4d401f, mp4a.40.2",
                MimeTypeUtils.getCodecs("video/mp4; rate=30; codecs=\"avc1.4d401f, mp4a.40.2\""));
    }

    @Test
    public void givesNullWithoutCodecsOrWithoutClosingQuote() {
        assertNull(MimeTypeUtils.getCodecs("video/webm"));
        assertNull(MimeTypeUtils.getCodecs("video/webm; rate=30"));
        assertNull(MimeTypeUtils.getCodecs("video/webm; codecs=\"vp9"));
        assertNull(MimeTypeUtils.getCodecs("video/webm; codecs=vp9"));
    }

    @Test
    public void aTrailingSemicolonOrSpacesEndTheSearchWithNull() {
        assertNull(MimeTypeUtils.getCodecs("audio/mp4;"));
        assertNull(MimeTypeUtils.getCodecs("audio/mp4;   "));
    }
}
