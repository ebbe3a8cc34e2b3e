/*
 * The retryUri helper puts a RetryParamUriConsumer, reading from a LoadingConfigSource, into a
 * policy builder. It then applies the built policy's URI consumer to a fixed URL and returns the
 * result as a string. The first test reads the backoff timeout and the isRetryable answers for
 * several error types, both with the builder's own predicate and with one that accepts everything.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.net.Uri;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Request retries (RetryPolicy.createWithTimeout, as the request builders use it): no timeout
 * means two minutes; transient errors are never retried, whatever the predicate, retryable and
 * transport errors always are; the config's retry flags add retry=1 to the URL.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = Application.class)
public class RetryPolicyTest {
    /**
     * cached decides whether the source's config field already holds the config or is null,
     * leaving the source to obtain it through the bwan wrapper; both ways must give the same URL.
     */
    private static String retryUri(ClientConfig config, boolean cached) {
        LoadingConfigSource source = new LoadingConfigSource(new bwan(config), null);
        source.config = cached ? config : null;
        RetryPolicyBuilder builder = RetryPolicy.createWithTimeout(5000);
        ((CacheBuilderBase) builder).uriMutator = new RetryParamUriConsumer(source);
        Uri.Builder uri = Uri.parse("https://host/x").buildUpon();
        builder.build().getUriConsumer().accept(uri);
        return uri.build().toString();
    }

    @Test
    public void theTimeoutDefaultsToTwoMinutesAndTransientErrorsAreNeverRetried() {
        // A timeout of 0 is replaced by 120000 ms.
        assertEquals(120000, RetryPolicy.createWithTimeout(0).build().getBackoff().timeoutMillis);
        RetryPolicy policy = RetryPolicy.createWithTimeout(5000).build();
        assertEquals(5000, policy.getBackoff().timeoutMillis);
        assertTrue(policy.isRetryable(new RetryableError()));
        assertTrue(policy.isRetryable(new TransportException2()));
        assertFalse(policy.isRetryable(new TransientException()));
        assertFalse(policy.isRetryable(new TrafficException("other")));

        RetryPolicyBuilder acceptAll = RetryPolicy.createWithTimeout(5000);
        ((CacheBuilderBase) acceptAll).isErrorRetryable = error -> true;
        assertTrue(acceptAll.build().isRetryable(new TrafficException("other")));
        assertFalse(acceptAll.build().isRetryable(new TransientException()));
    }

    @Test
    public void enabledRetryFlagsAddTheRetryParameter() {
        ClientConfig config = (ClientConfig) new ClientConfigBuilder().build();
        // With no retryFlags set, the URL comes back unchanged.
        assertEquals("https://host/x", retryUri(config, false));
        // The same config object goes into both later calls, so the flags set here are seen on the
        // cached path and on the loading path alike.
        config.retryFlags = (RetryFlags) new RetryFlagsBuilder().build();
        config.retryFlags.enabled = true;
        assertEquals("https://host/x?retry=1", retryUri(config, true));
        assertEquals("https://host/x?retry=1", retryUri(config, false));
    }
}
