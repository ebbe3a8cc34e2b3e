/*
 * Rebuilds a GetAccountsResponse from a tagged-field Parcel holding two typed lists. Id 1 is a
 * list of GoogleAccount and id 2 a list of AccountWithAppRestrictionState, each built element by
 * element through its type's CREATOR. Other ids are skipped by size. A list that is absent or
 * written with zero size stays null.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.aang.AccountWithAppRestrictionState;
import com.google.android.gms.auth.aang.GetAccountsResponse;
import com.google.android.gms.auth.aang.GoogleAccount;

import java.util.ArrayList;

public final class GetAccountsResponseCreator implements Parcelable.Creator {
    public GetAccountsResponseCreator() {
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int size;
        int end = ParcelReader.readHeader(parcel);
        // The raw ArrayList types are passed straight into the GetAccountsResponse constructor.
        ArrayList accounts = null;
        ArrayList accountsWithState = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            char fieldId = (char) header;
            if (fieldId == 1) {
                Parcelable.Creator creator = GoogleAccount.CREATOR;
                size = ParcelReader.readSize(parcel, header);
                int dataPosition = parcel.dataPosition();
                if (size != 0) {
                    // createTypedArrayList builds each element with the creator; afterwards the
                    // cursor is moved to the field's declared end so it lines up with the next
                    // header.
                    accounts = parcel.createTypedArrayList(creator);
                    parcel.setDataPosition(dataPosition + size);
                } else {
                    accounts = null;
                }
            } else if (fieldId != 2) {
                // Unknown ids are stepped over by their size.
                size = ParcelReader.readSize(parcel, header);
                parcel.setDataPosition(parcel.dataPosition() + size);
            } else {
                Parcelable.Creator creator = AccountWithAppRestrictionState.CREATOR;
                size = ParcelReader.readSize(parcel, header);
                int dataPosition = parcel.dataPosition();
                if (size != 0) {
                    accountsWithState = parcel.createTypedArrayList(creator);
                    parcel.setDataPosition(dataPosition + size);
                } else {
                    accountsWithState = null;
                }
            }
        }
        ParcelReader.checkEnd(parcel, end);
        return new GetAccountsResponse(accounts, accountsWithState);
    }

    @Override
    public final Object[] newArray(int i) {
        return new GetAccountsResponse[i];
    }
}
