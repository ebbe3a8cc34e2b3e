/*
 * Copies an OfflineSettingsProto into an OfflineSettingCategoryValue. Four boolean flags are read
 * directly, the two quality-format lists pass through their proto converters into immutable
 * copies, and the stored format type number is mapped to a VideoQuality2 constant.
 */
package unnamed;

import com.google.common.collect.ImmutableList;
import com.google.protobuf.Internal.ListAdapter;

public final class OfflineSettingCategoryFactory {
    public static OfflineSettingCategory create(OfflineSettingsProto settings) {
        boolean enabled = settings.enabled;
        boolean visible = settings.visible;
        boolean editable = settings.editable;
        boolean selected = settings.selected;
        // copyOf takes a snapshot of the converted elements, so the result does not follow later
        // changes to the proto lists.
        ImmutableList downloadQualityFormats = ImmutableList.copyOf(new ListAdapter(settings.downloadQualityFormats, OfflineSettingsProto.DOWNLOAD_QUALITY_FORMATS_CONVERTER));
        ImmutableList smartDownloadsQualityFormats = ImmutableList.copyOf(new ListAdapter(settings.smartDownloadsQualityFormats, OfflineSettingsProto.SMART_DOWNLOADS_QUALITY_FORMATS_CONVERTER));
        // forNumber returns null for a number with no matching constant, so unrecognized values
        // become UNKNOWN_FORMAT_TYPE.
        VideoQuality2 formatType = VideoQuality2.forNumber(settings.formatType);
        if (formatType == null) {
            formatType = VideoQuality2.UNKNOWN_FORMAT_TYPE;
        }
        if (downloadQualityFormats != null && smartDownloadsQualityFormats != null) {
            return new OfflineSettingCategoryValue(enabled, visible, editable, selected, downloadQualityFormats, smartDownloadsQualityFormats, formatType);
        }
        StringBuilder sb = new StringBuilder();
        if (downloadQualityFormats == null) {
            sb.append(" downloadQualityFormats");
        }
        if (smartDownloadsQualityFormats == null) {
            sb.append(" smartDownloadsQualityFormats");
        }
        String valueOf = String.valueOf(sb);
        throw new IllegalStateException(valueOf.length() != 0 ? "Missing required properties:".concat(valueOf) : new String("Missing required properties:"));
    }
}
