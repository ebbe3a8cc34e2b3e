/*
 * Immutable pairing of a component registry and a context, both fixed at construction.
 */
package unnamed;

import android.content.Context;

public final class EventBusAndContext {
    public final Context context;
    public final ComponentRegistry eventBus;

    public EventBusAndContext(ComponentRegistry componentRegistry, Context context) {
        this.eventBus = componentRegistry;
        this.context = context;
    }
}
