package unnamed;

/**
 * Only rejects a null mediaRouteInfo with NullPointerException; nothing is kept.
 */
public final class MediaRouteInfoChecker {
    public MediaRouteInfoChecker(final MediaRouteInfo mediaRouteInfo) {
        mediaRouteInfo.getClass();
    }
}
