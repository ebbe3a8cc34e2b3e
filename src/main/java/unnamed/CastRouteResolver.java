/*
 * Resolves a stable identifier for a media-router route and sorts routes into numeric kinds.
 * getRouteId first tries the CastDevice parcelable in the route extras, then the "screen" extra of
 * MDX routes, then the router's own route id. classifyRoute, isScreenRoute and isDirectScreenRoute
 * share hasMdxCategory, which scans control-filter categories, together with the route-type number
 * read from the extras. isRouteAccessible may throw unless it runs on the main thread. Of the
 * instance fields, only castAppId is read in this class; the others are held for callers.
 */
package unnamed;

import androidx.mediarouter.media.MediaRouter;

import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Looper;
import android.text.TextUtils;

import com.google.android.gms.cast.CastDevice;

import java.util.Iterator;
import java.util.concurrent.Executor;

public final class CastRouteResolver {
    public final Executor executor;
    public final ListeningService routeProvider;
    public final CastStateCache castStateCache;
    /**
     * Set to a non-empty literal in the constructor, so the category check at the top of
     * classifyRoute always runs.
     */
    private final String castAppId;

    public CastRouteResolver(Executor executor, ListeningService routeProvider, CastStateCache castStateCache) {
        this.executor = executor;
        this.routeProvider = routeProvider;
        this.castStateCache = castStateCache;
        this.castAppId = "CAST_APP_ID";
    }

    /**
     * Tries three sources in order and returns the first usable one. For example, a route whose
     * extras hold only screen="x:y" and whose MDX route type is 3 yields extractScreenId("x:y"). A
     * route with neither a cast device nor an MDX type of 3 or 6 falls through to route.getId().
     */
    public static String getRouteId(MediaRouter.RouteInfo route) {
        Bundle bundle = route.getExtras();
        String mdxId = null;
        ClassLoader classLoader;
        CastDevice castDevice;
        if (bundle != null && (classLoader = CastDevice.class.getClassLoader()) != null) {
            // The bundle needs the CastDevice class loader before getParcelable can unparcel the
            // device object.
            bundle.setClassLoader(classLoader);
            castDevice = (CastDevice) bundle.getParcelable("com.google.android.gms.cast.EXTRA_CAST_DEVICE");
        } else {
            castDevice = null;
        }
        if (castDevice != null) {
            // Dashes are stripped from the device's a value, so "ab-cd" becomes "abcd".
            String deviceId = castDevice.a;
            if (deviceId.replace("-", "") != null) {
                return deviceId.replace("-", "");
            }
        }
        if (isScreenRoute(route)) {
            Bundle bundle2 = route.getExtras();
            if (bundle2 != null) {
                mdxId = bundle2.getString("screen");
            }
            // For screen routes, an empty "screen" string counts as absent and the code falls
            // through to the route id.
            if (!TextUtils.isEmpty(mdxId)) {
                return extractScreenId(mdxId);
            }
        } else if (isDirectScreenRoute(route)) {
            Bundle bundle3 = route.getExtras();
            if (bundle3 != null) {
                mdxId = bundle3.getString("screen");
            }
            // For direct screen routes only null is rejected, so an empty "screen" string is
            // returned as it is.
            if (mdxId != null) {
                return mdxId;
            }
        }
        return route.getId();
    }

    // Takes the ':'-separated part of the screen id and strips its dashes; keeps the input if that fails.
    public static String extractScreenId(String str) {
        // Null or empty input is returned unchanged without splitting.
        if (!TextUtils.isEmpty(str)) {
            try {
                SingleCharMatcher separator = new SingleCharMatcher(':');
                // The splitter splits on ':' with no limit on the number of pieces and no trimming
                // of them.
                StringSplitter splitter = new StringSplitter(new MatcherSplitStrategy(separator), false, NoneCharMatcher.INSTANCE, Integer.MAX_VALUE);
                SplitResult parts = new SplitResult(splitter, str);
                StringSplitter partsSplitter = parts.splitter;
                CharSequence input = parts.input;
                String str2 = (String) IteratorElements.getElement(partsSplitter.strategy.iterator(partsSplitter, input));
                if (!TextUtils.isEmpty(str2)) {
                    str = str2.replace("-", "");
                }
            } catch (IndexOutOfBoundsException e) {
                LogApi logger = LogApis.root;
            }
        }
        return str;
    }

    /**
     * A selected route, or one with playback type 3, returns true before the thread check, so only
     * the remaining cases require the main thread. Otherwise, only routes from the "android"
     * package that support live audio but not live video count as accessible.
     */
    public static boolean isRouteAccessible(MediaRouter.RouteInfo route) {
        if (route.isSelected()) {
            return true;
        }
        if (route.getPlaybackType() == 3) {
            return true;
        }
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("The media router service must only be accessed on the application's main thread.");
        }
        if (TextUtils.equals(route.getProvider().getPackageName(), "android")) {
            return supportsCategory(route, "android.media.intent.category.LIVE_AUDIO") && !supportsCategory(route, "android.media.intent.category.LIVE_VIDEO");
        }
        return false;
    }

    /**
     * True only when the route has extras, carries an MDX control category and has an MDX route
     * type of 3.
     */
    public static boolean isScreenRoute(MediaRouter.RouteInfo route) {
        Bundle bundle = route.getExtras();
        if (bundle != null && hasMdxCategory(route)) {
            return MdxRouteExtras.getRouteType(bundle) == 3;
        }
        return false;
    }

    /**
     * Matches any category that contains the MDX prefix as a substring, across all control
     * filters, and stops at the first hit. A route with no filters gives false.
     */
    static boolean hasMdxCategory(MediaRouter.RouteInfo route) {
        Iterator<IntentFilter> filters = route.getControlFilters().iterator();
        while (filters.hasNext()) {
            Iterator<String> categories = filters.next().categoriesIterator();
            while (categories.hasNext()) {
                if (categories.next().contains("MDX_MEDIA_ROUTE_CONTROL_CATEGORY_")) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Same checks as isScreenRoute, except the MDX route type must be 6.
     */
    public static boolean isDirectScreenRoute(MediaRouter.RouteInfo route) {
        Bundle bundle = route.getExtras();
        if (bundle != null && hasMdxCategory(route)) {
            return MdxRouteExtras.getRouteType(bundle) == 6;
        }
        return false;
    }

    private static boolean supportsCategory(MediaRouter.RouteInfo route, String str) {
        Iterator<IntentFilter> filters = route.getControlFilters().iterator();
        while (filters.hasNext()) {
            if (filters.next().hasCategory(str)) {
                return true;
            }
        }
        return false;
    }

    /**
     * The checks run in priority order: app control category gives 4, MDX type 4 gives 2, screen
     * route gives 3, accessible gives 5, and anything else gives 1. A route that has both the app
     * category and MDX type 4 therefore gets 4. The last step may throw off the main thread.
     */
    public final int classifyRoute(MediaRouter.RouteInfo route) {
        String str = this.castAppId;
        if (!TextUtils.isEmpty(str)) {
            Iterator<IntentFilter> filters = route.getControlFilters().iterator();
            while (filters.hasNext()) {
                if (filters.next().hasCategory(CastCategories.controlCategoryFor(str, null))) {
                    return 4;
                }
            }
        }
        Bundle bundle = route.getExtras();
        if (bundle != null && hasMdxCategory(route) && MdxRouteExtras.getRouteType(bundle) == 4) {
            return 2;
        }
        return isScreenRoute(route) ? 3 : isRouteAccessible(route) ? 5 : 1;
    }
}
