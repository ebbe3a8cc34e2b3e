/*
 * Forwards lifecycle events to callback methods of a wrapped object, found per class. The
 * constructor gets the class's EventMethodInfo from the shared EventInfoCache, building it on a
 * miss. handleEvent then runs the callbacks mapped to the specific event, followed by those mapped
 * to ON_ANY.
 */
package unnamed;

import java.util.List;
import java.util.Map;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

@Deprecated
final class ReflectiveEventObserver implements PageHandler {
    private final Object wrapped;
    private final EventMethodInfo info;

    public ReflectiveEventObserver(Object wrapped) {
        this.wrapped = wrapped;
        EventInfoCache cache = EventInfoCache.INSTANCE;
        Class<?> klass = wrapped.getClass();
        // A cache hit reuses the info for this class; otherwise buildInfo computes it.
        EventMethodInfo info = (EventMethodInfo) cache.infoMap.get(klass);
        if (info == null) {
            info = cache.buildInfo(klass, null);
        }
        this.info = info;
    }

    @Override
    public void handleEvent(LifecycleOwner source, Lifecycle.Event event) {
        Map methodsByEvent = info.methodsByEvent;
        List callbackInfos = (List) methodsByEvent.get(event);
        EventMethodInfo.invokeAll(callbackInfos, source, event, wrapped);
        // ON_ANY callbacks run after the event-specific ones and still receive the actual event.
        callbackInfos = (List) methodsByEvent.get(Lifecycle.Event.ON_ANY);
        EventMethodInfo.invokeAll(callbackInfos, source, event, wrapped);
    }
}
