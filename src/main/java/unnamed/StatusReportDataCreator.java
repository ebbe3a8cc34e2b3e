/*
 * Parcelable creator that rebuilds a StatusReportData through its Parcel constructor and allocates
 * StatusReportData arrays of the requested length.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.oslo.service.serviceinterface.output.StatusReportData;

public final class StatusReportDataCreator implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int i) {
        return new StatusReportData[i];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new StatusReportData(parcel);
    }
}
