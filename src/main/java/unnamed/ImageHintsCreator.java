package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.cast.framework.media.ImageHints;

public final class ImageHintsCreator implements Parcelable.Creator {

  @Override
  public final Object createFromParcel(Parcel parcel) {
    int header;
    int end = ParcelReader.readHeader(parcel);
    int third = 0;
    int first = 0;
    int second = 0;
    while (parcel.dataPosition() < end) {
      header = parcel.readInt();
      char c = (char) header;
      if (c != '\u0002') {
        if (c != '\u0003') {
          if (c != '\u0004') {
            int size = ParcelReader.readSize(parcel, header);
            parcel.setDataPosition(size + parcel.dataPosition());
            continue;
          }
          ParcelReader.checkSize(parcel, header, 4);
          third = parcel.readInt();
          continue;
        }
        ParcelReader.checkSize(parcel, header, 4);
        second = parcel.readInt();
        continue;
      }
      ParcelReader.checkSize(parcel, header, 4);
      first = parcel.readInt();
    }
    ParcelReader.checkEnd(parcel, end);
    return new ImageHints(first, second, third);
  }

  @Override
  public final Object[] newArray(int size) {
    return new ImageHints[size];
  }

  public ImageHintsCreator() {}
}
