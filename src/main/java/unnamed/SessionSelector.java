/*
 * Casts its argument to RouteSession and returns that session's events().
 */
package unnamed;

public final class SessionSelector implements Function2 {
    @Override
    public final Object apply(Object source) {
        RouteSession session = (RouteSession) source;
        return session.events();
    }
}
