package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.mobiledataplan.DataPlanUsageHistory;

import java.util.ArrayList;

/**
 * Reads a DataPlanUsageHistory: an optional Integer duration with id 1 and a list of usage entries
 * with id 2, as DataPlanUsageHistory.writeToParcel writes them. Absent fields stay null, and a
 * repeated id keeps its last value.
 */
public final class DataPlanUsageHistoryCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.readHeader(parcel);
        Integer dataRecordDuration = null;
        ArrayList dataUsage = null;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // The low 16 bits of the header are the field id.
            char fieldId = (char) readInt;
            if (fieldId == 1) {
                int size = ParcelReader.readSize(parcel, readInt);
                if (size == 0) {
                    dataRecordDuration = null;
                } else {
                    ParcelReader.expectSizeAtLeast(parcel, size, 4);
                    dataRecordDuration = parcel.readInt();
                }
            } else if (fieldId == 2) {
                dataUsage = ParcelReader.createList(parcel, readInt);
            } else {
                // Any other id is skipped by its declared size, so the fields that follow still parse.
                int size = ParcelReader.readSize(parcel, readInt);
                parcel.setDataPosition(parcel.dataPosition() + size);
            }
        }
        ParcelReader.checkEnd(parcel, end);
        return new DataPlanUsageHistory(dataRecordDuration, dataUsage);
    }

    @Override
    public final /* synthetic */ Object[] newArray(int size) {
        return new DataPlanUsageHistory[size];
    }
}
