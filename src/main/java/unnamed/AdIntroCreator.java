/*
 * Rebuilds an AdIntro from a Parcel. The reads must follow the writer's exact order: id, payload
 * bytes, two strings, a flag byte, a PlayerConfigModel, a string, a long, and a
 * PlayerResponseModel.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.libraries.youtube.ads.model.AdIntro;
import com.google.android.libraries.youtube.innertube.model.media.PlayerConfigModel;
import com.google.android.libraries.youtube.innertube.model.player.PlayerResponseModel;

public final class AdIntroCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(final Parcel parcel) {
        final String id = parcel.readString();
        final byte[] payload = parcel.createByteArray();
        final String titleText = parcel.readString();
        final String detailText = parcel.readString();
        // Any nonzero byte becomes true in the constructor call.
        final byte flagByte = parcel.readByte();
        // The value is read and thrown away only to move the parcel past it; leaving this read out
        // would shift every later field.
        parcel.readParcelable(PlayerConfigModel.class.getClassLoader());
        final String extraText = parcel.readString();
        final long timeValue = parcel.readLong();
        final PlayerResponseModel playerResponseModel = (PlayerResponseModel)parcel.readParcelable(PlayerResponseModel.class.getClassLoader());
        return new AdIntro(id, payload, titleText, detailText, flagByte != 0, extraText, timeValue, playerResponseModel);
    }

    @Override
    public final Object[] newArray(final int n) {
        // A negative size is clamped to zero instead of throwing NegativeArraySizeException.
        return new AdIntro[Math.max(n, 0)];
    }
}
