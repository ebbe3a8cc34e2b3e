/*
 * Provider that creates a new ActiveVideoKeyHolder on every get call.
 */
package unnamed;

public final class ActiveVideoKeyHolderFactory implements Provider2 {
    @Override
    public final Object get() {
        return new ActiveVideoKeyHolder();
    }
}
