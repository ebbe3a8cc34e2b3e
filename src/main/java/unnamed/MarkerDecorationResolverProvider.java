/*
 * Provider2 that returns a fresh MarkerDecorationResolver, with an empty span list, on every get.
 */
package unnamed;

public final class MarkerDecorationResolverProvider implements Provider2 {
    @Override
    public final Object get() {
        return new MarkerDecorationResolver();
    }
}
