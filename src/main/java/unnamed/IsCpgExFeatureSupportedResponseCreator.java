/*
 * Rebuilds an IsCpgExFeatureSupportedResponse from a parcel. It pairs a common api Status with a
 * list of CpgExFeatureSupportResult entries. Tagged fields are read in a loop up to the end
 * position from readHeader. The list is built with CpgExFeatureSupportResult.CREATOR, and it
 * remains null rather than empty when its field is absent or sized zero. Unknown fields are
 * skipped by size.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.people.cpg.cpgex.CpgExFeatureSupportResult;
import com.google.android.gms.people.cpg.cpgex.IsCpgExFeatureSupportedResponse;

import java.util.ArrayList;

public final class IsCpgExFeatureSupportedResponseCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel parcel) {
    int validateObjectHeader = ParcelReader.readHeader(parcel);
    Status status = null;
    ArrayList list = null;
    while (parcel.dataPosition() < validateObjectHeader) {
      int readInt = parcel.readInt();
      switch ((char) readInt) {
        case 1:
          Parcelable.Creator creator = Status.CREATOR;
          int readSize = ParcelReader.readSize(parcel, readInt);
          int dataPosition = parcel.dataPosition();
          // A zero-size field stands for a null Status.
          if (readSize == 0) {
            status = null;
            break;
          }
          status = (Status) ((Parcelable) creator.createFromParcel(parcel));
          // Forcing the position to start plus size keeps the next field header aligned even if
          // Status.CREATOR leaves bytes unread.
          parcel.setDataPosition(dataPosition + readSize);
          break;
        case 2:
          Parcelable.Creator creator2 = CpgExFeatureSupportResult.CREATOR;
          int readSize2 = ParcelReader.readSize(parcel, readInt);
          int dataPosition2 = parcel.dataPosition();
          if (readSize2 == 0) {
            list = null;
            break;
          } else {
            // createTypedArrayList reads the element count and then each element through creator2,
            // and afterwards the position is reset to the field's recorded end.
            list = parcel.createTypedArrayList(creator2);
            parcel.setDataPosition(dataPosition2 + readSize2);
            break;
          }
        default:
          int readSize3 = ParcelReader.readSize(parcel, readInt);
          // Unknown field numbers are tolerated by jumping past their size.
          parcel.setDataPosition(parcel.dataPosition() + readSize3);
          break;
      }
    }
    ParcelReader.checkEnd(parcel, validateObjectHeader);
    return new IsCpgExFeatureSupportedResponse(status, list);
  }

  @Override
  public final Object[] newArray(int i) {
    return new IsCpgExFeatureSupportedResponse[i];
  }
}
