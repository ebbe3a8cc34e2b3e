/*
 * Tests both StreamUris helpers against one shared stream URL: isSameResource, which also rejects
 * null, and secondMnEntry, which returns null when there is no second entry.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.net.Uri;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Two stream URLs name the same resource when host, path and the signature, sig and lsig
 * parameters agree, whatever the other parameters say; the fallback host is the second "mn" entry.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class StreamUrisTest {
    /**
     * The shared stream carries every deciding parameter, the non-deciding id and rn, and two mn
     * entries so that a second one exists to read.
     */
    private static final Uri STREAM = Uri.parse("https://r1.example/videoplayback?id=7&signature=s1&sig=a&lsig=l&rn=1&mn=sn-a,sn-b");

    @Test
    public void onlyHostPathAndSignaturesDecideTheResource() {
        // Here the parameters come in another order, id and mn are absent and rn differs, yet the
        // match holds, so order and non-deciding parameters are ignored.
        assertTrue(StreamUris.isSameResource(STREAM, Uri.parse("https://r1.example/videoplayback?sig=a&lsig=l&signature=s1&rn=2")));
        assertFalse(StreamUris.isSameResource(STREAM, Uri.parse("https://r2.example/videoplayback?id=7&signature=s1&sig=a&lsig=l")));
        assertFalse(StreamUris.isSameResource(STREAM, Uri.parse("https://r1.example/videoplayback?id=7&signature=s1&sig=a&lsig=m")));
        // Dropping sig entirely also breaks the match, so an absent parameter does not count as
        // agreeing with a present one.
        assertFalse(StreamUris.isSameResource(STREAM, Uri.parse("https://r1.example/videoplayback?id=7&signature=s1&lsig=l")));
        assertFalse(StreamUris.isSameResource(STREAM, null));
    }

    @Test
    public void theFallbackHostIsTheSecondMnEntry() {
        assertEquals("sn-b", StreamUris.secondMnEntry(STREAM));
        // A single mn entry has no second one, and a missing mn parameter likewise gives null
        // instead of failing.
        assertNull(StreamUris.secondMnEntry(Uri.parse("https://r1.example/videoplayback?mn=sn-a")));
        assertNull(StreamUris.secondMnEntry(Uri.parse("https://r1.example/videoplayback?id=7")));
    }

    @Test
    public void anotherPathOrSignatureIsAnotherResource() {
        assertFalse(StreamUris.isSameResource(STREAM, Uri.parse("https://r1.example/other?id=7&signature=s1&sig=a&lsig=l")));
        assertFalse(StreamUris.isSameResource(STREAM, Uri.parse("https://r1.example/videoplayback?id=7&signature=s2&sig=a&lsig=l")));
    }
}
