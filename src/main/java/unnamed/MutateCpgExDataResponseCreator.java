/*
 * Rebuilds a MutateCpgExDataResponse from a parcel. It holds a request status and a list of
 * CpgExDataOperationResult entries, one per result. Tagged fields are read in a loop up to the end
 * from readHeader. Each element of the list is parsed by CpgExDataOperationResult.CREATOR, so it
 * is decoded the same way as a single CpgExDataOperationResult. A field that is absent or sized
 * zero leaves its value null, and unknown fields are skipped by size.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.people.cpg.cpgex.CpgExDataOperationResult;
import com.google.android.gms.people.cpg.cpgex.CpgExRequestStatus;
import com.google.android.gms.people.cpg.cpgex.MutateCpgExDataResponse;

import java.util.ArrayList;

public final class MutateCpgExDataResponseCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel parcel) {
    int validateObjectHeader = ParcelReader.readHeader(parcel);
    CpgExRequestStatus cpgExRequestStatus = null;
    ArrayList list = null;
    // Fields may arrive in any order; the loop runs until the position reaches the object's end.
    while (parcel.dataPosition() < validateObjectHeader) {
      int readInt = parcel.readInt();
      switch ((char) readInt) {
        case 1:
          Parcelable.Creator creator = CpgExRequestStatus.CREATOR;
          int readSize = ParcelReader.readSize(parcel, readInt);
          int dataPosition = parcel.dataPosition();
          // Size zero encodes a null status, and no nested read is made.
          if (readSize == 0) {
            cpgExRequestStatus = null;
            break;
          }
          cpgExRequestStatus = (CpgExRequestStatus) ((Parcelable) creator.createFromParcel(parcel));
          parcel.setDataPosition(dataPosition + readSize);
          break;
        case 2:
          Parcelable.Creator creator2 = CpgExDataOperationResult.CREATOR;
          int readSize2 = ParcelReader.readSize(parcel, readInt);
          // The start is recorded so that after the list is read the position lands exactly at
          // start plus size.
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
          // Skipping by size lets the read ignore field numbers this class does not handle.
          parcel.setDataPosition(parcel.dataPosition() + readSize3);
          break;
      }
    }
    ParcelReader.checkEnd(parcel, validateObjectHeader);
    return new MutateCpgExDataResponse(cpgExRequestStatus, list);
  }

  @Override
  public final Object[] newArray(int i) {
    return new MutateCpgExDataResponse[i];
  }
}
