/*
 * Rebuilds an MdpUpsellOfferResponse from a Parcel by walking tagged fields up to the end bound
 * from ParcelReader.readHeader. Ids 1 to 4 are strings, 5 and 9 are typed arrays decoded by the
 * MdpUpsellPlan and PaymentForm creators, 6 is a Bundle, 7 and 8 are a boxed Integer and Long, and
 * 10 is a list decoded by the Filter creator; unknown ids are skipped by size. Every field starts
 * null, so anything absent or sent with size 0 reaches the constructor as null, and the ten values
 * are passed in field-id order.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.mobiledataplan.MdpUpsellOfferResponse;
import com.google.android.gms.mobiledataplan.MdpUpsellOfferResponse$Filter;
import com.google.android.gms.mobiledataplan.MdpUpsellPlan;
import com.google.android.gms.mobiledataplan.payment.PaymentForm;

import java.util.ArrayList;

public final class MdpUpsellOfferResponseCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.readHeader(parcel);
        String str = null;
        String str2 = null;
        String str3 = null;
        String str4 = null;
        MdpUpsellPlan[] mdpUpsellPlanArr = null;
        Bundle bundle = null;
        Integer num = null;
        Long l = null;
        PaymentForm[] paymentFormArr = null;
        ArrayList arrayList = null;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // Ids 8, 9 and 10 appear as the char literals '\b', '\t' and '\n' because the switch
            // is over the masked header cast to char; e.g. a header whose low 16 bits are 0x0009
            // selects the PaymentForm array.
            switch ((char) (65535 & readInt)) {
                case 1:
                    int size = ParcelReader.readSize(parcel, readInt);
                    int dataPosition = parcel.dataPosition();
                    // Strings, arrays, the Bundle and the list share one pattern: size 0 means
                    // null, otherwise decode and then reset the position to start plus size so the
                    // next header is found at the declared end of this field.
                    if (size == 0) {
                        str = null;
                        break;
                    } else {
                        str = parcel.readString();
                        parcel.setDataPosition(dataPosition + size);
                        break;
                    }
                case 2:
                    int size2 = ParcelReader.readSize(parcel, readInt);
                    int dataPosition2 = parcel.dataPosition();
                    if (size2 == 0) {
                        str2 = null;
                        break;
                    } else {
                        str2 = parcel.readString();
                        parcel.setDataPosition(dataPosition2 + size2);
                        break;
                    }
                case 3:
                    int size3 = ParcelReader.readSize(parcel, readInt);
                    int dataPosition3 = parcel.dataPosition();
                    if (size3 == 0) {
                        str3 = null;
                        break;
                    } else {
                        str3 = parcel.readString();
                        parcel.setDataPosition(dataPosition3 + size3);
                        break;
                    }
                case 4:
                    int size4 = ParcelReader.readSize(parcel, readInt);
                    int dataPosition4 = parcel.dataPosition();
                    if (size4 == 0) {
                        str4 = null;
                        break;
                    } else {
                        str4 = parcel.readString();
                        parcel.setDataPosition(dataPosition4 + size4);
                        break;
                    }
                case 5:
                    int size5 = ParcelReader.readSize(parcel, readInt);
                    int dataPosition5 = parcel.dataPosition();
                    if (size5 == 0) {
                        mdpUpsellPlanArr = null;
                        break;
                    } else {
                        // Each element is built by MdpUpsellPlan.CREATOR, which ties this field's
                        // layout to that creator.
                        mdpUpsellPlanArr = (MdpUpsellPlan[]) parcel.createTypedArray(MdpUpsellPlan.CREATOR);
                        parcel.setDataPosition(dataPosition5 + size5);
                        break;
                    }
                case 6:
                    int size6 = ParcelReader.readSize(parcel, readInt);
                    int dataPosition6 = parcel.dataPosition();
                    if (size6 == 0) {
                        bundle = null;
                        break;
                    } else {
                        bundle = parcel.readBundle();
                        parcel.setDataPosition(dataPosition6 + size6);
                        break;
                    }
                case 7:
                    int size7 = ParcelReader.readSize(parcel, readInt);
                    // Boxed numbers keep null distinct from 0: size 0 gives null, and a nonzero
                    // size must pass expectSizeAtLeast with 4 bytes before the int is read.
                    if (size7 == 0) {
                        num = null;
                        break;
                    } else {
                        ParcelReader.expectSizeAtLeast(parcel, size7, 4);
                        num = Integer.valueOf(parcel.readInt());
                        break;
                    }
                case '\b':
                    int size8 = ParcelReader.readSize(parcel, readInt);
                    if (size8 == 0) {
                        l = null;
                        break;
                    } else {
                        // Same rule for the Long, with 8 bytes required by expectSizeAtLeast.
                        ParcelReader.expectSizeAtLeast(parcel, size8, 8);
                        l = Long.valueOf(parcel.readLong());
                        break;
                    }
                case '\t':
                    int size9 = ParcelReader.readSize(parcel, readInt);
                    int dataPosition8 = parcel.dataPosition();
                    if (size9 == 0) {
                        paymentFormArr = null;
                        break;
                    } else {
                        // Elements come from PaymentForm.CREATOR; a size of 0 leaves this array
                        // null rather than empty.
                        paymentFormArr = (PaymentForm[]) parcel.createTypedArray(PaymentForm.CREATOR);
                        parcel.setDataPosition(dataPosition8 + size9);
                        break;
                    }
                case '\n':
                    int size10 = ParcelReader.readSize(parcel, readInt);
                    int dataPosition7 = parcel.dataPosition();
                    if (size10 == 0) {
                        arrayList = null;
                        break;
                    } else {
                        // The list comes back as an ArrayList whose entries are built by
                        // MdpUpsellOfferResponse$Filter.CREATOR.
                        arrayList = parcel.createTypedArrayList(MdpUpsellOfferResponse$Filter.CREATOR);
                        parcel.setDataPosition(dataPosition7 + size10);
                        break;
                    }
                default:
                    // Unknown ids are stepped over by their size so later fields still line up; a
                    // repeated known id overwrites the earlier value.
                    int size11 = ParcelReader.readSize(parcel, readInt);
                    parcel.setDataPosition(parcel.dataPosition() + size11);
                    break;
            }
        }
        ParcelReader.checkEnd(parcel, end);
        // Argument order matches ids 1 to 10, so a new field needs both a case above and a slot
        // here.
        return new MdpUpsellOfferResponse(str, str2, str3, str4, mdpUpsellPlanArr, bundle, num, l, paymentFormArr, arrayList);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new MdpUpsellOfferResponse[i];
    }
}
