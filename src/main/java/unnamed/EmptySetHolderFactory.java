/*
 * Provider2 whose get returns a new SetHolder on every call.
 */
package unnamed;

public final class EmptySetHolderFactory implements Provider2 {
    @Override
    public final Object get() {
        SetHolder holder = new SetHolder();
        return holder;
    }
}
