/*
 * Static notification helpers: a fixed map from action indexes 0 to 2 to their ACTION*_CLICKED
 * names, and an eligibility check. isEligible returns true only when the config state is non-null,
 * the resolved ChimeConfig has enabled flags, and a clearcut logger provider is given. When no
 * config is cached, the config is read as the first value of configFuture through a
 * FirstValueObserver, with ChimeConfig.DEFAULT_CONFIG used when that value is null.
 */
package unnamed;

import com.google.common.collect.ImmutableMap;

import javax.inject.Provider;

public final class NotificationEligibility {
    /**
     * Keys are action indexes and values match NotificationEventType names; for example, 1 maps to
     * ACTION2_CLICKED.
     */
    public static final ImmutableMap actionNames = ImmutableMap.of(0, "ACTION1_CLICKED", 1, "ACTION2_CLICKED", 2, "ACTION3_CLICKED");

    public static boolean isEligible(ConfigState chimeConfigState, Provider clearcutLoggerProvider) {
        // A null config state makes the method return false.
        if (chimeConfigState != null) {
            ChimeConfig chimeState = chimeConfigState.config;
            // The configFuture is subscribed only when no config is cached. chimeState then
            // becomes either the observed value or DEFAULT_CONFIG.
            if (chimeState == null) {
                bvkf source = chimeConfigState.configFuture;
                Object defaultValue = ChimeConfig.DEFAULT_CONFIG;
                BlockingObserver consumer = new FirstValueObserver();
                // NullPointerException propagates as is. Other non-fatal throwables are reported
                // and rethrown wrapped in a NullPointerException.
                try {
                    SubscribeHook registry = ErrorReporter6.registry;
                    source.e(consumer);
                } catch (NullPointerException e) {
                    throw e;
                } catch (Throwable e) {
                    Exceptions.throwIfFatal(e);
                    ErrorReporter6.onError(e);
                    NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                    npe.initCause(e);
                    throw npe;
                }
                Object value = consumer.getValue();
                if (value == null) {
                    value = defaultValue;
                }
                chimeState = (ChimeConfig) value;
            }
            if (chimeState != null) {
                // The config is resolved a second time in the same way, so with nothing cached,
                // configFuture is subscribed twice per call.
                ChimeConfig chimeConfig = chimeConfigState.config;
                if (chimeConfig == null) {
                    bvkf source2 = chimeConfigState.configFuture;
                    Object defaultValue2 = ChimeConfig.DEFAULT_CONFIG;
                    BlockingObserver consumer2 = new FirstValueObserver();
                    try {
                        SubscribeHook registry2 = ErrorReporter6.registry;
                        source2.e(consumer2);
                    } catch (NullPointerException e) {
                        throw e;
                    } catch (Throwable e) {
                        Exceptions.throwIfFatal(e);
                        ErrorReporter6.onError(e);
                        NullPointerException npe2 = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                        npe2.initCause(e);
                        throw npe2;
                    }
                    Object value2 = consumer2.getValue();
                    chimeConfig = (ChimeConfig) (value2 == null ? defaultValue2 : value2);
                }
                ChimeFlags chimeFlags = chimeConfig.flags;
                // Missing flags fall back to ChimeFlags.DEFAULT. Eligibility then requires
                // flags.enabled and a non-null clearcutLoggerProvider.
                if (chimeFlags == null) {
                    chimeFlags = ChimeFlags.DEFAULT;
                }
                if (chimeFlags != null && chimeFlags.enabled && clearcutLoggerProvider != null) {
                    return true;
                }
            }
        }
        return false;
    }
}
