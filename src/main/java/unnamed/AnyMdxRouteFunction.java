/*
 * Maps a list of routes to true when any route is an MDX route; an empty list gives false.
 */
package unnamed;

import j$.util.Collection$_EL;

import java.util.List;

public final class AnyMdxRouteFunction
implements Scheduler3 {
    @Override
    public final Object apply(Object object) {
        List list = (List) object;
        int flags = CastIconAwarenessController.DEFAULT_FLAGS;
        return Collection$_EL.stream(list).anyMatch(new MdxRoutePredicate());
    }
}
