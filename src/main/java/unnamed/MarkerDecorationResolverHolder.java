/*
 * Static shared MarkerDecorationResolverProvider; each get on it builds a new resolver rather than
 * reusing one.
 */
package unnamed;

public final class MarkerDecorationResolverHolder {
    public static final MarkerDecorationResolverProvider markerDecorationResolverProvider = new MarkerDecorationResolverProvider();
}
