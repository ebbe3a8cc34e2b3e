/*
 * When a VideoStageChangedEvent reports the NEW stage, takes every listener registered with the
 * owner's router and cancels each one. Events at any other stage do nothing.
 */
package unnamed;

import java.util.List;

public final class ActiveVideoStageConsumer implements ValueConsumer {
    public final ActiveVideoPredicate owner;

    public ActiveVideoStageConsumer(ActiveVideoPredicate owner) {
        this.owner = owner;
    }

    @Override
    public final void accept(Object obj) {
        VideoStageChangedEvent event = (VideoStageChangedEvent) obj;
        if (event.stage == VideoStage.NEW) {
            AbstractEventRouter eventRouter = this.owner;
            int size;
            Cancellable[] listeners;
            int i;
            // The list is copied and cleared under the router's lock, and cancel() runs only after
            // the lock is released. Listeners added in the meantime stay registered for the next
            // NEW stage.
            synchronized (eventRouter.lock) {
                List list = eventRouter.listeners;
                size = list.size();
                listeners = new Cancellable[size];
                list.toArray(listeners);
                list.clear();
                i = 0;
            }
            for (; i < size; i++) {
                listeners[i].cancel();
            }
        }
    }
}
