/*
 * Implements bvjy by handing back each source Observable2 with no wrapping.
 */
package unnamed;

public final class IdentityTransformer implements bvjy {
    @Override
    public final bygr a(Observable2 source) {
        return source;
    }
}
