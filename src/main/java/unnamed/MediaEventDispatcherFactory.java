package unnamed;

/**
 * A provider that returns a new MediaEventDispatcher on each get call.
 */
public final class MediaEventDispatcherFactory implements Provider2 {
    @Override
    public final Object get() {
        return new MediaEventDispatcher();
    }
}
