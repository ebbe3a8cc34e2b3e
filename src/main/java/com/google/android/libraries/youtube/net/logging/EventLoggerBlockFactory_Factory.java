/*
 * Dagger factory that builds EventLoggerBlockFactory objects from an event logger provider; create
 * stores the provider, and each get call makes a new EventLoggerBlockFactory.
 */
package com.google.android.libraries.youtube.net.logging;

import java.util.Objects;

import javax.inject.Provider;

import dagger.internal.Factory;
import unnamed.JavaxProviderAdapter;

public final class EventLoggerBlockFactory_Factory implements Factory {
    private final Provider eventLoggerProvider;

    public EventLoggerBlockFactory_Factory(Provider eventLogger) {
        this.eventLoggerProvider = eventLogger;
    }

    @Override
    public EventLoggerBlockFactory get() {
        // requireNonNull throws NullPointerException here, at get time, if the stored provider is
        // null; otherwise the provider is wrapped in JavaxProviderAdapter first.
        return newInstance(new JavaxProviderAdapter(Objects.requireNonNull(eventLoggerProvider)));
    }

    public static EventLoggerBlockFactory newInstance(Provider eventLogger) {
        return new EventLoggerBlockFactory(eventLogger);
    }

    public static EventLoggerBlockFactory_Factory create(Provider eventLoggerProvider) {
        return new EventLoggerBlockFactory_Factory(eventLoggerProvider);
    }
}
