package unnamed;

import android.net.Uri;

/**
 * The server environment the config source reports. PRODUCTION is the only constant the tree
 * names, so it is values()[0]. Its URI appears nowhere in the tree, so uri is null (callers treat
 * null as "no URI").
 */
public enum Environment {
    PRODUCTION;

    /** The environment's URI; null where unknown. */
    public final Uri uri = null;
}
