/*
 * Options type that SignInInternalClientFactory casts its options argument to.
 */
package unnamed;

public final class SignInInternalOptions implements qfn {
    @Override
    public final boolean equals(Object p) {
        throw null;
    }

    @Override
    public final int hashCode() {
        throw null;
    }
}
