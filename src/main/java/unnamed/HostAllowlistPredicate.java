/*
 * Tests whether a URL's host is in the set given to the constructor. The and, or and negate
 * combinators come from the default implementations in Predicate$_CC.
 */
package unnamed;

import com.google.common.collect.ImmutableSet;
import android.net.Uri;

import j$.util.function.Predicate$_CC;

import java.util.function.Predicate;

public final class HostAllowlistPredicate implements Predicate {
    public final ImmutableSet allowedHosts;

    public HostAllowlistPredicate(ImmutableSet allowedHosts) {
        this.allowedHosts = allowedHosts;
    }

    public final Predicate and(Predicate predicate) {
        return Predicate$_CC.$default$and(this, predicate);
    }

    @Override
    public final Predicate negate() {
        return Predicate$_CC.$default$negate(this);
    }

    public final Predicate or(Predicate predicate) {
        return Predicate$_CC.$default$or(this, predicate);
    }

    /**
     * Uri.parse gives a null host for a URL with no host part, and ImmutableSet.contains(null) is
     * false, so such URLs fail. Matching is by String equality with the parsed host.
     */
    @Override
    public final boolean test(Object urlObj) {
        String url = (String) urlObj;
        int cacheSize = WebViewAuthControllerImpl.CACHE_SIZE;
        ImmutableSet hosts = AppConstants.ALLOWED_HOSTS;
        String host = Uri.parse(url).getHost();
        return this.allowedHosts.contains(host);
    }
}
