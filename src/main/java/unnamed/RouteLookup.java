/*
 * Looks up a route by session id, with an empty Optional meaning no match.
 */
package unnamed;

import j$.util.Optional;

public interface RouteLookup {
    Optional findRoute(String sessionId);
}
