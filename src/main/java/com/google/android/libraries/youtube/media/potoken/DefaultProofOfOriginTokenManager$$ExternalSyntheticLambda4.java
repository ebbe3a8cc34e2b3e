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

/**
 * Resolves the retry settings for token requests, preferring the cached player config and loading
 * one only when none is cached.
 */
public final /* synthetic */ class DefaultProofOfOriginTokenManager$$ExternalSyntheticLambda4 implements Supplier {
    public final /* synthetic */ MedialibContext f$0;

    public /* synthetic */ DefaultProofOfOriginTokenManager$$ExternalSyntheticLambda4(MedialibContext medialibContext) {
        this.f$0 = medialibContext;
    }

    @Override
    public final Object get() {
        ClientConfig playerConfig;
        LoadingConfigSource configHolder = this.f$0.configHolder;
        if (configHolder.config == null) {
            // No cached config yet: load it and wait for the result, falling back to the default.
            bvkf configLoader = configHolder.configFuture;
            Object defaultConfig = ClientConfig.DEFAULT_INSTANCE;
            BlockingObserver resultHolder = new FirstValueObserver();
            // Failures from load surface only as NullPointerException. One already of that type
            // passes through unchanged. Any other throwable is first passed to
            // ErrorReporter.throwIfFatal and ErrorReporter6.onError, then wrapped with the original
            // as its cause.
            try {
                SubscribeHook subscribeHook = ErrorReporter6.subscribeHook;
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
            Object result = resultHolder.blockingGet();
            // A load that yields null falls back to ClientConfig.DEFAULT_INSTANCE instead of
            // failing.
            playerConfig = (ClientConfig) (result != null ? result : defaultConfig);
        } else {
            playerConfig = configHolder.config;
        }
        // Each missing nested message below is replaced by its default instance, so the chain
        // never dereferences null.
        MediaConfig mediaConfig = playerConfig.mediaConfig;
        if (mediaConfig == null) {
            mediaConfig = MediaConfig.defaultInstance;
        }
        PoTokenConfig poTokenRequest = mediaConfig.poTokenRequest;
        if (poTokenRequest == null) {
            poTokenRequest = PoTokenConfig.DEFAULT_INSTANCE;
        }
        RetryConfig retryConfig = poTokenRequest.retryConfig;
        if (retryConfig == null) {
            return RetryConfig.defaultInstance;
        }
        return retryConfig;
    }
}
