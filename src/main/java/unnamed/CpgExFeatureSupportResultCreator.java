/*
 * Rebuilds a CpgExFeatureSupportResult from one int field and one boolean field, looping over
 * tagged fields up to the end from readHeader. Either value keeps its default of 0 or false when
 * its field is absent, and unknown fields are skipped by size.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.people.cpg.cpgex.CpgExFeatureSupportResult;

public final class CpgExFeatureSupportResultCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel parcel) {
    int validateObjectHeader = ParcelReader.readHeader(parcel);
    int i = 0;
    boolean z = false;
    while (parcel.dataPosition() < validateObjectHeader) {
      int readInt = parcel.readInt();
      char c = (char) readInt;
      if (c == 1) {
        // Field 1 must be sized for one 4-byte int.
        ParcelReader.checkSize(parcel, readInt, 4);
        i = parcel.readInt();
      } else if (c != 2) {
        int readSize = ParcelReader.readSize(parcel, readInt);
        parcel.setDataPosition(parcel.dataPosition() + readSize);
      } else {
        ParcelReader.checkSize(parcel, readInt, 4);
        // The boolean is stored as a 4-byte int, so any nonzero value reads as true; 0 gives false
        // and 5 gives true.
        z = parcel.readInt() != 0;
      }
    }
    ParcelReader.checkEnd(parcel, validateObjectHeader);
    return new CpgExFeatureSupportResult(i, z);
  }

  @Override
  public final Object[] newArray(int i) {
    return new CpgExFeatureSupportResult[i];
  }
}
