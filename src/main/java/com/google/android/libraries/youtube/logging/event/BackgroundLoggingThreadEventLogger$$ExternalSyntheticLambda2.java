/*
 * Builds a new BackgroundLoggingEvent on every call to get. Each event pairs an EventContext from
 * the first provider with an EventSink obtained from the delegate of the second provider.
 */
package com.google.android.libraries.youtube.logging.event;

import com.google.common.base.Supplier;

import javax.inject.Provider;

import unnamed.BackgroundLoggingEvent;
import unnamed.ScopedProvider;
import unnamed.EventContext;
import unnamed.EventSink;
import unnamed.DelegatingProvider;
import unnamed.InjectProvider;

public final class BackgroundLoggingThreadEventLogger$$ExternalSyntheticLambda2 implements Supplier {
    public final Provider f$0;
    public final Provider f$1;

    public BackgroundLoggingThreadEventLogger$$ExternalSyntheticLambda2(Provider provider, Provider provider2) {
        this.f$0 = provider;
        this.f$1 = provider2;
    }

    @Override
    public final Object get() {
        // f$0 must be a ScopedProvider and f$1 a DelegatingProvider. Any other Provider fails the
        // cast.
        ScopedProvider lazy = (ScopedProvider) this.f$0;
        Object instance = lazy.instance;
        // The cached instance is used unless it still equals the UNINITIALIZED sentinel, in which
        // case initialize is called to produce the value.
        Object value = instance == ScopedProvider.UNINITIALIZED ? lazy.initialize() : instance;
        Provider provider2 = this.f$1;
        EventContext eventContext = (EventContext) value;
        InjectProvider sinkProvider = ((DelegatingProvider) provider2).delegate;
        // A null delegate throws IllegalStateException before any event is built, so no event is
        // ever created without a sink.
        if (sinkProvider == null) {
            throw new IllegalStateException();
        }
        EventSink eventSink = (EventSink) sinkProvider.get();
        return new BackgroundLoggingEvent(eventContext, eventSink);
    }
}
