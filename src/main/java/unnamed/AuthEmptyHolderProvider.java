/*
 * Factory that returns a new AuthEmptyHolder from each get call.
 */
package unnamed;

public final class AuthEmptyHolderProvider implements Provider2 {
    @Override
    public final Object get() {
        return new AuthEmptyHolder();
    }
}
