/*
 * Exposes a property reference on QueuedVideo named loadVideoParams. get casts its argument to
 * QueuedVideo and returns that object's video field.
 */
package unnamed;

final class InternalLoadVideoParamsProperty extends PropertyReference2 {
    public static final InternalLoadVideoParamsProperty INSTANCE = new InternalLoadVideoParamsProperty();

    public InternalLoadVideoParamsProperty() {
        super(QueuedVideo.class, "loadVideoParams", "getLoadVideoParams()Lcom/google/android/libraries/youtube/media/player/event/internal/InternalLoadVideoParams;");
    }

    @Override
    public final Object get(Object obj) {
        return ((QueuedVideo) obj).video;
    }
}
