package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.pseudonymous.PseudonymousIdToken;

public final class PseudonymousIdTokenCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        String value = null;
        int end = ParcelReader.readHeader(parcel);
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            switch ((char) readInt) {
                case '\u0002':
                    int size = ParcelReader.readSize(parcel, readInt);
                    int start = parcel.dataPosition();
                    if (size != 0) {
                        value = parcel.readString();
                        parcel.setDataPosition(start + size);
                        break;
                    } else {
                        value = null;
                        break;
                    }
                default:
                    int readSize = ParcelReader.readSize(parcel, readInt);
                    parcel.setDataPosition(parcel.dataPosition() + readSize);
                    break;
            }
        }
        ParcelReader.checkEnd(parcel, end);
        return new PseudonymousIdToken(value);
    }

    @Override
    public final Object[] newArray(int i) {
        return new PseudonymousIdToken[i];
    }
}
