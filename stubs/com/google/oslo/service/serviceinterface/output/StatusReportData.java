// Stand-in for the Oslo (motion sense) service's status report: the parcelable the service hands
// back to report its status, rebuilt from a parcel by StatusReportDataCreator. Its parcel layout
// appears nowhere in the tree, so the stand-in reads nothing from the parcel and declares no fields.
package com.google.oslo.service.serviceinterface.output;

import android.os.Parcel;

public class StatusReportData {
    public StatusReportData(Parcel in) {
    }
}
