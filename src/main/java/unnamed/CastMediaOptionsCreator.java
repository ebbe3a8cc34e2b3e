package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.cast.framework.media.CastMediaOptions;
import com.google.android.gms.cast.framework.media.NotificationOptions;

public final class CastMediaOptionsCreator implements Parcelable.Creator {

  @Override
  public final Object createFromParcel(Parcel parcel) {
    int end = ParcelReader.readHeader(parcel);
    String second = null;
    String first = null;
    IBinder iBinder = null;
    NotificationOptions notificationOptions = null;
    boolean firstFlag = false;
    boolean secondFlag = false;
    while (parcel.dataPosition() < end) {
      int header = parcel.readInt();
      switch ((char) header) {
        default: {
          int size = ParcelReader.readSize(parcel, header);
          parcel.setDataPosition(size + parcel.dataPosition());
          break;
        }
        case '\u0007': {
          ParcelReader.checkSize(parcel, header, 4);
          secondFlag = parcel.readInt() != 0;
          break;
        }
        case '\u0006': {
          ParcelReader.checkSize(parcel, header, 4);
          firstFlag = parcel.readInt() != 0;
          break;
        }
        case '\u0005': {
          Parcelable.Creator creator = NotificationOptions.CREATOR;
          int size = ParcelReader.readSize(parcel, header);
          int start = parcel.dataPosition();
          if (size == 0) {
            notificationOptions = null;
            break;
          }
          notificationOptions = (NotificationOptions) creator.createFromParcel(parcel);
          parcel.setDataPosition(start + size);
          break;
        }
        case '\u0004': {
          int size = ParcelReader.readSize(parcel, header);
          int start = parcel.dataPosition();
          if (size == 0) {
            iBinder = null;
            break;
          }
          iBinder = parcel.readStrongBinder();
          parcel.setDataPosition(start + size);
          break;
        }
        case '\u0003': {
          int size = ParcelReader.readSize(parcel, header);
          int start = parcel.dataPosition();
          if (size == 0) {
            second = null;
            break;
          }
          second = parcel.readString();
          parcel.setDataPosition(start + size);
          break;
        }
        case '\u0002': {
          int size = ParcelReader.readSize(parcel, header);
          int start = parcel.dataPosition();
          if (size == 0) {
            first = null;
            break;
          }
          first = parcel.readString();
          parcel.setDataPosition(start + size);
        }
      }
    }
    ParcelReader.checkEnd(parcel, end);
    return new CastMediaOptions(first, second, iBinder, notificationOptions, firstFlag, secondFlag);
  }

  @Override
  public final Object[] newArray(int size) {
    return new CastMediaOptions[size];
  }

  public CastMediaOptionsCreator() {}
}
