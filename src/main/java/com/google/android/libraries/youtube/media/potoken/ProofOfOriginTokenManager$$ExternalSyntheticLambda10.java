/*
 * Supplies the IntegrityConfig nested in the player's global config, reached through its media
 * config and then its proof-of-origin token config. The global config is the cache's stored value
 * when one exists. Otherwise the calling thread blocks on the cache's reactive source for its
 * first value and uses the default GlobalConfig if that value is null. A missing nested message at
 * any level is replaced by that level's default instance.
 */
package com.google.android.libraries.youtube.media.potoken;

import com.google.common.base.Supplier;

import unnamed.BlockingSubscriber;
import unnamed.Exceptions;
import unnamed.FirstValueSubscriber;
import unnamed.GlobalConfig;
import unnamed.GlobalConfigCache;
import unnamed.IntegrityConfig;
import unnamed.MediaConfig;
import unnamed.PlayerConfig;
import unnamed.PoTokenConfig;
import unnamed.ErrorReporter6;
import unnamed.ReactiveSource;
import unnamed.SubscribeHook;

public final class ProofOfOriginTokenManager$$ExternalSyntheticLambda10 implements Supplier {
    public final PlayerConfig playerConfig;

    public ProofOfOriginTokenManager$$ExternalSyntheticLambda10(PlayerConfig playerConfig) {
        this.playerConfig = playerConfig;
    }

    @Override
    public final Object get() {
        GlobalConfigCache cache = this.playerConfig.globalConfigCache;
        GlobalConfig config;
        if (cache.cached == null) {
            // Nothing cached yet: block for the first value from the source.
            ReactiveSource source = cache.source;
            Object fallback = GlobalConfig.DEFAULT_INSTANCE;
            BlockingSubscriber subscriber = new FirstValueSubscriber();
            try {
                SubscribeHook hook = ErrorReporter6.onSubscribeHook;
                // A NullPointerException from subscribing is rethrown unchanged. Any other
                // throwable is first checked for fatality, then reported and wrapped as the cause
                // of a new NullPointerException, so callers only ever see that unchecked type.
                source.subscribeInternal(subscriber);
            } catch (NullPointerException e) {
                throw e;
            } catch (Throwable th) {
                Exceptions.throwIfFatal(th);
                ErrorReporter6.onError(th);
                NullPointerException nullPointerException = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                nullPointerException.initCause(th);
                throw nullPointerException;
            }
            // Blocks until the subscriber receives the source's first value.
            Object value = subscriber.blockingGet();
            config = (GlobalConfig) (value != null ? value : fallback);
        } else {
            config = cache.cached;
        }
        MediaConfig mediaConfig = config.mediaConfig;
        if (mediaConfig == null) {
            mediaConfig = MediaConfig.DEFAULT_INSTANCE;
        }
        PoTokenConfig poTokenConfig = mediaConfig.poTokenConfig;
        if (poTokenConfig == null) {
            poTokenConfig = PoTokenConfig.DEFAULT_INSTANCE;
        }
        IntegrityConfig integrityConfig = poTokenConfig.integrityConfig;
        if (integrityConfig == null) {
            // An absent integrity config yields IntegrityConfig.DEFAULT_INSTANCE rather than null.
            return IntegrityConfig.DEFAULT_INSTANCE;
        }
        return integrityConfig;
    }
}
