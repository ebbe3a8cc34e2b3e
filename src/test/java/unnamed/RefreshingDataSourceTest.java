package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.app.Application;
import android.net.Uri;
import androidx.media3.datasource.DataSpec;
import androidx.media3.datasource.HttpDataSource;
import androidx.media3.datasource.TransferListener;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowSystemClock;

/**
 * J20, media segment fetches: each open writes a fresh rn into the query and goes to the URI the
 * server redirected the first open to, until the request URI changes, an open fails or it goes stale.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RefreshingDataSourceTest {
    @Test
    public void opensRewriteRnAndReuseTheRedirectUntilTheUriChangesOrOpenFails() throws Exception {
        Cdn cdn = new Cdn();
        int[] ids = {7};
        RefreshingDataSource source = new RefreshingDataSource(cdn, 0, 60000L, () -> ids[0]++);
        DataSpec seg = new DataSpec(Uri.parse("https://cdn.test/seg?a=1&turn=5&rn=4"));
        DataSpec other = new DataSpec(Uri.parse("https://cdn.test/other?b=2"));

        cdn.redirect = "https://edge.test/seg?x=9";
        source.open(seg);
        source.open(seg);
        cdn.fail = true;
        assertThrows(HttpDataSource.HttpDataSourceException.class, () -> source.open(seg));
        cdn.fail = false;
        source.open(seg);
        source.open(other);
        source.open(other);
        ShadowSystemClock.advanceBy(Duration.ofMillis(60001));
        source.open(other);

        assertEquals(List.of("https://cdn.test/seg?a=1&turn=5&rn=7", "https://edge.test/seg?rn=8&x=9",
                "https://edge.test/seg?rn=9&x=9", "https://cdn.test/seg?a=1&turn=5&rn=10",
                "https://cdn.test/other?rn=11&b=2", "https://edge.test/seg?rn=12&x=9",
                "https://cdn.test/other?rn=13&b=2"), cdn.opened);
    }

    /** Upstream that reports back the URI it was opened with, or a redirect once one is set. */
    private static final class Cdn implements HttpDataSource {
        final List<String> opened = new ArrayList<>();
        String redirect;
        boolean fail;
        private Uri last;

        @Override
        public long open(DataSpec dataSpec) throws HttpDataSourceException {
            opened.add(dataSpec.uri.toString());
            if (fail) {
                throw new HttpDataSourceException(dataSpec, 2001, HttpDataSourceException.TYPE_OPEN);
            }
            last = redirect == null ? dataSpec.uri : Uri.parse(redirect);
            return 10;
        }

        @Override
        public Uri getUri() {
            return last;
        }

        @Override public int read(byte[] buffer, int offset, int length) { return -1; }
        @Override public void close() {}
        @Override public void addTransferListener(TransferListener listener) {}
        @Override public void setRequestProperty(String name, String value) {}
        @Override public void clearRequestProperty(String name) {}
        @Override public void clearAllRequestProperties() {}
        @Override public int getResponseCode() { return 200; }
        @Override public Map<String, List<String>> getResponseHeaders() { return Map.of(); }
    }
}
