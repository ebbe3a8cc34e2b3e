package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.mobiledataplan.payment.PaymentForm;

public final class PaymentFormCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int validateObjectHeader = ParcelReader.readHeader(parcel);
        int paymentForm = 0;
        while (parcel.dataPosition() < validateObjectHeader) {
            int readInt = parcel.readInt();
            switch ((char) readInt) {
                case '\u0001':
                    ParcelReader.checkSize(parcel, readInt, 4);
                    paymentForm = parcel.readInt();
                    break;
                default: {
                    int size = ParcelReader.readSize(parcel, readInt);
                    parcel.setDataPosition(parcel.dataPosition() + size);
                    break;
                }
            }
        }
        ParcelReader.checkEnd(parcel, validateObjectHeader);
        return new PaymentForm(paymentForm);
    }

    @Override
    public final Object[] newArray(int i) {
        return new PaymentForm[i];
    }
}
