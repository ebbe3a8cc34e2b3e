/*
 * Decides whether and after how long a failed request is retried, keeping state for one request
 * across attempts. A TransientException clears the OAuth token once and retries with no delay. A
 * retryable error uses exponential backoff, and a 415 from a compressed request retries with the
 * compression toggle switched off. nextBackoff returns the delay without waiting, whereas
 * checkRetryable sleeps and throws the error when no retry is allowed. Both methods synchronize on
 * this and share the backoff, tokenCleared and retryPending state.
 */
package unnamed;

import com.google.android.libraries.youtube.net.error.ECatcherLog;
import com.google.android.libraries.youtube.net.error.ECatcherLog$Category;
import com.google.android.libraries.youtube.net.error.ECatcherLog$Level;
import com.google.android.libraries.youtube.net.identity.Identity;
import com.google.android.libraries.youtube.net.identity.OAuthTokenProviderSupplier;

import j$.time.Duration;

public final class RetryController {
    /**
     * Set to true whenever a retry is granted. Nothing in this class resets it.
     */
    public volatile boolean retryPending;
    /**
     * The backoff is built from the policy's exponential backoff settings, so the policy must be a
     * RetryPolicyImpl.
     */
    public final BackoffTimerImpl backoff;
    public final InnerTubeRequestSettings config;
    public final RetryPolicy retryPolicy;
    /**
     * Toggle that must be enabled for compression errors to be retried. A granted compression
     * retry switches it off, so a later compression error on this toggle is no longer retried.
     */
    private final ToggleHolder tokenState;
    private final OAuthTokenProviderSupplier tokenProviderSupplier;
    /**
     * Fixed in the constructor: true when the request is compressed, or when the client config's
     * experiment flag is on.
     */
    private final boolean compressedRequestsEnabled;
    /**
     * Ensures the token is cleared, and a transient error retried, at most once per controller.
     */
    private boolean tokenCleared;
    private final FlagValues clock;

    public RetryController(ClockAndConfig clockAndConfig, OAuthTokenProviderSupplier oAuthTokenProviderSupplier, ToggleHolder tokenState, FlagValues clock, InnerTubeRequestSettings request, RetryPolicy retryPolicy) {
        boolean z = false;
        this.retryPending = false;
        this.tokenCleared = false;
        // A null request raises NullPointerException before any field that depends on it is set.
        if (request == null) {
            throw new NullPointerException();
        }
        this.config = request;
        this.retryPolicy = retryPolicy;
        this.backoff = new BackoffTimerImpl(((RetryPolicyImpl) retryPolicy).exponentialBackoffPolicy, clockAndConfig.clock);
        this.tokenProviderSupplier = oAuthTokenProviderSupplier;
        this.tokenState = tokenState;
        this.clock = clock;
        if (!request.compress) {
            if (clock.startOffset + 73 >= 0) {
                boolean configSource = Flags.state.loaded;
            }
            boolean configSource = Flags.state.loaded;
            // With no config source, compressed requests stay disabled.
            LoadingConfigSource configHolder = clock.configSource;
            if (configHolder != null) {
                ClientConfig clientConfig;
                // When no config is loaded yet, the constructor blocks on the config stream's
                // first value and falls back to the default config if that value is null.
                if (configHolder.config == null) {
                    // Block for the first config the stream emits, falling back to the default
                    bvkf configStream = configHolder.configFuture;
                    Object defaultConfig = ClientConfig.DEFAULT_INSTANCE;
                    BlockingObserver observer = new FirstValueObserver();
                    try {
                        SubscribeHook subscribeHook = ErrorReporter6.onSubscribeHook;
                        configStream.e(observer);
                    } catch (NullPointerException e) {
                        throw e;
                    } catch (Throwable e) {
                        Exceptions.throwIfFatal(e);
                        ErrorReporter6.onError(e);
                        NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                        wrapped.initCause(e);
                        throw wrapped;
                    }
                    Object value = observer.blockingGet();
                    clientConfig = (ClientConfig) (value != null ? value : defaultConfig);
                } else {
                    clientConfig = configHolder.config;
                }
                // A missing experiment config is replaced by the default instance.
                ExperimentConfig experimentConfig = clientConfig.experimentConfig != null ? clientConfig.experimentConfig : ExperimentConfig.DEFAULT_INSTANCE;
                experimentConfig.getClass();
                ExperimentFlag flag = (ExperimentFlag) experimentConfig.flags.get(45427814L);
                if (flag == null) {
                    flag = null;
                }
                // The flag counts only when present, holding a boolean (value case 1) that is
                // true.
                if (flag != null && flag.valueCase == 1 ? ((Boolean) flag.value).booleanValue() : false) {
                    z = true;
                }
            }
        } else {
            z = true;
        }
        this.compressedRequestsEnabled = z;
    }

