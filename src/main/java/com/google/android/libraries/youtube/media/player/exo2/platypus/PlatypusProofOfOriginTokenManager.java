/*
 * Supplies proof-of-origin token bytes in two ways: a synchronous lookup that returns an existing
 * token's bytes, and an asynchronous mint that delivers through a callback. Both build a
 * TokenRequest from dataSyncId, with a mode of 2 when the ID is non-null and 1 when it is null.
 * The asynchronous path first resolves hot configs, blocking on their loader when nothing is
 * cached, and mints only when one client experiment flag is true. A missing token or a missing
 * callback is reported to errorReporter instead of being thrown.
 */
package com.google.android.libraries.youtube.media.player.exo2.platypus;

import unnamed.SubscribeHook;

import com.google.android.libraries.youtube.media.interfaces.OnPoTokenMintedCallback;
import com.google.android.libraries.youtube.media.interfaces.ProofOfOriginTokenManager;

import j$.util.DesugarCollections;

import unnamed.ExperimentConfig;
import unnamed.ErrorReporter6;
import unnamed.ExperimentFlag;
import unnamed.ErrorBuilder;
import unnamed.ErrorReporter;
import unnamed.Exceptions;
import unnamed.HotConfigs;
import unnamed.LazyValue;
import unnamed.PlayerComponents;
import unnamed.PoToken;
import unnamed.BlockingObserver;
import unnamed.BlockingObserver;
import unnamed.TokenGenerator;
import unnamed.TokenRequest;
import unnamed.ValueLoader;

public class PlatypusProofOfOriginTokenManager extends ProofOfOriginTokenManager {

    private final TokenGenerator tokenGenerator;
    private final ErrorReporter errorReporter;
        /**
         * May be null; its presence alone switches the token request mode between 2 and 1.
         */
        private final String dataSyncId;
        private final PlayerComponents sessionComponent;

    public PlatypusProofOfOriginTokenManager(TokenGenerator tokenGenerator, ErrorReporter errorReporter, String dataSyncId, PlayerComponents sessionComponent) {
        this.tokenGenerator = tokenGenerator;
        this.errorReporter = errorReporter;
        this.dataSyncId = dataSyncId;
        this.sessionComponent = sessionComponent;
    }

    @Override
    public final byte[] mintPoTokenImmediately() {
            // Looks up an already available token for this sync ID rather than minting a new one.
            PoToken sessionToken = tokenGenerator.findToken(new TokenRequest(dataSyncId, dataSyncId != null ? 2 : 1));
            // When the lookup finds nothing, a freshly created token is used so the caller still
            // gets bytes, and the gap is reported as "potoken.nulloninit".
            if (sessionToken == null) {
                sessionToken = tokenGenerator.createToken();
                ErrorBuilder errorBuilder = new ErrorBuilder("potoken.nulloninit");
                errorBuilder.message = "Session token not initialized.";
                errorReporter.report(errorBuilder.build());
            }
            return sessionToken.bytes;
    }

    @Override
    public final void startMintingPoTokenWithRefresh(OnPoTokenMintedCallback onPoTokenMintedCallback) {
            // The cached value is used directly when present; otherwise the loader is run below,
            // and the result is not written back here, so each call made while the cache is empty
            // loads again.
            LazyValue hotConfigsValue = sessionComponent.configProvider.hotConfigs;
            HotConfigs hotConfigs;
            if (hotConfigsValue.cachedValue == null) {
                // Blocks until the loader delivers the configs, falling back to the default instance.
                ValueLoader loader = hotConfigsValue.loader;
                Object defaultValue = HotConfigs.defaultInstance;
                BlockingObserver resultHolder = new BlockingObserver();
                try {
                    SubscribeHook subscribeHook = ErrorReporter6.subscribeHook;
                    // A NullPointerException is rethrown as is; any other throwable is checked by
                    // throwIfFatal, passed to ErrorReporter6.onError, and then rethrown wrapped as
                    // the cause of a NullPointerException.
                    loader.load(resultHolder);
                } catch (NullPointerException e) {
                    throw e;
                } catch (Throwable e) {
                    Exceptions.throwIfFatal(e);
                    ErrorReporter6.onError(e);
                    NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                    npe.initCause(e);
                    throw npe;
                }
                // Waits for the observer's value; a null result is replaced by
                // HotConfigs.defaultInstance.
                Object loaded = resultHolder.blockingGet();
                hotConfigs = (HotConfigs) (loaded != null ? loaded : defaultValue);
            } else {
                hotConfigs = hotConfigsValue.cachedValue;
            }
            // A config with no clientConfig falls back to the default ExperimentConfig, whose flag
            // map then decides the lookup below.
            ExperimentConfig clientConfig = hotConfigs.clientConfig;
            if (clientConfig == null) {
                clientConfig = ExperimentConfig.DEFAULT_INSTANCE;
            }
            // Minting only starts when this boolean client flag is set to true.
            ExperimentFlag value = (ExperimentFlag) DesugarCollections.unmodifiableMap(clientConfig.flags).get(45462819L);
            // valueCase is checked to be 1 before value is cast to Boolean; a missing flag,
            // another value case or false skips minting without any report.
            if (value != null && value.valueCase == 1 && (Boolean) value.value) {
                // With the flag on, a null callback is reported as "potoken.nocallback" and no
                // token is minted.
                if (onPoTokenMintedCallback == null) {
                    ErrorBuilder errorBuilder = new ErrorBuilder("potoken.nocallback");
                    errorBuilder.message = "No callback received.";
                    errorReporter.report(errorBuilder.build());
                } else {
                    tokenGenerator.mintToken(onPoTokenMintedCallback, new TokenRequest(dataSyncId, dataSyncId != null ? 2 : 1));
                }
            }
    }
}
