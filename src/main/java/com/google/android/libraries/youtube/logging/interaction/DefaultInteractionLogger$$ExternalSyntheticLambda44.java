/*
 * Each get call fetches a ClientEventFactory from the provider, builds a non-incognito event
 * context with an unknown automated source and the factory's default options, and returns it
 * wrapped in a new EventContextBuilder.
 */
package com.google.android.libraries.youtube.logging.interaction;

import com.google.common.base.Supplier;

import javax.inject.Provider;

import unnamed.AutomatedLogEventSource;
import unnamed.ClientEventFactory;
import unnamed.EventContextBuilder;
import unnamed.InteractionEventContext;

public final class DefaultInteractionLogger$$ExternalSyntheticLambda44 implements Supplier {
    public final Provider f$0;

    public DefaultInteractionLogger$$ExternalSyntheticLambda44(Provider provider) {
        this.f$0 = provider;
    }

    @Override
    public final Object get() {
        ClientEventFactory clientEventFactory = (ClientEventFactory) this.f$0.get();
        EventContextBuilder eventContextBuilder = new EventContextBuilder();
        eventContextBuilder.isIncognito = false;
        // ORs 12 (bits 4 and 8) into the existing flags instead of replacing them, so any bits
        // already set on the builder are kept.
        eventContextBuilder.initializedFlags |= 12;
        eventContextBuilder.automatedLogEventSource = AutomatedLogEventSource.AUTOMATED_LOG_EVENT_SOURCE_UNKNOWN;
        InteractionEventContext buildEvent = clientEventFactory.buildEvent(eventContextBuilder, ClientEventFactory.DEFAULT_OPTIONS);
        return new EventContextBuilder(buildEvent);
    }
}