    /**
     * True only when compressed requests are enabled and the toggle is still on.
     */
    private final synchronized boolean canRetryCompressed() {
        boolean z;
        if (this.compressedRequestsEnabled) {
            ToggleHolder retryWithNoCompressionEnable = this.tokenState;
            z = true;
            if (retryWithNoCompressionEnable.enabled) {
                return z;
            }
        }
        z = false;
        return z;
    }

    /**
     * Only a 415 makes a compression error retryable. A 400 is logged but returns false, so it is
     * retried only if the policy allows it.
     */
    private final boolean handleCompressionError(TrafficException requestError) {
        if (canRetryCompressed()) {
            if (requestError instanceof UnsupportedMediaError) {
                ECatcherLog.logToError204Only(ECatcherLog$Level.WARNING, ECatcherLog$Category.innertube, "415 received from compressed request", requestError);
                return true;
            } else if (requestError instanceof BadRequestError) {
                ECatcherLog.logToError204Only(ECatcherLog$Level.WARNING, ECatcherLog$Category.innertube, "400 received from compressed request", requestError);
            }
        }
        return false;
    }

    /**
     * Returns the delay before the next attempt, or null for no retry. A first transient error
     * gives Duration 0 and a second gives null. Other errors take the backoff's next delay, and a
     * negative delay means no retry. Policy-retryable errors also require the request's retryable
     * flag, while transient and compression errors do not.
     */
    public final Duration nextBackoff(TrafficException requestError) {
        Duration durationOrNull = null;
        synchronized (this) {
            boolean z = requestError instanceof TransientException;
            boolean handleCompressionError = handleCompressionError(requestError);
            if (z || (this.retryPolicy.isRetryable(requestError) && this.config.retryable) || handleCompressionError) {
                // Stays negative when the token was already cleared, so no retry is offered
                long nextDelayMillis = -1;
                if (z) {
                    if (!this.tokenCleared) {
                        InnerTubeRequestSettings retryTargetIno = this.config;
                        // Falls back to the request's fallback identity. If both are null, the
                        // next line throws NullPointerException.
                        Identity identity = retryTargetIno.identity != null ? retryTargetIno.identity : retryTargetIno.fallbackIdentity;
                        // The token is cleared only for signed-in identities, but tokenCleared is
                        // set in every case so the retry happens once.
                        if (!identity.isPseudonymousOrIncognito()) {
                            OAuthTokenProviderSupplier oAuthTokenProviderSupplier = this.tokenProviderSupplier;
                            if (oAuthTokenProviderSupplier != null) {
                                oAuthTokenProviderSupplier.getOAuthTokenProvider(identity).clearToken(identity);
                            }
                        }
                        this.tokenCleared = true;
                        nextDelayMillis = 0;
                    }
                } else {
                    nextDelayMillis = this.backoff.nextDelayMillis();
                }
                if (nextDelayMillis >= 0) {
                    // The toggle is switched off only when a retry is actually granted.
                    if (handleCompressionError) {
                        ToggleHolder tokenState = this.tokenState;
                        tokenState.enabled = false;
                    }
                    this.retryPending = true;
                    durationOrNull = Duration.ofMillis(nextDelayMillis);
                }
            }
        }
        return durationOrNull;
    }

    /**
     * Blocking counterpart of nextBackoff. Returning normally means the caller should retry;
     * otherwise the same error is rethrown.
     */
    public final synchronized void checkRetryable(TrafficException requestError) {
        try {
            boolean z = requestError instanceof TransientException;
            boolean handleCompressionError = handleCompressionError(requestError);
            if (!z && (!this.retryPolicy.isRetryable(requestError) || !this.config.retryable) && !handleCompressionError) {
                throw requestError;
            }
            // Non-transient errors wait out the next backoff delay here. If the backoff refuses,
            // the error is rethrown. Transient errors retry without waiting.
            if (!z && !this.backoff.sleepForNextDelay()) {
                throw requestError;
            }
            if (handleCompressionError) {
                ToggleHolder tokenState = this.tokenState;
                tokenState.enabled = false;
            }
            if (z) {
                // A second transient error is rethrown because the token was already cleared once.
                if (this.tokenCleared) {
                    throw requestError;
                }
                InnerTubeRequestSettings retryTargetIno = this.config;
                Identity identity = retryTargetIno.identity != null ? retryTargetIno.identity : retryTargetIno.fallbackIdentity;
                if (!identity.isPseudonymousOrIncognito()) {
                    OAuthTokenProviderSupplier oAuthTokenProviderSupplier = this.tokenProviderSupplier;
                    if (oAuthTokenProviderSupplier != null) {
                        oAuthTokenProviderSupplier.getOAuthTokenProvider(identity).clearToken(identity);
                    }
                }
                this.tokenCleared = true;
            }
            this.retryPending = true;
        } catch (Throwable thrown) {
            // The request error is rethrown as is, without wrapping.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows the request error unchanged without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
