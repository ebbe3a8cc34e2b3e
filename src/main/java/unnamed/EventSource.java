/*
 * Abstract source of lifecycle state whose subclasses report a Lifecycle.State and attach or
 * detach EventHandlers.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;

import java.util.concurrent.atomic.AtomicReference;

public abstract class EventSource {
    public EventSource() {
        // The reference is created but not kept.
        new AtomicReference<>(null);
        // The observer gets this instance before any subclass constructor body or field
        // initializer has run.
        EventSourceStateObserver observer = new EventSourceStateObserver(this);
        EventSourceTaskScheduler.schedule(3, observer);
    }

    public abstract Lifecycle.State obtainState();
    public abstract void attach(EventHandler eventHandler);
    public abstract void detach(EventHandler eventHandler);

}
