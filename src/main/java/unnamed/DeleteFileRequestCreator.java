package unnamed;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.mobstore.DeleteFileRequest;

public final class DeleteFileRequestCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int validateObjectHeader = ParcelReader.readHeader(parcel);
        Uri uri = null;
        while (parcel.dataPosition() < validateObjectHeader) {
            int readInt = parcel.readInt();
            switch ((char) readInt) {
                case '\u0001': {
                    Parcelable.Creator<Uri> creator = Uri.CREATOR;
                    int size = ParcelReader.readSize(parcel, readInt);
                    int dataPosition = parcel.dataPosition();
                    Parcelable parcelable;
                    if (size == 0) {
                        parcelable = null;
                    } else {
                        parcelable = creator.createFromParcel(parcel);
                        parcel.setDataPosition(dataPosition + size);
                    }
                    uri = (Uri) parcelable;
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
        return new DeleteFileRequest(uri);
    }

    @Override
    public final Object[] newArray(int i) {
        return new DeleteFileRequest[i];
    }
}
