/*
 * Parcelable creator that rebuilds a SubtitleTrack from a Parcel. createFromParcel reads values in
 * the order they were written: five strings, an int format, five more strings, four doubles for
 * the caption container, and then track name and kind. A null string leaves the builder's field
 * unset, while format and the container overlay are always set.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.libraries.youtube.player.subtitles.model.SubtitleTrack;

import j$.util.Optional;

public final class SubtitleTrackCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        SubtitleTrackBuilder builder = SubtitleTrack.builder();
        // A null read leaves the field untouched rather than storing null.
        String languageCode = parcel.readString();
        if (languageCode != null) {
            ((AutoValueSubtitleTrackBuilder) builder).languageCode = languageCode;
        }
        String languageName = parcel.readString();
        if (languageName != null) {
            ((AutoValueSubtitleTrackBuilder) builder).languageName = languageName;
        }
        String trackLabel = parcel.readString();
        if (trackLabel != null) {
            ((AutoValueSubtitleTrackBuilder) builder).trackLabel = trackLabel;
        }
        String videoId = parcel.readString();
        if (videoId != null) {
            ((AutoValueSubtitleTrackBuilder) builder).videoId = videoId;
        }
        String translationLabel = parcel.readString();
        if (translationLabel != null) {
            ((AutoValueSubtitleTrackBuilder) builder).translationLabel = translationLabel;
        }
        // format is always read, even when zero, and its bit in initBits is marked.
        int format = parcel.readInt();
        ((AutoValueSubtitleTrackBuilder) builder).format = format;
        ((AutoValueSubtitleTrackBuilder) builder).initBits |= 1;
        String sourceLanguageCode = parcel.readString();
        if (sourceLanguageCode != null) {
            ((AutoValueSubtitleTrackBuilder) builder).sourceLanguageCode = sourceLanguageCode;
        }
        String sourceLanguageName = parcel.readString();
        if (sourceLanguageName != null) {
            ((AutoValueSubtitleTrackBuilder) builder).sourceLanguageName = sourceLanguageName;
        }
        String trackId = parcel.readString();
        if (trackId != null) {
            ((AutoValueSubtitleTrackBuilder) builder).trackId = trackId;
        }
        String vssId = parcel.readString();
        if (vssId != null) {
            ((AutoValueSubtitleTrackBuilder) builder).vssId = vssId;
        }
        String url = parcel.readString();
        if (url != null) {
            ((AutoValueSubtitleTrackBuilder) builder).url = url;
        }
        // The four doubles are read as the x and y of the container's top-left corner, then its
        // width and height, each as a ratio.
        double readDouble = parcel.readDouble();
        double readDouble2 = parcel.readDouble();
        double readDouble3 = parcel.readDouble();
        double readDouble4 = parcel.readDouble();
        AutoValueCaptionContainerOverlayInstructionBuilder autoValueCaptionContainerOverlayInstructionBuilder = new AutoValueCaptionContainerOverlayInstructionBuilder();
        autoValueCaptionContainerOverlayInstructionBuilder.containerTopLeftCornerXRatio = readDouble;
        autoValueCaptionContainerOverlayInstructionBuilder.containerTopLeftCornerYRatio = readDouble2;
        autoValueCaptionContainerOverlayInstructionBuilder.containerWidthRatio = readDouble3;
        autoValueCaptionContainerOverlayInstructionBuilder.containerHeightRatio = readDouble4;
        // initBits 15 has its four low bits set, matching the four ratios assigned just above.
        autoValueCaptionContainerOverlayInstructionBuilder.initBits = 15;
        ((AutoValueSubtitleTrackBuilder) builder).containerOverlay = Optional.of(autoValueCaptionContainerOverlayInstructionBuilder.build());
        String trackName = parcel.readString();
        if (trackName != null) {
            ((AutoValueSubtitleTrackBuilder) builder).trackName = trackName;
        }
        // kind is the last value read; any value added to the parcel must be read here in the same
        // position it was written.
        String kind = parcel.readString();
        if (kind != null) {
            ((AutoValueSubtitleTrackBuilder) builder).kind = kind;
        }
        return builder.build();
    }

    /**
     * Allocates a typed SubtitleTrack array of the requested size with all slots null, for reading
     * arrays from a Parcel.
     */
    @Override
    public final Object[] newArray(int size) {
        return new SubtitleTrack[size];
    }
}
