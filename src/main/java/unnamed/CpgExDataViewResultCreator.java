/*
 * Rebuilds a CpgExDataViewResult from a parcel. It reads three nested parcelables: a request
 * status, an Identifier and a CpgExDataContents. Each one goes through its own CREATOR inside a
 * loop of tagged fields that ends at the position given by readHeader. Every nested field follows
 * the same pattern: a zero size means null, and otherwise the creator reads the field and the
 * position is reset to the field's start plus its size. Any field absent from the parcel stays
 * null in the constructed result.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.people.cpg.cpgex.CpgExDataContents;
import com.google.android.gms.people.cpg.cpgex.CpgExDataViewResult;
import com.google.android.gms.people.cpg.cpgex.CpgExRequestStatus;
import com.google.android.gms.people.cpg.cpgex.Identifier;

public final class CpgExDataViewResultCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel parcel) {
    int validateObjectHeader = ParcelReader.readHeader(parcel);
    CpgExRequestStatus cpgExRequestStatus = null;
    Identifier identifier = null;
    CpgExDataContents cpgExDataContents = null;
    while (parcel.dataPosition() < validateObjectHeader) {
      int readInt = parcel.readInt();
      // The low 16 bits of the header int give the field number, and the full int is passed to
      // readSize for the field's length.
      switch ((char) readInt) {
        case 1:
          Parcelable.Creator creator = CpgExRequestStatus.CREATOR;
          int readSize = ParcelReader.readSize(parcel, readInt);
          int dataPosition = parcel.dataPosition();
          if (readSize == 0) {
            cpgExRequestStatus = null;
            break;
          }
          cpgExRequestStatus = (CpgExRequestStatus) ((Parcelable) creator.createFromParcel(parcel));
          parcel.setDataPosition(dataPosition + readSize);
          break;
        case 2:
          Parcelable.Creator creator2 = Identifier.CREATOR;
          int readSize2 = ParcelReader.readSize(parcel, readInt);
          // Saving the start before the nested read lets the position be set to exactly start plus
          // size afterwards, even if Identifier.CREATOR reads fewer bytes than the field holds.
          int dataPosition2 = parcel.dataPosition();
          if (readSize2 == 0) {
            identifier = null;
            break;
          }
          identifier = (Identifier) ((Parcelable) creator2.createFromParcel(parcel));
          parcel.setDataPosition(dataPosition2 + readSize2);
          break;
        case 3:
          Parcelable.Creator creator3 = CpgExDataContents.CREATOR;
          int readSize3 = ParcelReader.readSize(parcel, readInt);
          int dataPosition3 = parcel.dataPosition();
          // Size zero encodes a null CpgExDataContents, so the creator is not called for it.
          if (readSize3 == 0) {
            cpgExDataContents = null;
            break;
          }
          cpgExDataContents = (CpgExDataContents) ((Parcelable) creator3.createFromParcel(parcel));
          parcel.setDataPosition(dataPosition3 + readSize3);
          break;
        default:
          int readSize4 = ParcelReader.readSize(parcel, readInt);
          // Unknown field numbers are skipped by their size rather than rejected.
          parcel.setDataPosition(parcel.dataPosition() + readSize4);
          break;
      }
    }
    // Ends the read at the object's end position from readHeader, after the loop has consumed
    // every field.
    ParcelReader.checkEnd(parcel, validateObjectHeader);
    return new CpgExDataViewResult(cpgExRequestStatus, identifier, cpgExDataContents);
  }

  @Override
  public final Object[] newArray(int i) {
    return new CpgExDataViewResult[i];
  }
}
