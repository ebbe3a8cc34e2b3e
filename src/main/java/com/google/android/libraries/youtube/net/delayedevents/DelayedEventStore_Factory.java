/*
 * Builds DelayedEventStore instances for dependency injection by holding four providers and, on
 * each get, pulling a config, a time source, a database and a scheduled executor from them and
 * handing those to the store's constructor through newInstance. Both create and the public
 * constructor only store the providers, so no provider is called before get runs.
 */
package com.google.android.libraries.youtube.net.delayedevents;

import com.google.android.libraries.youtube.net.config.NetDelayedEventConfig;

import java.util.concurrent.ScheduledExecutorService;

import javax.inject.Provider;

import unnamed.TimeSource;
import unnamed.DelayedEventDatabase;
import dagger.internal.Factory;

public final class DelayedEventStore_Factory implements Factory {
    /**
     * The providers are raw types, so get must cast what each one returns.
     */
    private final Provider netDelayedEventConfigProvider;
    private final Provider clockProvider;
    private final Provider dbProvider;
    private final Provider scheduledExecutorServiceProvider;

    public static DelayedEventStore_Factory create
            (
                    Provider netDelayedEventConfigProvider,
                    Provider clockProvider,
                    Provider dbProvider,
                    Provider scheduledExecutorServiceProvider
            ) {
        return new DelayedEventStore_Factory
                (
                        netDelayedEventConfigProvider,
                        clockProvider,
                        dbProvider,
                        scheduledExecutorServiceProvider
                );
    }

    /**
     * Builds a store from values that are already resolved and never touches the providers; the
     * argument order mirrors the store constructor's.
     */
    public static DelayedEventStore newInstance
            (
                    NetDelayedEventConfig paramNetDelayedEventConfig,
                    TimeSource paramClock,
                    DelayedEventDatabase paramDelayedEventDatabase,
                    ScheduledExecutorService paramScheduledExecutorService
            ) {
        return new DelayedEventStore
                (
                        paramNetDelayedEventConfig,
                        paramClock,
                        paramDelayedEventDatabase,
                        paramScheduledExecutorService
                );
    }

    @Override
    public DelayedEventStore get() {
        // Every call asks each provider again and returns a new store, so whether stores share a
        // config, clock, database or executor depends on the providers themselves. A provider that
        // returns another type makes its cast throw ClassCastException.
        return newInstance
                (
                        (NetDelayedEventConfig) netDelayedEventConfigProvider.get(),
                        (TimeSource) clockProvider.get(),
                        (DelayedEventDatabase) dbProvider.get(),
                        (ScheduledExecutorService) scheduledExecutorServiceProvider.get()
                );
    }

    public DelayedEventStore_Factory
            (
                    Provider netDelayedEventConfigProvider,
                    Provider clockProvider,
                    Provider dbProvider,
                    Provider scheduledExecutorServiceProvider
            ) {
        this.netDelayedEventConfigProvider = netDelayedEventConfigProvider;
        this.clockProvider = clockProvider;
        this.dbProvider = dbProvider;
        this.scheduledExecutorServiceProvider = scheduledExecutorServiceProvider;
    }
}
