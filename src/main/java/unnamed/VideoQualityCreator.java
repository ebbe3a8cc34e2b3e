/*
 * Parcelable.Creator that reads a VideoQuality from a parcel in a fixed order: resolution, ordinal
 * number, label, default flag, then a count and an int array. The array becomes an ImmutableSet,
 * and an ordinal number that QualityOrdinal.forNumber does not recognize falls back to
 * QUALITY_ORDINAL_UNKNOWN.
 */
package unnamed;

import com.google.common.collect.ImmutableSet;
import com.google.android.libraries.youtube.innertube.model.media.VideoQuality;

import j$.util.stream.IntStream;

public final class VideoQualityCreator implements android.os.Parcelable.Creator {
    @Override
    public final Object createFromParcel(android.os.Parcel parcel) {
        ImmutableSet qualityValues;
        boolean isDefault = false;
        int resolution = parcel.readInt();
        int ordinalNumber = parcel.readInt();
        String qualityLabel = parcel.readString();
        // Only the exact value 1 sets the default flag; 0, 2 or any other value leaves it false.
        if (parcel.readInt() == 1) {
            isDefault = true;
        }
        int valueCount = parcel.readInt();
        // With a zero count no array is read. Otherwise readIntArray fills an array of that size,
        // and repeated values collapse in the set, so {1, 1, 2} becomes {1, 2}.
        if (valueCount != 0) {
            int[] values = new int[valueCount];
            parcel.readIntArray(values);
            qualityValues = ((ImmutableSet) IntStream.of(values).boxed().collect(ImmutableSet.toImmutableSet()));
        } else {
            qualityValues = ImmutableSet.of();
        }
        QualityOrdinal ordinal = QualityOrdinal.forNumber(ordinalNumber);
        return new VideoQuality(resolution, ordinal == null ? QualityOrdinal.QUALITY_ORDINAL_UNKNOWN : ordinal, qualityLabel, isDefault, qualityValues);
    }

    @Override
    public final Object[] newArray(int size) {
        return new com.google.android.libraries.youtube.innertube.model.media.VideoQuality[size];
    }
}
