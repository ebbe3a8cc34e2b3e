package unnamed;

import com.google.android.libraries.youtube.innertube.model.media.FormatStreamModel;

/**
 * The format-stream cache as AbrFormatSelector's eligibility check reads it: whether a format
 * stream has data in the cache, and whether all of it is there. MediaCacheApi, the cache keyed by
 * format stream that has both members, extends it.
 */
public interface FormatStreamCache {
    boolean isCached(FormatStreamModel formatStream);

    boolean isFullyCached(FormatStreamModel formatStream);
}
