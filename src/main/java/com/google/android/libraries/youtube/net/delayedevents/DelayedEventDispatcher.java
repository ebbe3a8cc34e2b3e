package com.google.android.libraries.youtube.net.delayedevents;

import com.google.android.libraries.youtube.net.config.NetDelayedEventConfigSet;

import java.util.List;

import unnamed.DelayedEventType;
import unnamed.EventMessageBuilder;
import unnamed.NotImplementedException;

/**
 * Dispatcher for delayed events.
 */
public interface DelayedEventDispatcher {

    /** @return a collection of configs related to dispatch operations */
    @Deprecated
    default NetDelayedEventConfigSet getConfig() {
        // Every default here except useClientEventId and responseProcessor throws, so an
        // implementation must override each method its callers actually use.
        throw new NotImplementedException("NotImplemented");
    }

    /**
     * @return the delayed event type handled by this dispatcher.
     */
    default DelayedEventType getDelayedEventType() {
        throw new NotImplementedException("NotImplemented");
    }

    /**
     * @return event type to identify objects that get batched and sent together.
     */
    @Deprecated
    default String getType() {
        throw new NotImplementedException("NotImplemented");
    }

    /**
     * Create an event object to be retained for later dispatch.
     *
     * @return proto encapsulating this event.
     */
    @Deprecated
    default EventMessage eventFromBuilder(EventMessageBuilder delayedEventMessageBuilder) {
        throw new NotImplementedException("NotImplemented");
    }

    /**
     * @return whether to use client event id in new events generated for this dispatcher.
     * Implementations may override this with their preferred value.
     */
    default boolean useClientEventId() {
        // Client event ids stay off unless an implementation overrides this.
        return false;
    }

    default Metrics$EventTypeCounters getCounters() {
        throw new NotImplementedException("NotImplemented");
    }

    /**
     * Dispatch a collection of events.
     *
     * @param eventMessages is a collection of event messages that are to be dispatched.
     */
    @Deprecated
    default void dispatchEvents(String s, BatchContext context, List<EventMessage> eventMessages) {
        throw new NotImplementedException("NotImplemented");
    }

    /**
     * Dispatch a collection of events.
     *
     * @param dispatchRequest encapsulates information about the data to be sent.
     *
     * @return whether the batch was dispatched.
     */
    default boolean dispatchEvents(DispatchRequest dispatchRequest) {
        // Callers of the default get an exception, not false, so false only ever comes from an
        // override.
        throw new NotImplementedException("NotImplemented");
    }

    /**
     * Processes the response to a dispatched batch. Does nothing by default.
     *
     * @param dispatchResponseMessage contains information about the batch being responded to.
     */
    default void responseProcessor(DispatchResponseMessage dispatchResponseMessage,
            long processingCompleteTimestamp) {

    }
}
