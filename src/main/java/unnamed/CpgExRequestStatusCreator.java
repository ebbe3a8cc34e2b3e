/*
 * Rebuilds a CpgExRequestStatus that holds a single int, field 1. The int defaults to 0 when
 * absent, and every other field number is skipped by its size until the end position from
 * readHeader.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.people.cpg.cpgex.CpgExRequestStatus;

public final class CpgExRequestStatusCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel parcel) {
    int validateObjectHeader = ParcelReader.readHeader(parcel);
    int i = 0;
    while (parcel.dataPosition() < validateObjectHeader) {
      int readInt = parcel.readInt();
      if (((char) readInt) != 1) {
        int readSize = ParcelReader.readSize(parcel, readInt);
        parcel.setDataPosition(parcel.dataPosition() + readSize);
      } else {
        // Field 1 must be exactly one 4-byte int before readInt consumes it.
        ParcelReader.checkSize(parcel, readInt, 4);
        i = parcel.readInt();
      }
    }
    ParcelReader.checkEnd(parcel, validateObjectHeader);
    return new CpgExRequestStatus(i);
  }

  @Override
  public final Object[] newArray(int i) {
    return new CpgExRequestStatus[i];
  }
}
