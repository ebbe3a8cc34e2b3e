/*
 * Dagger factory for EventLoggerBlockRegistration: create stores the provider, and each get call
 * asks it for an EventLoggerBlockFactory and builds a new registration around it.
 */
package com.google.android.libraries.youtube.net.logging;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class EventLoggerBlockRegistration_Factory implements Factory {
    private final Provider factoryProvider;

    public EventLoggerBlockRegistration_Factory(Provider factory) {
        this.factoryProvider = factory;
    }

    @Override
    public EventLoggerBlockRegistration get() {
        // Unlike EventLoggerBlockFactory_Factory, this neither null-checks nor wraps the provider,
        // and a provider returning another type makes the cast throw ClassCastException.
        return newInstance((EventLoggerBlockFactory)factoryProvider.get());
    }

    public static EventLoggerBlockRegistration newInstance(EventLoggerBlockFactory factory) {
        return new EventLoggerBlockRegistration(factory);
    }

    public static EventLoggerBlockRegistration_Factory create(Provider factoryProvider) {
        return new EventLoggerBlockRegistration_Factory(factoryProvider);
    }
}
