/*
 * Rebuilds a GetCpgExDataViewByIdentifierResponse from a parcel. It pairs a request status with a
 * list of CpgExDataViewResult entries, read in a loop of tagged fields up to the end position
 * returned by readHeader. The list is built through CpgExDataViewResult.CREATOR. It stays null
 * when field 2 is absent or has size zero, which differs from an empty list. Unknown fields are
 * skipped by size.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.people.cpg.cpgex.CpgExDataViewResult;
import com.google.android.gms.people.cpg.cpgex.CpgExRequestStatus;
import com.google.android.gms.people.cpg.cpgex.GetCpgExDataViewByIdentifierResponse;

import java.util.ArrayList;

public final class CpgExDataViewByIdentifierResponseCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel parcel) {
    int validateObjectHeader = ParcelReader.readHeader(parcel);
    CpgExRequestStatus cpgExRequestStatus = null;
    ArrayList list = null;
    // The loop stops at the object's end position, so fields can arrive in any order, and a
    // repeated field number overwrites the earlier value.
    while (parcel.dataPosition() < validateObjectHeader) {
      int readInt = parcel.readInt();
      switch ((char) readInt) {
        case 1:
          Parcelable.Creator creator = CpgExRequestStatus.CREATOR;
          int readSize = ParcelReader.readSize(parcel, readInt);
          int dataPosition = parcel.dataPosition();
          // Size zero stands for a null status, and nothing further is read for the field.
          if (readSize == 0) {
            cpgExRequestStatus = null;
            break;
          }
          cpgExRequestStatus = (CpgExRequestStatus) ((Parcelable) creator.createFromParcel(parcel));
          parcel.setDataPosition(dataPosition + readSize);
          break;
        case 2:
          Parcelable.Creator creator2 = CpgExDataViewResult.CREATOR;
          int readSize2 = ParcelReader.readSize(parcel, readInt);
          // The list's start is recorded so the position can be forced to start plus size after
          // createTypedArrayList, keeping alignment with the next field header.
          int dataPosition2 = parcel.dataPosition();
          if (readSize2 == 0) {
            list = null;
            break;
          } else {
            list = parcel.createTypedArrayList(creator2);
            parcel.setDataPosition(dataPosition2 + readSize2);
            break;
          }
        default:
          int readSize3 = ParcelReader.readSize(parcel, readInt);
          // Skipping unknown field numbers by size lets the parser read parcels that carry fields
          // this class does not use.
          parcel.setDataPosition(parcel.dataPosition() + readSize3);
          break;
      }
    }
    ParcelReader.checkEnd(parcel, validateObjectHeader);
    return new GetCpgExDataViewByIdentifierResponse(cpgExRequestStatus, list);
  }

  @Override
  public final Object[] newArray(int i) {
    return new GetCpgExDataViewByIdentifierResponse[i];
  }
}
