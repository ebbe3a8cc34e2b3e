/*
 * Maps an AuthorizedFormat to a text label of its track type, adding "_HDR" when the format is
 * flagged HDR. andThen and compose use the default Function implementations from the desugared
 * library.
 */
package unnamed;

import com.google.protos.youtube.api.innertube.InnertubeDrmService$AuthorizedFormat;

import j$.util.function.Function$_CC;

import java.util.function.Function;

public final class FormatLabelFunction implements Function {
    public final Function andThen(Function function) {
        return Function$_CC.$default$andThen(this, function);
    }

    @Override
    public final Object apply(Object o) {
        InnertubeDrmService$AuthorizedFormat format = (InnertubeDrmService$AuthorizedFormat) o;
        // Reading the field makes sure DrmUtils is initialized.
        int defaultLevel = DrmUtils.DEFAULT_SECURITY_LEVEL;
        String output;

        // Numbers with no DrmTrackType fall back to UNSPECIFIED, so the label is never null; for
        // example an unknown number on an HDR format gives "UNSPECIFIED_HDR".
        int i = format.trackType;
        DrmTrackType trackType = DrmTrackType.forNumber(i);
        if (trackType == null) {
            trackType = DrmTrackType.DRM_TRACK_TYPE_UNSPECIFIED;
        }

        if (DrmTrackType.DRM_TRACK_TYPE_AUDIO.equals(trackType)) {
            output = "AUDIO";
        } else if (DrmTrackType.DRM_TRACK_TYPE_SD.equals(trackType)) {
            output = "SD";
        } else if (DrmTrackType.DRM_TRACK_TYPE_HD.equals(trackType)) {
            output = "HD";
        } else if (DrmTrackType.DRM_TRACK_TYPE_UHD1.equals(trackType)) {
            output = "UHD1";
        } else if (DrmTrackType.DRM_TRACK_TYPE_UHD2.equals(trackType)) {
            output = "UHD2";
        } else {
            output = "UNSPECIFIED";
        }

        // The suffix comes after the type, so an HD format with isHdr set yields "HD_HDR".
        if (format.isHdr) {
            output += "_HDR";
        }
        return output;


    }

    public final Function compose(Function function) {
        return Function$_CC.$default$compose(this, function);
    }
}
