/*
 * Abstract session result kept per route: an optional volume, a playback descriptor and a session
 * source.
 */
package unnamed;

import j$.util.Optional;

public abstract class RouteSessionInfo {
    public abstract Optional getOptionalVolume();

    public abstract MdxPlaybackDescriptor getSession();

    public abstract MdxSessionSource getRouteInfo();
}
