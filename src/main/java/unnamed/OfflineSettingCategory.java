package unnamed;

import com.google.common.collect.ImmutableList;

/**
 * The offline settings category: which download options are offered and the quality formats the
 * download and smart-download pickers list.
 */
public abstract class OfflineSettingCategory {
    public abstract boolean isFullHdFormatOptionAvailable();

    public abstract boolean isRecommendationsEnabled();

    public abstract boolean isDownloadQualityEnabled();

    public abstract boolean shouldDisplaySmartDownloads();

    public abstract ImmutableList getDownloadQualityFormats();

    public abstract ImmutableList getSmartDownloadsQualityFormats();

    public abstract VideoQuality2 getDefaultSmartDownloadsQualityFormat();
}
