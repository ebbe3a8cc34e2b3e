/*
 * Returns a new, stateless GroupKeyHandler on every get call.
 */
package unnamed;

public final class GroupKeyHandlerFactory implements Provider2 {
    @Override
    public final Object get() {
        return new GroupKeyHandler();
    }
}
