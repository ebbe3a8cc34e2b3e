package unnamed;

import android.net.Uri;

/**
 * The server environment a device registers against. The order of the constants appears nowhere in
 * the tree; they are listed in the order the tree names them, so values()[0] (the fallback of
 * VixApiaryEnvironment) is the first of them. The environments' InnerTube base URIs appear nowhere in
 * the tree either, so innerTubeBaseUri is null for each (callers treat null as "no URI").
 */
public enum VixEnvironmentType {
    STAGING,
    AUTOPUSH,
    PPG;

    /** The InnerTube base URI of this environment; null where unknown. */
    public final Uri innerTubeBaseUri = null;
}
