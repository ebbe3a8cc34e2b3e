/*
 * Holds one fixed set of offline-download options: four flags, two quality-format lists and a
 * default smart-downloads quality. Values are set in the constructor and only read back through
 * the getters. equals, hashCode and toString all cover the same seven fields, so instances with
 * equal fields compare equal and hash alike.
 */
package unnamed;

import com.google.common.base.Objects;
import com.google.common.collect.ImmutableList;

final class OfflineSettingCategoryValue extends OfflineSettingCategory {
    /**
     * No argument is checked: a null list or default format is stored as given, and then hashCode
     * and toString throw NullPointerException, as does equals for a null default format.
     */
    public OfflineSettingCategoryValue(boolean isFullHdFormatOptionAvailable, boolean isRecommendationsEnabled, boolean isDownloadQualityEnabled, boolean shouldDisplaySmartDownloads, ImmutableList downloadQualityFormats, ImmutableList smartDownloadsQualityFormats, VideoQuality2 defaultSmartDownloadsQualityFormat) {
        this.isFullHdFormatOptionAvailable = isFullHdFormatOptionAvailable;
        this.isRecommendationsEnabled = isRecommendationsEnabled;
        this.isDownloadQualityEnabled = isDownloadQualityEnabled;
        this.shouldDisplaySmartDownloads = shouldDisplaySmartDownloads;
        this.downloadQualityFormats = downloadQualityFormats;
        this.smartDownloadsQualityFormats = smartDownloadsQualityFormats;
        this.defaultSmartDownloadsQualityFormat = defaultSmartDownloadsQualityFormat;
    }

    private final boolean isRecommendationsEnabled;
    private final boolean isDownloadQualityEnabled;
    private final boolean shouldDisplaySmartDownloads;
    private final ImmutableList downloadQualityFormats;
    private final ImmutableList smartDownloadsQualityFormats;
    private final VideoQuality2 defaultSmartDownloadsQualityFormat;

    @Override
    public final ImmutableList getDownloadQualityFormats() {
        return downloadQualityFormats;
    }

    @Override
    public final ImmutableList getSmartDownloadsQualityFormats() {
        return smartDownloadsQualityFormats;
    }

    @Override
    public final VideoQuality2 getDefaultSmartDownloadsQualityFormat() {
        return defaultSmartDownloadsQualityFormat;
    }

    @Override
    public final boolean isDownloadQualityEnabled() {
        return isDownloadQualityEnabled;
    }

    @Override
    public final boolean isFullHdFormatOptionAvailable() {
        return isFullHdFormatOptionAvailable;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (o instanceof OfflineSettingCategory){
            OfflineSettingCategory setting = (OfflineSettingCategory) o;
            // Compares through the other object's getters, so any OfflineSettingCategory with the
            // same seven values counts as equal; lists go through Objects.equal and the default
            // format through its own equals.
            return this.isFullHdFormatOptionAvailable == setting.isFullHdFormatOptionAvailable() &&
                    this.isRecommendationsEnabled == setting.isRecommendationsEnabled() &&
                    this.isDownloadQualityEnabled == setting.isDownloadQualityEnabled() &&
                    this.shouldDisplaySmartDownloads == setting.shouldDisplaySmartDownloads() &&
                    Objects.equal(this.downloadQualityFormats, setting.getDownloadQualityFormats()) &&
                    Objects.equal(this.smartDownloadsQualityFormats, setting.getSmartDownloadsQualityFormats()) &&
                    this.defaultSmartDownloadsQualityFormat.equals(setting.getDefaultSmartDownloadsQualityFormat());

        } else return false;
    }

    @Override
    public final boolean isRecommendationsEnabled() {
        return isRecommendationsEnabled;
    }

    @Override
    public final boolean shouldDisplaySmartDownloads() {
        return shouldDisplaySmartDownloads;
    }

    private final boolean isFullHdFormatOptionAvailable;

    @Override
    public final int hashCode() {
        // Folds the fields in constructor-parameter order, multiplying by 1000003 and XORing in
        // 1231 for true or 1237 for false; the first step gives 1000003 ^ 1231 = 1001100 when
        // isFullHdFormatOptionAvailable is true and 1000003 ^ 1237 = 1001110 when false, and
        // overflow wraps as int arithmetic.
        int h = (((1 * 1000003) ^ (isFullHdFormatOptionAvailable ? 1231 : 1237)) * 1000003) ^ (isRecommendationsEnabled ? 1231 : 1237);
        return (((((((((h * 1000003) ^ (isDownloadQualityEnabled ? 1231 : 1237)) * 1000003) ^ (shouldDisplaySmartDownloads ? 1231 : 1237)) * 1000003)
                ^ downloadQualityFormats.hashCode()) * 1000003)
                ^ smartDownloadsQualityFormats.hashCode()) * 1000003)
                ^ defaultSmartDownloadsQualityFormat.hashCode();
    }

    @Override
    public final String toString() {
        // The default format is printed by its number field, not its own toString, so number 3
        // shows as defaultSmartDownloadsQualityFormat=3.
        int l = defaultSmartDownloadsQualityFormat.number;
        String downloadQualityFormatsString = downloadQualityFormats.toString();
        String smartDownloadsQualityFormatString = smartDownloadsQualityFormats.toString();
        String num = Integer.toString(l);
        StringBuilder sb = new StringBuilder();
        sb.append("OfflineSettingCategory{isFullHdFormatOptionAvailable=");
        sb.append(isFullHdFormatOptionAvailable);
        sb.append(", isRecommendationsEnabled=");
        sb.append(isRecommendationsEnabled);
        sb.append(", isDownloadQualityEnabled=");
        sb.append(isDownloadQualityEnabled);
        sb.append(", shouldDisplaySmartDownloads=");
        sb.append(shouldDisplaySmartDownloads);
        sb.append(", downloadQualityFormats=");
        sb.append(downloadQualityFormatsString);
        sb.append(", smartDownloadsQualityFormats=");
        sb.append(smartDownloadsQualityFormatString);
        sb.append(", defaultSmartDownloadsQualityFormat=");
        sb.append(num);
        sb.append("}");
        return sb.toString();
    }
}
