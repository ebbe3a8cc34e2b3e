/*
 * Wraps another pas, forwarding each call and adding three behaviours. c turns an
 * IllegalStateException into a null result. f and k drop their context argument and call the plain
 * e and j. n logs a warning built from the span key's parts before it forwards the removal. label
 * and labelSource are stored for callers, and this class never reads them.
 */
package unnamed;

import com.google.android.libraries.youtube.net.error.ECatcherLog;
import com.google.android.libraries.youtube.net.error.ECatcherLog$Category;
import com.google.android.libraries.youtube.net.error.ECatcherLog$Level;

import java.io.File;
import java.util.NavigableSet;
import java.util.Set;

public final class OfflineCache implements pas {
    public final pas cache;
    public final String label;
    public final LabelSource labelSource;

    /**
     * A null cache is rejected here, so every forwarded call has a target; label and labelSource
     * may be null.
     */
    public OfflineCache(pas cache, String str, LabelSource labelSource) {
        if (cache == null) {
            throw new IllegalArgumentException();
        }
        this.cache = cache;
        this.label = str;
        this.labelSource = labelSource;
    }

    @Override
    public final long a() {
        return this.cache.a();
    }

    @Override
    public final pax b(String str, long j) {
        return cache.b(str, j);
    }

    @Override
    public final pax c(String str, long j) {
        pax result = null;
        try {
            result = cache.c(str, j);
        } catch (IllegalStateException e) {
        }
        return result;
    }

    @Override
    public final pbe d(String str) {
        return cache.d(str);
    }

    @Override
    public final File e(String str, long j, long j2) {
        return cache.e(str, j, j2);
    }

    @Override
    public final File f(String str, long j, long j2, CacheFileContext context) {
        // The context is ignored and the three-argument e is used.
        return cache.e(str, j, j2);
    }

    @Override
    public final NavigableSet g(String str) {
        return cache.g(str);
    }

    @Override
    public final Set h() {
        return cache.h();
    }

    @Override
    public final void i(String str, pbf mutations) {
        cache.i(str, mutations);
    }

    @Override
    public final void j(File file, long j) throws pap {
        cache.j(file, j);
    }

    @Override
    public final void k(File file, long j, CacheFileContext context) throws pap {
        // The context is ignored and the two-argument j is used.
        cache.j(file, j);
    }

    @Override
    public final void l() {
        cache.l();
    }

    @Override
    public final void m(pax cacheSpan) {
        cache.m(cacheSpan);
    }

    @Override
    public final void n(pax cacheSpan) {
        String str = cacheSpan.a;
        // A span with a null key skips the log but is still removed.
        if (str != null) {
            String videoIdFromCacheKey = CacheKeys.getVideoIdFromCacheKey(str);
            String itagFromCacheKey = CacheKeys.getFormatIdFromCacheKey(str);
            // The text after the last '.' must be a decimal number; for key "v.f.42" this gives
            // "42". Non-numeric text throws NumberFormatException, and then the wrapped n is never
            // called.
            String valueOf = String.valueOf(Long.parseLong(str.substring(str.lastIndexOf(46) + 1)));
            ECatcherLog.log(ECatcherLog$Level.WARNING, ECatcherLog$Category.media, "OfflineCache removeSpan for video videoId=" + videoIdFromCacheKey + "  formatId=" + itagFromCacheKey + " lastModifiedTime=" + valueOf);
        }
        cache.n(cacheSpan);
    }

    @Override
    public final boolean o(par listener) {
        return cache.o(listener);
    }

    @Override
    public final boolean p(String str, long j, long j2) {
        return cache.p(str, j, j2);
    }

    @Override
    public final boolean q(par listener) {
        return cache.q(listener);
    }

}
