/*
 * Supplies a fresh, empty ListHolder on every get call.
 */
package unnamed;

public final class ListFactory implements Provider2 {
    @Override
    public final Object get() {
        return new ListHolder();
    }
}
