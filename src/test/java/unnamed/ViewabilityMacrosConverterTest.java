/*
 * Runs each ping URL through a UriMacrosSubstitutor built with the empty converter, with a
 * ViewabilityMacrosConverter as the per-request converter, and compares the rewritten URL string.
 * The converter holds the measured pair and the SAFE pattern map.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.net.Uri;
import com.google.android.libraries.youtube.net.uri.UriMacrosSubstitutor;
import com.google.common.collect.ImmutableMap;
import java.util.Arrays;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * J30 ad tracking pings: the viewability converter fills VIEWABILITY and GOOGLE_VIEWABILITY from
 * the measured values only on URLs whose pattern allows them; elsewhere every known macro takes
 * its AdMacros default and unknown ones stay as written.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ViewabilityMacrosConverterTest {
    /**
     * Maps one regex, anchored at the start of the URL with a literal escaped dot, to the only two
     * macros that may take measured values on matching URLs.
     */
    private static final Map SAFE = UriMacrosSubstitutor.compileRegexUriMacroMap(
            ImmutableMap.of("^https://measure\\.example/", Arrays.asList("VIEWABILITY", "GOOGLE_VIEWABILITY")));

    private static String ping(String url, StringPair values) throws Exception {
        // A new substitutor is built for each ping, so no two assertions share one.
        UriMacrosSubstitutor substitutor = new UriMacrosSubstitutor(UriMacrosSubstitutor.Converter.EMPTY);
        return substitutor.convertRequest(Uri.parse(url), new ViewabilityMacrosConverter(values, SAFE)).toString();
    }

    @Test
    public void allowedUrlsGetTheMeasuredValues() throws Exception {
        // VIEWABILITY takes the pair's first string, k1, and GOOGLE_VIEWABILITY takes its second,
        // v1.
        assertEquals("https://measure.example/v?a=k1&b=v1",
                ping("https://measure.example/v?a=[VIEWABILITY]&b=[GOOGLE_VIEWABILITY]", new StringPair("k1", "v1")));
        // With a null pair, an allowed URL still loses its bracketed macros, and both parameters
        // come out empty.
        assertEquals("https://measure.example/v?a=&b=",
                ping("https://measure.example/v?a=[VIEWABILITY]&b=[GOOGLE_VIEWABILITY]", null));
    }

    @Test
    public void otherUrlsGetTheDefaults() throws Exception {
        // The pattern does not match, so VIEWABILITY is emptied even though a pair was given.
        // AD_MT becomes -1 and LIDX becomes 0, while FOO is unknown and stays bracketed.
        assertEquals("https://other.example/v?a=&mt=-1&lidx=0&x=[FOO]",
                ping("https://other.example/v?a=[VIEWABILITY]&mt=[AD_MT]&lidx=[LIDX]&x=[FOO]", new StringPair("k1", "v1")));
    }
}
