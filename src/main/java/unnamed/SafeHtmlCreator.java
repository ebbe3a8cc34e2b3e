package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.mobiledataplan.consent.SafeHtml;

public final class SafeHtmlCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int validateObjectHeader = ParcelReader.readHeader(parcel);
        String htmlString = null;
        while (parcel.dataPosition() < validateObjectHeader) {
            int readInt = parcel.readInt();
            switch ((char) readInt) {
                case '\u0001': {
                    int size = ParcelReader.readSize(parcel, readInt);
                    int dataPosition = parcel.dataPosition();
                    if (size == 0) {
                        htmlString = null;
                        break;
                    }
                    htmlString = parcel.readString();
                    parcel.setDataPosition(dataPosition + size);
                    break;
                }
                default: {
                    int size = ParcelReader.readSize(parcel, readInt);
                    parcel.setDataPosition(parcel.dataPosition() + size);
                    break;
                }
            }
        }
        ParcelReader.checkEnd(parcel, validateObjectHeader);
        return new SafeHtml(htmlString);
    }

    @Override
    public final Object[] newArray(int i) {
        return new SafeHtml[i];
    }
}
