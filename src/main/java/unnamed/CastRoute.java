package unnamed;

/**
 * A cast route as MdxRoutePredicate sees it: it only asks whether the route is an MDX route.
 */
public interface CastRoute {
    boolean isMdxRoute();
}
