/*
 * Rebuilds an Identifier from a parcel. It reads an Account, two optional Longs and a
 * Cp2Identifier, walking tagged fields until the end position from readHeader. Nested parcelables
 * go through their CREATORs, and the position is reset afterwards to the field start plus its
 * size. Long fields 2 and 3 become null when absent or sized zero; otherwise they must be at least
 * 8 bytes. Unrecognised fields are skipped, so the object can still be read if the parcel carries
 * more fields.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.people.cpg.cpgex.Account;
import com.google.android.gms.people.cpg.cpgex.Cp2Identifier;
import com.google.android.gms.people.cpg.cpgex.Identifier;

public final class IdentifierCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel parcel) {
    int validateObjectHeader = ParcelReader.readHeader(parcel);
    Account account = null;
    Long l = null;
    Long l2 = null;
    Cp2Identifier cp2Identifier = null;
    while (parcel.dataPosition() < validateObjectHeader) {
      int readInt = parcel.readInt();
      // Only the low 16 bits pick the case; for example 0x00100004 selects case 4, the
      // Cp2Identifier.
      switch ((char) readInt) {
        case 1:
          Parcelable.Creator creator = Account.CREATOR;
          int readSize = ParcelReader.readSize(parcel, readInt);
          // The start position is kept so the read realigns to start plus size whatever
          // Account.CREATOR consumes.
          int dataPosition = parcel.dataPosition();
          if (readSize == 0) {
            account = null;
            break;
          }
          account = (Account) ((Parcelable) creator.createFromParcel(parcel));
          parcel.setDataPosition(dataPosition + readSize);
          break;
        case 2:
          int readSize2 = ParcelReader.readSize(parcel, readInt);
          // A zero-size field leaves this Long null, which is distinct from a stored 0.
          if (readSize2 == 0) {
            l = null;
            break;
          } else {
            // 8 is the byte length of a long, checked before readLong so that a too-short field
            // fails rather than being misread.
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
        case 4:
          Parcelable.Creator creator2 = Cp2Identifier.CREATOR;
          int readSize4 = ParcelReader.readSize(parcel, readInt);
          int dataPosition2 = parcel.dataPosition();
          // Size zero encodes a null Cp2Identifier, so no nested read happens.
          if (readSize4 == 0) {
            cp2Identifier = null;
            break;
          }
          cp2Identifier = (Cp2Identifier) ((Parcelable) creator2.createFromParcel(parcel));
          parcel.setDataPosition(dataPosition2 + readSize4);
          break;
        default:
          int readSize5 = ParcelReader.readSize(parcel, readInt);
          // Advancing by the field size skips unknown fields and keeps the loop aligned on the
          // next header.
          parcel.setDataPosition(parcel.dataPosition() + readSize5);
          break;
      }
    }
    ParcelReader.checkEnd(parcel, validateObjectHeader);
    // Any field never seen in the parcel reaches the constructor as null.
    return new Identifier(account, l, l2, cp2Identifier);
  }

  @Override
  public final Object[] newArray(int i) {
    return new Identifier[i];
  }
}
