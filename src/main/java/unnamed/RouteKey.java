/*
 * Snapshot key for a media route. It captures the route, whether it is selected, its display name
 * and its provider's package name at construction. The package name drives the YouTube and group
 * checks and is treated as an empty string wherever it is null. equals compares identifiers, name,
 * package and selection, while hashCode reads further values from the route each time it runs.
 */
package unnamed;

import androidx.mediarouter.media.MediaRouter;

import android.text.TextUtils;

import j$.util.Objects;

import java.util.Locale;

public final class RouteKey {
    public final MediaRouter.RouteInfo routeInfo;
    public final boolean selected;
    public final String routeId;
    public final String routeName;
    private final String providerPackage;

    public RouteKey(MediaRouter.RouteInfo mediaRouteInfo, boolean z, String routeName) {
        this.routeInfo = mediaRouteInfo;
        this.selected = z;
        this.routeId = mediaRouteInfo.routeId;
        this.routeName = routeName;
        // Read once here, so later provider changes do not reach this key.
        this.providerPackage = mediaRouteInfo.getProvider().getPackageName();
    }

    public final boolean isYouTubeRoute() {
        String str = this.providerPackage;
        if (str == null) {
            str = "";
        }
        // Case-insensitive substring test in the default locale; a null or empty package gives
        // false.
        return !TextUtils.isEmpty(str) && str.toLowerCase(Locale.getDefault()).contains("youtube");
    }

    public final boolean isGroupRoute() {
        String str = this.providerPackage;
        // Unlike the YouTube test, this check lowercases with Locale.ROOT.
        if (str != null && str.toLowerCase(Locale.ROOT).contains("group")) {
            return true;
        }
        // Otherwise look for a non-empty "members" list in the route's description.
        try {
            String description = this.routeInfo.toString();
            int indexOf = description.indexOf("members");
            if (indexOf != -1) {
                String members = description.substring(indexOf);
                // Example: a description containing "members=[a, b]" returns true, while
                // "members=[]" returns false; a missing closing bracket throws and ends as false.
                if (!TextUtils.isEmpty(members.substring(members.indexOf("[") + 1, members.indexOf("]")))) {
                    return true;
                }
            }
        } catch (StringIndexOutOfBoundsException e) {
        }
        return false;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean z = false;
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RouteKey)) {
            return false;
        }
        String str = ((RouteKey) obj).providerPackage;
        // Both the route info's id and the captured routeId must match before name, package and
        // selection are checked.
        if (this.routeInfo.getId().equals(((RouteKey) obj).routeInfo.getId()) && this.routeId.equals(((RouteKey) obj).routeId)) {
            String str2 = this.providerPackage;
            if (str2 == null) {
                str2 = "";
            }
            if (str2.equals(str == null ? "" : str) && this.routeName.equals(((RouteKey) obj).routeName) && this.selected == ((RouteKey) obj).selected) {
                z = true;
            }
        }
        return z;
    }

    @Override
    public final int hashCode() {
        // Recomputed from the route on every call; nothing is cached.
        String str = this.routeInfo.getId();
        Boolean valueOf = Boolean.valueOf(this.selected);
        Boolean valueOf2 = RouteUtils.isEligible(this.routeInfo);
        MediaRouter.RouteInfo mediaRouteInfo = this.routeInfo;
        // isDefault must be called on the main thread and throws while the router has no default
        // route yet.
        Boolean valueOf3 = Boolean.valueOf(mediaRouteInfo.isDefault());
        String str2 = this.routeId;
        Integer valueOf4 = mediaRouteInfo.getDeviceType();
        String str3 = this.providerPackage;
        return Objects.hash(str, valueOf, valueOf2, valueOf3, str2, valueOf4, str3 != null ? str3 : "");
    }

    @Override
    public final String toString() {
        return this.routeInfo.toString();
    }
}
