/*
 * Wraps another HttpDataSource so that each open carries a fresh rn query value from an
 * IdGenerator and can reuse the URI the upstream reported last time. open picks the target URI,
 * rewrites its query, opens the upstream and remembers upstream.getUri() with a timestamp; later
 * opens of the same caller URI go there until staleMs passes. read enforces a time limit counted
 * from the last open, and any HttpDataSourceException from open, read or close drops the
 * remembered URI.
 */
package unnamed;

import androidx.media3.datasource.BaseDataSource;
import androidx.media3.datasource.DataSpec;
import androidx.media3.datasource.HttpDataSource;

import android.net.Uri;
import android.os.SystemClock;

import java.util.Map;
import java.util.Objects;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class RefreshingDataSource extends BaseDataSource implements HttpDataSource {
    private static final Pattern rnPattern = Pattern.compile("(^|&)rn=[0-9]+");
    /**
     * Set at each open; read measures its time limit from here.
     */
    private long openedAtMs;
    private DataSpec dataSpec;
    private Uri lastUri;
    /**
     * Used instead of the caller's URI while lastUri still matches and the entry is not stale.
     */
    private Uri redirectedUri;
    private long lastOpenedAtMs;
    private final int timeoutMs;
    private final long staleMs;
    private final IdGenerator randomSource;
    /**
     * True from a successful open until the next close, so transferEnded is only called after
     * transferStarted.
     */
    private boolean opened;
    public final HttpDataSource upstream;

    public RefreshingDataSource(HttpDataSource delegate, int timeoutMs, long staleMs, IdGenerator idGenerator) {
        super(true);
        upstream = delegate;
        this.timeoutMs = timeoutMs;
        this.staleMs = staleMs;
        randomSource = idGenerator;
    }

    @Override
    public final int read(byte[] buffer, int offset, int size) {
        try {
            try {
                // A timeout of 0 or less turns the check off. With timeoutMs 5000 and an open at
                // 10000 ms, a read at 15001 ms gives 5001 and throws; the exception carries the
                // elapsed 5001, not the 5000 limit.
                if (timeoutMs > 0) {
                    long elapsedTime = SystemClock.elapsedRealtime() - openedAtMs;
                    long timeout = timeoutMs;
                    if (elapsedTime > timeout) {
                        throw new LoadTimeoutException(Objects.requireNonNull(dataSpec), elapsedTime);
                    }
                }
                int read = upstream.read(buffer, offset, size);
                if (read != -1) {
                    // -1 means end of input and is not counted as transferred bytes.
                    bytesTransferred(read);
                }
                return read;
            } catch (HttpDataSource.HttpDataSourceException e) {
                // Any HTTP failure drops the remembered URI, so the next open starts from the
                // caller's URI.
                redirectedUri = null;
                lastOpenedAtMs = 0L;
                throw e;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final long open(DataSpec urlDataSource) {
        try {
            openedAtMs = SystemClock.elapsedRealtime();

            if (redirectedUri != null) {
                long timeSinceLast = openedAtMs - lastOpenedAtMs;
                // With staleMs 60000 and a URI remembered at 100000 ms, an open at 160001 ms drops
                // it, while one at exactly 160000 ms still reuses it.
                if (timeSinceLast > staleMs) {
                    redirectedUri = null;
                    lastOpenedAtMs = 0L;
                }
            }

            Uri dataSpecUri = urlDataSource.uri;
            // A new caller URI invalidates the remembered one; on the first call lastUri is null,
            // equals gives false, and the URI is recorded.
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

            // With id 7: a null or empty query becomes rn=7; a=1 becomes rn=7&a=1; a=1&rn=5
            // becomes a=1&rn=7, replacing only the first match; xrn=5 does not match the pattern
            // and becomes rn=7&xrn=5.
            String query = targetUri.getEncodedQuery();
            String newQueryPart = "rn=" + generator.nextId();

            if (query != null) {
                Matcher matcher = rnPattern.matcher(query);
                if (matcher.find()) {
                    // $1 restores what preceded rn, either nothing or the ampersand; an int id
                    // holds only digits and a minus sign, so it needs no replacement escaping.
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
            transferInitializing(dataSpec);
            this.dataSpec = dataSpec;

            try {
                long length = upstream.open(dataSpec);
                // Only an open with no remembered URI records one, so a reused URI keeps its first
                // timestamp and staleMs counts from that first open.
                if (redirectedUri == null) {
                    redirectedUri = upstream.getUri();
                    lastOpenedAtMs = SystemClock.elapsedRealtime();
                }
                transferStarted(dataSpec);
                opened = true;
                return length;
            } catch (HttpDataSource.HttpDataSourceException ex) {
                redirectedUri = null;
                lastOpenedAtMs = 0L;
                throw ex;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final Uri getUri() {
        return upstream.getUri();
    }

    @Override
    public final Map getResponseHeaders() {
        return upstream.getResponseHeaders();
    }

    @Override
    public final void close() {
        try {
            try {
                upstream.close();
            } catch (HttpDataSource.HttpDataSourceException ex) {
                redirectedUri = null;
                lastOpenedAtMs = 0L;
                throw ex;
            } finally {
                // Runs transferEnded once per successful open, even when upstream.close throws.
                if (opened) {
                    transferEnded();
                    opened = false;
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final int getResponseCode() {
        return upstream.getResponseCode();
    }

    @Override
    public final void clearAllRequestProperties() {
        upstream.clearAllRequestProperties();
    }

    @Override
    public final void setRequestProperty(String name, String value) {
        upstream.setRequestProperty(name, value);
    }

    @Override
    public final void clearRequestProperty(String name) {
        upstream.clearRequestProperty(name);
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
