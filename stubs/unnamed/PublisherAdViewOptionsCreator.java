// Stand-in for the Play services ads parcel creator of
// com.google.android.gms.ads.formats.PublisherAdViewOptions. It reads back the layout that
// PublisherAdViewOptions.writeToParcel produces: field 1 a boolean (manual impressions), field 2
// the app-event listener binder, field 3 the native ad listener binder. Absent fields stay false
// and null; unknown fields are skipped.
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.ads.formats.PublisherAdViewOptions;

public final class PublisherAdViewOptionsCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.readHeader(parcel);
        boolean manualImpressionsEnabled = false;
        IBinder appEventListener = null;
        IBinder nativeAdListener = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch ((char) header) {
                case 1:
                    ParcelReader.checkSize(parcel, header, 4);
                    manualImpressionsEnabled = parcel.readInt() != 0;
                    break;
                case 2:
                    appEventListener = readBinder(parcel, header);
                    break;
                case 3:
                    nativeAdListener = readBinder(parcel, header);
                    break;
                default:
                    int size = ParcelReader.readSize(parcel, header);
                    parcel.setDataPosition(parcel.dataPosition() + size);
                    break;
            }
        }
        ParcelReader.checkEnd(parcel, end);
        return new PublisherAdViewOptions(manualImpressionsEnabled, appEventListener, nativeAdListener);
    }

    private static IBinder readBinder(Parcel parcel, int header) {
        int size = ParcelReader.readSize(parcel, header);
        int position = parcel.dataPosition();
        // Zero size decodes to null, as the writer omits a null binder.
        if (size == 0) {
            return null;
        }
        IBinder binder = parcel.readStrongBinder();
        parcel.setDataPosition(position + size);
        return binder;
    }

    @Override
    public final Object[] newArray(int i) {
        return new PublisherAdViewOptions[i];
    }
}
