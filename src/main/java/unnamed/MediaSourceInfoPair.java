/*
 * Abstract holder for two MediaSourceInfo values, a primary and a fallback, each supplied by a
 * subclass.
 */
package unnamed;

import com.google.protos.youtube.api.innertube.MediaSource$MediaSourceInfo;

public abstract class MediaSourceInfoPair {
    public abstract MediaSource$MediaSourceInfo getPrimaryMediaSourceInfo();
    public abstract MediaSource$MediaSourceInfo getFallbackMediaSourceInfo();
}
