/*
 * Function form of the cue-end step. It removes the event video's handle from the shared registry
 * map and closes it if one was stored, then returns Unit. A second end event for the same id finds
 * nothing to close.
 */
package unnamed;

import kotlin.Unit;

public final class CueEndFunction implements bwqh {
    public final CuePointRegistry registry;

    public CueEndFunction(CuePointRegistry registry) {
        this.registry = registry;
    }

    @Override
    public final Object a(Object object) {
        SingleVideo video = ((SingleVideoEvent) object).video;
        String id = video.getVideoId();
        CuePointProviderHandle handle = (CuePointProviderHandle) registry.handles.remove(id);
        if (handle != null) {
            handle.close();
        }
        return Unit.INSTANCE;
    }
}
