/*
 * Rebuilds a CpgExDataOperationResult from a parcel. createFromParcel reads a header that yields
 * the end position of the object's data, then walks tagged fields until it reaches that end. It
 * keeps a nested request status and two optional Longs. A field written with size zero, or never
 * written, leaves its value null. Unrecognised field numbers are skipped by their size, so extra
 * fields do not disturb the read. newArray supplies the typed array that Parcelable.Creator
 * requires.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.people.cpg.cpgex.CpgExDataOperationResult;
import com.google.android.gms.people.cpg.cpgex.CpgExRequestStatus;

public final class CpgExDataOperationResultCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel parcel) {
    int validateObjectHeader = ParcelReader.readHeader(parcel);
    CpgExRequestStatus cpgExRequestStatus = null;
    Long l = null;
    Long l2 = null;
    // Each pass reads one field header and consumes exactly that field's bytes, so the loop ends
    // once the position reaches the end from readHeader.
    while (parcel.dataPosition() < validateObjectHeader) {
      int readInt = parcel.readInt();
      // Casting to char keeps only the low 16 bits as the field number, so a header int of
      // 0x00080002 selects case 2; the whole int is still handed to readSize.
      switch ((char) readInt) {
        case 1:
          Parcelable.Creator creator = CpgExRequestStatus.CREATOR;
          int readSize = ParcelReader.readSize(parcel, readInt);
          // The start is saved so the position can be reset to start plus size afterwards, however
          // many bytes the nested creator actually consumed.
          int dataPosition = parcel.dataPosition();
          if (readSize == 0) {
            cpgExRequestStatus = null;
            break;
          }
          cpgExRequestStatus = (CpgExRequestStatus) ((Parcelable) creator.createFromParcel(parcel));
          parcel.setDataPosition(dataPosition + readSize);
          break;
        case 2:
          int readSize2 = ParcelReader.readSize(parcel, readInt);
          if (readSize2 == 0) {
            l = null;
            break;
          } else {
            // A Long takes 8 bytes, so a non-empty field is checked for at least that size before
            // readLong.
            ParcelReader.expectSizeAtLeast(parcel, readSize2, 8);
            l = Long.valueOf(parcel.readLong());
            break;
          }
        case 3:
          int readSize3 = ParcelReader.readSize(parcel, readInt);
          if (readSize3 == 0) {
            l2 = null;
            break;
          } else {
            ParcelReader.expectSizeAtLeast(parcel, readSize3, 8);
            l2 = Long.valueOf(parcel.readLong());
            break;
          }
        default:
          int readSize4 = ParcelReader.readSize(parcel, readInt);
          // Unknown fields are skipped by advancing past their size, which keeps the next readInt
          // on a field header.
          parcel.setDataPosition(parcel.dataPosition() + readSize4);
          break;
      }
    }
    ParcelReader.checkEnd(parcel, validateObjectHeader);
    return new CpgExDataOperationResult(cpgExRequestStatus, l, l2);
  }

  @Override
  public final Object[] newArray(int i) {
    return new CpgExDataOperationResult[i];
  }
}
