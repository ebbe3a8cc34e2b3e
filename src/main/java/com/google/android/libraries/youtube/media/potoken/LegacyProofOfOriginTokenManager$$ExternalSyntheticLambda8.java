/*
 * Finds the retry settings for proof-of-origin token requests in the client config held by a
 * MedialibContext. If a config is already cached, it is used. Otherwise a FirstValueObserver is
 * subscribed to the config loader and the calling thread blocks until a value arrives. The code
 * then steps through mediaConfig, poTokenRequest and retryConfig, putting each level's default
 * instance in place when that level is unset.
 */
package com.google.android.libraries.youtube.media.potoken;

import unnamed.Exceptions;
import com.google.common.base.Supplier;

import unnamed.LoadingConfigSource;
import unnamed.bvkf;
import unnamed.ErrorReporter;
import unnamed.MedialibContext;
import unnamed.MediaConfig;
import unnamed.ClientConfig;
import unnamed.PoTokenConfig;
import unnamed.BlockingObserver;
import unnamed.FirstValueObserver;
import unnamed.RetryConfig;
import unnamed.SubscribeHook;
import unnamed.ErrorReporter6;

public final /* synthetic */ class LegacyProofOfOriginTokenManager$$ExternalSyntheticLambda8 implements Supplier {
    public final /* synthetic */ MedialibContext f$0;

    public /* synthetic */ LegacyProofOfOriginTokenManager$$ExternalSyntheticLambda8(MedialibContext medialibContext) {
        this.f$0 = medialibContext;
    }

    @Override
    public final Object get() {
        ClientConfig playerConfig;
        // configHolder is read once here. The loaded result is never stored back into it, so every
        // call made while the cache is empty loads and blocks again.
        LoadingConfigSource configHolder = this.f$0.configHolder;
        if (configHolder.config == null) {
            // No cached config yet: load it and wait for the result, falling back to the default.
            bvkf configLoader = configHolder.configFuture;
            Object defaultConfig = ClientConfig.DEFAULT_INSTANCE;
            // resultHolder collects what the loader produces, and blockingGet below waits on it.
            BlockingObserver resultHolder = new FirstValueObserver();
            // Only NullPointerException escapes here. Other throwables go through
            // ErrorReporter.throwIfFatal and ErrorReporter6.onError, then are rethrown wrapped as the
            // cause.
            try {
                SubscribeHook subscribeHook = ErrorReporter6.subscribeHook;
                // Subscribing happens inside the try block, so a failure thrown while subscribing
                // goes through the handlers below.
                configLoader.e(resultHolder);
            } catch (NullPointerException e) {
                throw e;
            } catch (Throwable th) {
                Exceptions.throwIfFatal(th);
                ErrorReporter6.onError(th);
                NullPointerException nullPointerException = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                nullPointerException.initCause(th);
                throw nullPointerException;
            }
            // Blocks the calling thread until resultHolder has a result.
            Object result = resultHolder.blockingGet();
            // A null load result falls back to ClientConfig.DEFAULT_INSTANCE.
            playerConfig = (ClientConfig) (result != null ? result : defaultConfig);
        } else {
            playerConfig = configHolder.config;
        }
        // Each of the three nested lookups uses the default instance when a message is unset. For
        // example, a config with no mediaConfig gives MediaConfig.defaultInstance, whose own
        // poTokenRequest then decides the next step.
        MediaConfig mediaConfig = playerConfig.mediaConfig;
        if (mediaConfig == null) {
            mediaConfig = MediaConfig.defaultInstance;
        }
        PoTokenConfig poTokenRequest = mediaConfig.poTokenRequest;
        if (poTokenRequest == null) {
            poTokenRequest = PoTokenConfig.DEFAULT_INSTANCE;
        }
        // An unset retryConfig at the last level gives RetryConfig.defaultInstance instead of
        // null.
        RetryConfig retryConfig = poTokenRequest.retryConfig;
        if (retryConfig == null) {
            return RetryConfig.defaultInstance;
        }
        return retryConfig;
    }
}
