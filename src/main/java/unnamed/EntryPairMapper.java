/*
 * A Guava Function that pairs the route key of the stored entry with the Optional device from a
 * finished fetch; BundleToDeviceFunction applies it through Futures.transform.
 */
package unnamed;

import androidx.mediarouter.media.MediaRouter;

import com.google.common.base.Function;
import android.util.Pair;

import j$.util.Optional;

import java.util.Map;

public final class EntryPairMapper implements Function {
    public final Map.Entry entry;

    public EntryPairMapper(final Map.Entry entry) {
        this.entry = entry;
    }

    @Override
    public final Object apply(final Object o) {
        final Map.Entry entry = this.entry;
        final Optional castDeviceFromBundle = (Optional)o;
        return new Pair<>((MediaRouter.RouteInfo) entry.getKey(), castDeviceFromBundle);
    }
}
