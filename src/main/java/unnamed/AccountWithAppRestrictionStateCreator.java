/*
 * Rebuilds an AccountWithAppRestrictionState from a Parcel laid out as tagged fields bounded by an
 * end offset from ParcelReader.readHeader. Each loop pass reads one field header, and ids 1 and 2
 * hold nested parcelables decoded through their own CREATORs. Any other id is skipped by its size.
 * ParcelReader.checkEnd runs after the loop, then the two values, either of which may be null, go
 * to the constructor.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.aang.AccountWithAppRestrictionState;
import com.google.android.gms.auth.aang.AppRestrictionState;
import com.google.android.gms.auth.aang.GoogleAccount;

public final class AccountWithAppRestrictionStateCreator implements Parcelable.Creator {
    public AccountWithAppRestrictionStateCreator() {
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.readHeader(parcel);
        GoogleAccount googleAccount = null;
        AppRestrictionState appRestrictionState = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // Casting the header to char keeps its low 16 bits, which serve as the field id.
            char fieldId = (char) header;
            Parcelable parcelable = null;
            int start = 0;
            if (fieldId == 1) {
                Parcelable.Creator creator = GoogleAccount.CREATOR;
                int size = ParcelReader.readSize(parcel, header);
                int dataPosition = parcel.dataPosition();
                // A zero size marks a null field, so parcelable stays null and the position is
                // left where it is.
                if (size != 0) {
                    start = dataPosition;
                    parcelable = (Parcelable) creator.createFromParcel(parcel);
                    // Jumping to start + size leaves the cursor exactly past this field's declared
                    // bytes, whatever the nested creator consumed; for example, start 20 and size
                    // 36 put the next header at 56.
                    parcel.setDataPosition(start + size);
                }
                GoogleAccount parsedAccount = (GoogleAccount) parcelable;
                googleAccount = parsedAccount;
            } else if (fieldId != 2) {
                int size = ParcelReader.readSize(parcel, header);
                parcel.setDataPosition(parcel.dataPosition() + size);
            } else {
                Parcelable.Creator creator = AppRestrictionState.CREATOR;
                int size = ParcelReader.readSize(parcel, header);
                int dataPosition = parcel.dataPosition();
                if (size != 0) {
                    start = dataPosition;
                    parcelable = (Parcelable) creator.createFromParcel(parcel);
                    parcel.setDataPosition(start + size);
                }
                AppRestrictionState parsedState = (AppRestrictionState) parcelable;
                appRestrictionState = parsedState;
            }
        }
        ParcelReader.checkEnd(parcel, end);
        // A field missing from the parcel leaves its argument null here.
        return new AccountWithAppRestrictionState(googleAccount, appRestrictionState);
    }

    @Override
    public final Object[] newArray(int i) {
        return new AccountWithAppRestrictionState[i];
    }
}
