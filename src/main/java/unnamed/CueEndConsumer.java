/*
 * Consumer form of the cue-end step: for a single-video event, it removes that video's handle from
 * the registry map by video id and closes it. An id that is absent or already removed closes
 * nothing.
 */
package unnamed;

public final class CueEndConsumer implements ValueConsumer {
    public final bwqh function;

    public CueEndConsumer(bwqh function) {
        this.function = function;
    }

    @Override
    public final void accept(Object object) {
        SingleVideo video = ((SingleVideoEvent) object).video;
        String id = video.getVideoId();
        CuePointProviderHandle handle = (CuePointProviderHandle) ((CueEndFunction) function).registry.handles.remove(id);
        if (handle != null) {
            handle.close();
        }
    }
}
