/*
 * Builds DefaultDelayedEventServiceBootstrapV2 objects from three providers: a clock, a scheduled
 * background executor and a UI executor. Each get call pulls a fresh value from every provider and
 * passes them to the constructor in that order, so this class caches no instance.
 */
package com.google.android.libraries.youtube.net.delayedevents;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

import javax.inject.Provider;

import unnamed.TimeSource;
import dagger.internal.Factory;

public final class DefaultDelayedEventServiceBootstrapV2_Factory implements Factory {
    private final Provider clockProvider;
    private final Provider backgroundExecutorProvider;
    private final Provider uiExecutorProvider;

    /**
     * Only stores the providers; none of them is called until get runs.
     */
    public DefaultDelayedEventServiceBootstrapV2_Factory(Provider provider, Provider provider2, Provider provider3) {
        this.clockProvider = provider;
        this.backgroundExecutorProvider = provider2;
        this.uiExecutorProvider = provider3;
    }

    public static DefaultDelayedEventServiceBootstrapV2_Factory create(Provider provider, Provider provider2, Provider provider3) {
        return new DefaultDelayedEventServiceBootstrapV2_Factory(provider, provider2, provider3);
    }

    /**
     * Lets callers construct directly from already-resolved values, without going through the
     * providers.
     */
    public static DefaultDelayedEventServiceBootstrapV2 newInstance(TimeSource clock, ScheduledExecutorService backgroundExecutor, Executor uiExecutor) {
        return new DefaultDelayedEventServiceBootstrapV2(clock, backgroundExecutor, uiExecutor);
    }

    @Override
    public DefaultDelayedEventServiceBootstrapV2 get() {
        // The casts are unchecked, so a provider bound to the wrong type fails here with
        // ClassCastException.
        return newInstance((TimeSource) this.clockProvider.get(), (ScheduledExecutorService) this.backgroundExecutorProvider.get(), (Executor) this.uiExecutorProvider.get());
    }
}
