/*
 * Rebuilds an MdpPurchaseOfferResponse from a Parcel by reading tagged fields until the end
 * position given by ParcelReader.readHeader. The low 16 bits of each header pick the field: ids 1
 * to 4, 6 and 7 are strings, 5 is a long, 8 a Bundle, and 9 and 10 are a nullable Integer and
 * Long. Any other id is skipped by its size. Values reach the constructor in id order after
 * ParcelReader.checkEnd, and any field never seen keeps null or 0.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.mobiledataplan.MdpPurchaseOfferResponse;

public final class PurchaseOfferResponseCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.readHeader(parcel);
        String string1 = null;
        String string2 = null;
        String string3 = null;
        String string4 = null;
        long long5 = 0;
        String string6 = null;
        String string7 = null;
        Bundle bundle = null;
        // These are boxed so that an absent field, or one written with size 0, stays null and can
        // be told apart from a stored 0.
        Integer integer9 = null;
        Long long10 = null;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            switch ((char) readInt) {
                case 1: {
                    int size = ParcelReader.readSize(parcel, readInt);
                    int dataPosition = parcel.dataPosition();
                    // Size 0 means null; otherwise readString runs and the position jumps to the
                    // recorded start plus size, so start 64 with size 20 resumes at 84.
                    if (size == 0) {
                        string1 = null;
                    } else {
                        string1 = parcel.readString();
                        parcel.setDataPosition(dataPosition + size);
                    }
                    break;
                }
                case 2: {
                    int size = ParcelReader.readSize(parcel, readInt);
                    int dataPosition = parcel.dataPosition();
                    if (size == 0) {
                        string2 = null;
                    } else {
                        string2 = parcel.readString();
                        parcel.setDataPosition(dataPosition + size);
                    }
                    break;
                }
                case 3: {
                    int size = ParcelReader.readSize(parcel, readInt);
                    int dataPosition = parcel.dataPosition();
                    if (size == 0) {
                        string3 = null;
                    } else {
                        string3 = parcel.readString();
                        parcel.setDataPosition(dataPosition + size);
                    }
                    break;
                }
                case 4: {
                    int size = ParcelReader.readSize(parcel, readInt);
                    int dataPosition = parcel.dataPosition();
                    if (size == 0) {
                        string4 = null;
                    } else {
                        string4 = parcel.readString();
                        parcel.setDataPosition(dataPosition + size);
                    }
                    break;
                }
                case 5:
                    // checkSize gets 8, the width of the long read next.
                    ParcelReader.checkSize(parcel, readInt, 8);
                    long5 = parcel.readLong();
                    break;
                case 6: {
                    int size = ParcelReader.readSize(parcel, readInt);
                    int dataPosition = parcel.dataPosition();
                    if (size == 0) {
                        string6 = null;
                    } else {
                        string6 = parcel.readString();
                        parcel.setDataPosition(dataPosition + size);
                    }
                    break;
                }
                case 7: {
                    int size = ParcelReader.readSize(parcel, readInt);
                    int dataPosition = parcel.dataPosition();
                    if (size == 0) {
                        string7 = null;
                    } else {
                        string7 = parcel.readString();
                        parcel.setDataPosition(dataPosition + size);
                    }
                    break;
                }
                case 8: {
                    int size = ParcelReader.readSize(parcel, readInt);
                    int dataPosition = parcel.dataPosition();
                    if (size == 0) {
                        bundle = null;
                    } else {
                        // readBundle consumes the bundle's own encoding, and the reset afterwards
                        // makes the declared size decide where the next header begins.
                        bundle = parcel.readBundle();
                        parcel.setDataPosition(dataPosition + size);
                    }
                    break;
                }
                case 9: {
                    int size = ParcelReader.readSize(parcel, readInt);
                    if (size == 0) {
                        integer9 = null;
                    } else {
                        // Before the int is read and boxed, expectSizeAtLeast is given the
                        // declared size and 4, the int's width.
                        ParcelReader.expectSizeAtLeast(parcel, size, 4);
                        integer9 = Integer.valueOf(parcel.readInt());
                    }
                    break;
                }
                case 10: {
                    int size = ParcelReader.readSize(parcel, readInt);
                    if (size == 0) {
                        long10 = null;
                    } else {
                        // The Long follows the same pattern, with 8 as the expected width.
                        ParcelReader.expectSizeAtLeast(parcel, size, 8);
                        long10 = Long.valueOf(parcel.readLong());
                    }
                    break;
                }
                default: {
                    // skip unknown field
                    int size = ParcelReader.readSize(parcel, readInt);
                    // Unknown ids are skipped by moving past their declared size.
                    parcel.setDataPosition(parcel.dataPosition() + size);
                    break;
                }
            }
        }
        ParcelReader.checkEnd(parcel, end);
        // Argument order follows ids 1 to 10; six of them are Strings, so a reordering here would
        // compile and silently swap values.
        return new MdpPurchaseOfferResponse(string1, string2, string3, string4, long5, string6, string7, bundle, integer9, long10);
    }

    @Override
    public final Object[] newArray(int size) {
        // Returns a null-filled array of the requested length.
        return new MdpPurchaseOfferResponse[size];
    }
}
