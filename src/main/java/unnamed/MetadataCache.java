/*
 * A StyleHolder built from a VideoDownloadHelper, with a cache HashMap that starts empty and that
 * this class never fills itself.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public final class MetadataCache extends StyleHolder {
    public final Map cache = new HashMap<>();

    public MetadataCache(VideoDownloadHelper download) {
        super(download);
    }
}
