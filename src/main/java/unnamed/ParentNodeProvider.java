/*
 * Returns the parent provider's object as a ContextComponent; it must also be a
 * PlaybackSessionAccessor, and a null result fails with NullPointerException.
 */
package unnamed;

public final class ParentNodeProvider implements Provider2 {
    public final InjectProvider parentProvider;

    public ParentNodeProvider(InjectProvider parentProvider) {
        this.parentProvider = parentProvider;
    }

    @Override
    public final Object get() {
        ContextComponent contextComponent = (ContextComponent) (PlaybackSessionAccessor) parentProvider.get();
        contextComponent.getClass();
        return contextComponent;
    }
}
