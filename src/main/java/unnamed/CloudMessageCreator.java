package unnamed;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.cloudmessaging.CloudMessage;

public final class CloudMessageCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parc) {
        Intent intent = null;
        int v = ParcelReader.readHeader(parc);
        while (parc.dataPosition() < v) {
            int position = parc.readInt();
            switch ((char) position) {
                case '\u0001':
                    Parcelable.Creator<Intent> creator = Intent.CREATOR;
                    int size = ParcelReader.readSize(parc, position);
                    int dataPosition = parc.dataPosition();
                    Parcelable parcelable;
                    if (size == 0) {
                        parcelable = null;
                    } else {
                        parcelable = creator.createFromParcel(parc);
                        parc.setDataPosition(dataPosition + size);
                    }
                    intent = (Intent) parcelable;
                    break;
                default:
                    int o = ParcelReader.readSize(parc, position);
                    parc.setDataPosition(parc.dataPosition() + o);
            }
        }
        ParcelReader.checkEnd(parc, v);
        return new CloudMessage(intent);
    }

    @Override
    public final Object[] newArray(int size) {
        return new CloudMessage[size];
    }
}
