package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.mobiledataplan.consent.ConsentAgreementText;
import com.google.android.gms.mobiledataplan.consent.ConsentStatus;
import com.google.android.gms.mobiledataplan.consent.GetConsentInformationResponse;

public final class GetConsentInformationResponseCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int validateObjectHeader = ParcelReader.readHeader(parcel);
        ConsentStatus consentStatus = null;
        ConsentAgreementText consentAgreementText = null;
        Integer consentResponseSource = null;
        Long uniqueRequestId = null;
        Integer eventFlowId = null;
        Long consentChangeTime = null;
        while (parcel.dataPosition() < validateObjectHeader) {
            int readInt = parcel.readInt();
            switch ((char) readInt) {
                case '\u0001': {
                    Parcelable.Creator creator = ConsentStatus.CREATOR;
                    int size = ParcelReader.readSize(parcel, readInt);
                    int dataPosition = parcel.dataPosition();
                    Parcelable parcelable;
                    if (size == 0) {
                        parcelable = null;
                    } else {
                        parcelable = (Parcelable) creator.createFromParcel(parcel);
                        parcel.setDataPosition(dataPosition + size);
                    }
                    consentStatus = (ConsentStatus) parcelable;
                    break;
                }
                case '\u0002': {
                    Parcelable.Creator creator = ConsentAgreementText.CREATOR;
                    int size = ParcelReader.readSize(parcel, readInt);
                    int dataPosition = parcel.dataPosition();
                    Parcelable parcelable;
                    if (size == 0) {
                        parcelable = null;
                    } else {
                        parcelable = (Parcelable) creator.createFromParcel(parcel);
                        parcel.setDataPosition(dataPosition + size);
                    }
                    consentAgreementText = (ConsentAgreementText) parcelable;
                    break;
                }
                case '\u0003': {
                    int size = ParcelReader.readSize(parcel, readInt);
                    if (size == 0) {
                        consentChangeTime = null;
                        break;
                    }
                    ParcelReader.expectSizeAtLeast(parcel, size, 8);
                    consentChangeTime = parcel.readLong();
                    break;
                }
                case '\u0004': {
                    int size = ParcelReader.readSize(parcel, readInt);
                    if (size == 0) {
                        eventFlowId = null;
                        break;
                    }
                    ParcelReader.expectSizeAtLeast(parcel, size, 4);
                    eventFlowId = parcel.readInt();
                    break;
                }
                case '\u0005': {
                    int size = ParcelReader.readSize(parcel, readInt);
                    if (size == 0) {
                        uniqueRequestId = null;
                        break;
                    }
                    ParcelReader.expectSizeAtLeast(parcel, size, 8);
                    uniqueRequestId = parcel.readLong();
                    break;
                }
                case '\u0006': {
                    int size = ParcelReader.readSize(parcel, readInt);
                    if (size == 0) {
                        consentResponseSource = null;
                        break;
                    }
                    ParcelReader.expectSizeAtLeast(parcel, size, 4);
                    consentResponseSource = parcel.readInt();
                    break;
                }
                default: {
                    int size = ParcelReader.readSize(parcel, readInt);
                    parcel.setDataPosition(parcel.dataPosition() + size);
                    break;
                }
            }
        }
        ParcelReader.checkEnd(parcel, validateObjectHeader);
        return new GetConsentInformationResponse(consentStatus, consentAgreementText, consentChangeTime, eventFlowId, uniqueRequestId, consentResponseSource);
    }

    @Override
    public final Object[] newArray(int i) {
        return new GetConsentInformationResponse[i];
    }
}
