/*
 * Guava Function that turns a Command into whatever the shared InteractionState returns from
 * transform. A null command passes through as null without calling the sink.
 */
package unnamed;

import com.google.common.base.Function;

public final class EventMapper implements Function {

    public final InteractionState eventSink;

    public EventMapper(InteractionState eventSink) {
        this.eventSink = eventSink;
    }

    @Override
    public final Object apply(Object o) {
        final Command command = (Command) o;
        if (command == null) {
            return null;
        }
        final Command command2 = command;
        return eventSink.transform(command2);
    }
}
