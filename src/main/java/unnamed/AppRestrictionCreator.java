/*
 * Rebuilds an AppRestriction from a tagged-field Parcel bounded by the end offset from
 * ParcelReader.readHeader. Id 1 holds a nested AppRestrictionState and id 2 a nested
 * AppRestrictionInfo, each decoded by its type's CREATOR. Other ids are skipped by their size, and
 * ParcelReader.checkEnd runs before the constructor.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.aang.AppRestriction;
import com.google.android.gms.auth.aang.AppRestrictionInfo;
import com.google.android.gms.auth.aang.AppRestrictionState;

public final class AppRestrictionCreator implements Parcelable.Creator {
    public AppRestrictionCreator() {
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.readHeader(parcel);
        AppRestrictionState appRestrictionState = null;
        AppRestrictionInfo appRestrictionInfo = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The low 16 bits of the header are the field id.
            char fieldId = (char) header;
            Parcelable parcelable = null;
            int start = 0;
            if (fieldId == 1) {
                Parcelable.Creator creator = AppRestrictionState.CREATOR;
                int size = ParcelReader.readSize(parcel, header);
                int dataPosition = parcel.dataPosition();
                // Size zero stands for a null nested object, so nothing is read for it.
                if (size != 0) {
                    start = dataPosition;
                    parcelable = (Parcelable) creator.createFromParcel(parcel);
                    // Resetting to start + size aligns the cursor with the declared field length,
                    // e.g. start 12 and size 24 put the next header at 36.
                    parcel.setDataPosition(start + size);
                }
                AppRestrictionState parsedState = (AppRestrictionState) parcelable;
                appRestrictionState = parsedState;
            } else if (fieldId != 2) {
                int size = ParcelReader.readSize(parcel, header);
                parcel.setDataPosition(parcel.dataPosition() + size);
            } else {
                Parcelable.Creator creator = AppRestrictionInfo.CREATOR;
                int size = ParcelReader.readSize(parcel, header);
                int dataPosition = parcel.dataPosition();
                if (size != 0) {
                    start = dataPosition;
                    parcelable = (Parcelable) creator.createFromParcel(parcel);
                    parcel.setDataPosition(start + size);
                }
                AppRestrictionInfo parsedInfo = (AppRestrictionInfo) parcelable;
                appRestrictionInfo = parsedInfo;
            }
        }
        ParcelReader.checkEnd(parcel, end);
        // Either argument is null if its field was absent or written with zero size.
        return new AppRestriction(appRestrictionState, appRestrictionInfo);
    }

    @Override
    public final Object[] newArray(int i) {
        return new AppRestriction[i];
    }
}
