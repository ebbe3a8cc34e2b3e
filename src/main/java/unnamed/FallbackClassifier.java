package unnamed;

import com.google.android.libraries.youtube.innertube.model.media.FormatStreamModel;

import java.util.Set;

/**
 * Classifies the likely fallback reason for a format.
 *
 * <p>The order of the decision is important.
 */
public final class FallbackClassifier {
  // Reasons are checked in the order DRM > VP9 > H264; anything else is NO_FALLBACK.
  public static FallbackReason2 classifyFallback(FormatStreamModel f) {
    // Non-video formats and itags in the checked set never get a reason, whatever their DRM or
    // codec.
    if (!f.isVideo()
        || (f.hasFormatInfo ? FormatStreamModel.isHdrFormat(f.proto)
               : ((Set) ItagRegistry.itagLazy47.get()).contains(f.proto.itag))) {
      return FallbackReason2.NO_FALLBACK;
    }

    // An unknown number maps to null and is treated as unspecified, so it is not counted as DRM.
    DrmTrackType drmTrackType = DrmTrackType.forNumber(f.proto.drmTrackType);
    if (drmTrackType == null) {
      drmTrackType = DrmTrackType.DRM_TRACK_TYPE_UNSPECIFIED;
    }
    if (drmTrackType != DrmTrackType.DRM_TRACK_TYPE_UNSPECIFIED) {
      return FallbackReason2.DRM;
    }

    // Checked after DRM, so a DRM-protected VP9 format reports DRM.
    if (f.isVp9()) {
      return FallbackReason2.VP9;
    }

    if (f.isH264()) {
      return FallbackReason2.H264;
    }

    return FallbackReason2.NO_FALLBACK;
  }
}
