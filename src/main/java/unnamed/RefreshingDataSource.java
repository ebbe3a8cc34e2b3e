package unnamed;

import androidx.media3.datasource.DataSpec;

import android.net.Uri;
import android.os.SystemClock;

import java.util.Map;
import java.util.Objects;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Wraps upstream. Each open puts a fresh rn value in the query, and an open reuses the URI
 * upstream reported until it is older than staleMs or the request URI changes. Reads fail once
 * timeoutMs has passed since the open.
 */
public final class RefreshingDataSource extends cbd implements ccf {
    /**
     * Anchored to the start or to '&', so a key such as "turn=5" is not taken for rn.
     */
    private static final Pattern rnPattern = Pattern.compile("(^|&)rn=[0-9]+");
    private long openedAtMs;
    private DataSpec dataSpec;
    private Uri lastUri;
    private Uri redirectedUri;
    private long lastOpenedAtMs;
    private final int timeoutMs;
    private final long staleMs;
    private final IdGenerator randomSource;
    private boolean opened;
    public final ccf upstream;

    public RefreshingDataSource(ccf delegate, int timeoutMs, long staleMs, IdGenerator idGenerator) {
        super(true);
        upstream = delegate;
        this.timeoutMs = timeoutMs;
        this.staleMs = staleMs;
        randomSource = idGenerator;
    }

    @Override
    public final int a(byte[] buffer, int offset, int size) {
        try {
            try {
                // Zero or less turns the check off. The clock starts at open, not at the last
                // read. Example: opened at 10000 ms with timeoutMs 5000, a read at 15001 throws.
                if (timeoutMs > 0) {
                    long elapsedTime = SystemClock.elapsedRealtime() - openedAtMs;
                    long timeout = timeoutMs;
                    if (elapsedTime > timeout) {
                        throw new LoadTimeoutException(Objects.requireNonNull(dataSpec), elapsedTime);
                    }
                }
                int read = upstream.a(buffer, offset, size);
                if (read != -1) {
                    g(read);
                }
                return read;
            } catch (ccb e) {
                redirectedUri = null;
                lastOpenedAtMs = 0L;
                throw e;
            }
        } catch (Throwable thrown) {
            // Rethrows checked exceptions unchanged without declaring them.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final long b(DataSpec urlDataSource) {
        try {
            openedAtMs = SystemClock.elapsedRealtime();

            // Example: remembered at 1000 ms with staleMs 30000, an open at 31001 clears it.
            if (redirectedUri != null) {
                long timeSinceLast = openedAtMs - lastOpenedAtMs;
                if (timeSinceLast > staleMs) {
                    redirectedUri = null;
                    lastOpenedAtMs = 0L;
                }
            }

            Uri dataSpecUri = urlDataSource.uri;
            // A different requested URI makes the remembered one invalid.
            if (!dataSpecUri.equals(lastUri)) {
                redirectedUri = null;
                lastOpenedAtMs = 0L;
                lastUri = dataSpecUri;
            }

            Uri targetUri = dataSpecUri;
            if (redirectedUri != null) {
                targetUri = redirectedUri;
            }

            IdGenerator generator = randomSource;

            String query = targetUri.getEncodedQuery();
            String newQueryPart = "rn=" + generator.nextId();

            if (query != null) {
                Matcher matcher = rnPattern.matcher(query);
                // "$1" keeps the leading '&' or start. With id 7: "a=1&rn=4" becomes "a=1&rn=7",
                // "a=1" becomes "rn=7&a=1", and an empty or missing query becomes "rn=7".
                if (matcher.find()) {
                    newQueryPart = matcher.replaceFirst("$1" + newQueryPart);
                } else if (!query.isEmpty()) {
                    StringBuilder rnBuilder = new StringBuilder();
                    rnBuilder.ensureCapacity(newQueryPart.length() + 1 + query.length());
                    rnBuilder.append(newQueryPart);
                    rnBuilder.append('&');
                    rnBuilder.append(query);
                    newQueryPart = rnBuilder.toString();
                }
                query = newQueryPart;
            } else {
                query = newQueryPart;
            }

            Uri newUri = targetUri.buildUpon().encodedQuery(query).build();
            DataSpec dataSpec = urlDataSource.withUri(newUri);
            i(dataSpec);
            this.dataSpec = dataSpec;

            try {
                long length = upstream.b(dataSpec);
                // Recorded only on the first successful open after a reset, so later opens keep
                // using it until it expires or a failure clears it.
                if (redirectedUri == null) {
                    redirectedUri = upstream.c();
                    lastOpenedAtMs = SystemClock.elapsedRealtime();
                }
                j(dataSpec);
                opened = true;
                return length;
            } catch (ccb ex) {
                redirectedUri = null;
                lastOpenedAtMs = 0L;
                throw ex;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final Uri c() {
        return upstream.c();
    }

    @Override
    public final Map d() {
        return upstream.d();
    }

    @Override
    public final void f() {
        try {
            try {
                upstream.f();
            } catch (ccb ex) {
                redirectedUri = null;
                lastOpenedAtMs = 0L;
                throw ex;
            } finally {
                // Runs h once per successful open, even when upstream.f throws.
                if (opened) {
                    h();
                    opened = false;
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final int k() {
        return upstream.k();
    }

    @Override
    public final void l() {
        upstream.l();
    }

    @Override
    public final void m(String name, String value) {
        upstream.m(name, value);
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
