/*
 * Drives RefreshingDataSource over Cdn, a recording HttpDataSource, and checks the exact URIs it
 * opens, its read timeout and the transfer events it reports. The constructor takes the upstream,
 * a read timeout in ms, a 60000 ms limit after which a stored redirect goes stale, and a supplier
 * of rn values. Time moves only when ShadowSystemClock is advanced.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.app.Application;
import android.net.Uri;
import androidx.media3.datasource.DataSource;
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
    /**
     * With ids from 7: open 1 rewrites rn in place to 7, open 2 goes to the redirect with rn=8,
     * and open 3 fails with rn=9 and drops the redirect. Open 4 is back on cdn with rn=10, the
     * change to other gives rn=11 and reuses the redirect at 12, and after 60001 ms rn=13 goes to
     * cdn.
     */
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

        // An rn already in the query is rewritten where it stands ("turn=5&rn=7"), while a query
        // without rn gets it placed first ("rn=8&x=9").
        assertEquals(List.of("https://cdn.test/seg?a=1&turn=5&rn=7", "https://edge.test/seg?rn=8&x=9",
                "https://edge.test/seg?rn=9&x=9", "https://cdn.test/seg?a=1&turn=5&rn=10",
                "https://cdn.test/other?rn=11&b=2", "https://edge.test/seg?rn=12&x=9",
                "https://cdn.test/other?rn=13&b=2"), cdn.opened);
    }

    @Test
    public void anOpenWithoutQueryOrWithAnEmptyOneSendsOnlyRn() throws Exception {
        Cdn cdn = new Cdn();
        int[] ids = {7};
        RefreshingDataSource source = new RefreshingDataSource(cdn, 0, 60000L, () -> ids[0]++);

        // With no query, "?rn=7" is added; an empty query after "?" gets just "rn=8".
        source.open(new DataSpec(Uri.parse("https://cdn.test/seg")));
        source.open(new DataSpec(Uri.parse("https://cdn.test/seg2?")));

        assertEquals(List.of("https://cdn.test/seg?rn=7", "https://cdn.test/seg2?rn=8"), cdn.opened);
    }

    @Test
    public void readsFailOnceTimeoutMsHasPassedSinceTheOpenUnlessTheTimeoutIsZero() throws Exception {
        DataSpec seg = new DataSpec(Uri.parse("https://cdn.test/seg?a=1"));
        // Timeout 5000 ms against 0, where 0 means reads never time out; the rn supplier always
        // gives 1.
        RefreshingDataSource timed = new RefreshingDataSource(new Cdn(), 5000, 60000L, () -> 1);
        RefreshingDataSource untimed = new RefreshingDataSource(new Cdn(), 0, 60000L, () -> 1);
        timed.open(seg);
        untimed.open(seg);

        ShadowSystemClock.advanceBy(Duration.ofMillis(5000));
        // At exactly 5000 ms the read still goes through and returns Cdn's -1; only at 5001 ms
        // does it throw.
        assertEquals(-1, timed.read(new byte[8], 0, 8));
        ShadowSystemClock.advanceBy(Duration.ofMillis(1));
        assertThrows(LoadTimeoutException.class, () -> timed.read(new byte[8], 0, 8));
        assertEquals(-1, untimed.read(new byte[8], 0, 8));

        timed.open(seg);
        assertEquals("a new open restarts the clock", -1, timed.read(new byte[8], 0, 8));
    }

    @Test
    public void readBytesAreReportedAndCloseEndsTheTransferOnceEvenWhenUpstreamCloseFails() throws Exception {
        Cdn cdn = new Cdn();
        // One read returns 4 bytes and then -1; only the 4 is reported as bytes transferred.
        cdn.readResults = new int[] {4, -1};
        cdn.failClose = true;
        RefreshingDataSource source = new RefreshingDataSource(cdn, 0, 60000L, () -> 1);
        List<String> events = new ArrayList<>();
        source.addTransferListener(new RecordingListener(events));

        source.open(new DataSpec(Uri.parse("https://cdn.test/seg?a=1")));
        source.read(new byte[8], 0, 8);
        source.read(new byte[8], 0, 8);
        // The first close throws and the second succeeds, yet "end" appears only once across the
        // two closes.
        assertThrows(HttpDataSource.HttpDataSourceException.class, source::close);
        cdn.failClose = false;
        source.close();

        assertEquals(List.of("init", "start", "bytes:4", "end"), events);
    }

    @Test
    public void aFailedReadOrCloseForgetsTheRedirect() throws Exception {
        Cdn cdn = new Cdn();
        RefreshingDataSource source = new RefreshingDataSource(cdn, 0, 60000L, () -> 1);
        DataSpec seg = new DataSpec(Uri.parse("https://cdn.test/seg?a=1"));
        cdn.redirect = "https://edge.test/seg";

        source.open(seg);
        cdn.failRead = true;
        assertThrows(HttpDataSource.HttpDataSourceException.class, () -> source.read(new byte[8], 0, 8));
        cdn.failRead = false;
        source.open(seg);
        cdn.failClose = true;
        assertThrows(HttpDataSource.HttpDataSourceException.class, source::close);
        cdn.failClose = false;
        source.open(seg);
        source.open(seg);

        // Both failures drop the redirect, so opens 2 and 3 go back to cdn; open 3 stores the
        // redirect again, and open 4 finally reaches edge with only rn=1 since the redirect has no
        // query.
        assertEquals(List.of("https://cdn.test/seg?rn=1&a=1", "https://cdn.test/seg?rn=1&a=1",
                "https://cdn.test/seg?rn=1&a=1", "https://edge.test/seg?rn=1"), cdn.opened);
    }

    /** Records the transfer events a source reports, in order. */
    private static final class RecordingListener implements TransferListener {
        private final List<String> events;

        RecordingListener(List<String> events) {
            this.events = events;
        }

        @Override public void onTransferInitializing(DataSource s, DataSpec d, boolean n) { events.add("init"); }
        @Override public void onTransferStart(DataSource s, DataSpec d, boolean n) { events.add("start"); }
        @Override public void onBytesTransferred(DataSource s, DataSpec d, boolean n, int bytes) { events.add("bytes:" + bytes); }
        @Override public void onTransferEnd(DataSource s, DataSpec d, boolean n) { events.add("end"); }
    }

    /** Upstream that reports back the URI it was opened with, or a redirect once one is set. */
    private static final class Cdn implements HttpDataSource {
        final List<String> opened = new ArrayList<>();
        /**
         * When set, every successful open reports this URI in place of the requested one.
         */
        String redirect;
        boolean fail;
        boolean failRead;
        boolean failClose;
        /**
         * Read results handed out in order; once they run out, each read returns -1.
         */
        int[] readResults = {};
        private int reads;
        private Uri last;

        @Override
        public long open(DataSpec dataSpec) throws HttpDataSourceException {
            // The URI is recorded before the failure check, so a failed open still shows in the
            // list.
            opened.add(dataSpec.uri.toString());
            if (fail) {
                throw new HttpDataSourceException(dataSpec, 2001, HttpDataSourceException.TYPE_OPEN);
            }
            // getUri reports this value, so a set redirect makes the open look as if the server
            // moved the request.
            last = redirect == null ? dataSpec.uri : Uri.parse(redirect);
            return 10;
        }

        @Override
        public Uri getUri() {
            return last;
        }

        @Override
        public int read(byte[] buffer, int offset, int length) throws HttpDataSourceException {
            if (failRead) {
                throw new HttpDataSourceException(new DataSpec(last), 2001, HttpDataSourceException.TYPE_READ);
            }
            // Consumes readResults in order, then returns -1 as end of input.
            return reads < readResults.length ? readResults[reads++] : -1;
        }

        @Override
        public void close() throws HttpDataSourceException {
            if (failClose) {
                throw new HttpDataSourceException(new DataSpec(last), 2001, HttpDataSourceException.TYPE_CLOSE);
            }
        }

        @Override public void addTransferListener(TransferListener listener) {}
        @Override public void setRequestProperty(String name, String value) {}
        @Override public void clearRequestProperty(String name) {}
        @Override public void clearAllRequestProperties() {}
        @Override public int getResponseCode() { return 200; }
        @Override public Map<String, List<String>> getResponseHeaders() { return Map.of(); }
    }
}
