/*
 * Orders media routes by name with String.compareTo, so uppercase sorts before lowercase: "Zone"
 * comes before "attic".
 */
package unnamed;

import androidx.mediarouter.media.MediaRouter;

import java.util.Comparator;

public final class RouteNameComparator implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        return ((MediaRouter.RouteInfo) obj).getName().compareTo(((MediaRouter.RouteInfo) obj2).getName());
    }
}
