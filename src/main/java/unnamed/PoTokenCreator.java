package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.potokens.PoToken;

public final class PoTokenCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        byte[] bytes = null;
        int readHeader = ParcelReader.readHeader(parcel);
        while (parcel.dataPosition() < readHeader) {
            int readInt = parcel.readInt();
            switch ((char) readInt) {
                case '\u0001':
                    int readSize = ParcelReader.readSize(parcel, readInt);
                    int dataPosition = parcel.dataPosition();
                    if (readSize != 0) {
                        bytes = parcel.createByteArray();
                        parcel.setDataPosition(dataPosition + readSize);
                        break;
                    } else {
                        bytes = null;
                        break;
                    }
                default:
                    int skipSize = ParcelReader.readSize(parcel, readInt);
                    parcel.setDataPosition(parcel.dataPosition() + skipSize);
                    break;
            }
        }
        ParcelReader.checkEnd(parcel, readHeader);
        return new PoToken(bytes);
    }

    @Override
    public final Object[] newArray(int i) {
        return new PoToken[i];
    }
}
