package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.mobiledataplan.consent.ConsentAgreementText;
import com.google.android.gms.mobiledataplan.consent.SafeHtml;

public final class ConsentAgreementTextCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int validateObjectHeader = ParcelReader.readHeader(parcel);
        SafeHtml title = null;
        SafeHtml[] descriptionParagraph = null;
        SafeHtml[] additionalInfoParagraphs = null;
        String positiveButtonCaption = null;
        String negativeButtonCaption = null;
        String continueButtonCaption = null;
        String textId = null;
        int gmscoreVersion = 0;
        while (parcel.dataPosition() < validateObjectHeader) {
            int readInt = parcel.readInt();
            switch ((char) readInt) {
                case '\u0001': {
                    Parcelable.Creator creator = SafeHtml.CREATOR;
                    int size = ParcelReader.readSize(parcel, readInt);
                    int dataPosition = parcel.dataPosition();
                    Parcelable parcelable;
                    if (size == 0) {
                        parcelable = null;
                    } else {
                        parcelable = (Parcelable) creator.createFromParcel(parcel);
                        parcel.setDataPosition(dataPosition + size);
                    }
                    title = (SafeHtml) parcelable;
                    break;
                }
                case '\u0002': {
                    Parcelable.Creator creator = SafeHtml.CREATOR;
                    int size = ParcelReader.readSize(parcel, readInt);
                    int dataPosition = parcel.dataPosition();
                    Object[] array;
                    if (size == 0) {
                        array = null;
                    } else {
                        array = parcel.createTypedArray(creator);
                        parcel.setDataPosition(dataPosition + size);
                    }
                    descriptionParagraph = (SafeHtml[]) array;
                    break;
                }
                case '\u0003': {
                    Parcelable.Creator creator = SafeHtml.CREATOR;
                    int size = ParcelReader.readSize(parcel, readInt);
                    int dataPosition = parcel.dataPosition();
                    Object[] array;
                    if (size == 0) {
                        array = null;
                    } else {
                        array = parcel.createTypedArray(creator);
                        parcel.setDataPosition(dataPosition + size);
                    }
                    additionalInfoParagraphs = (SafeHtml[]) array;
                    break;
                }
                case '\u0004': {
                    int size = ParcelReader.readSize(parcel, readInt);
                    int dataPosition = parcel.dataPosition();
                    if (size == 0) {
                        positiveButtonCaption = null;
                        break;
                    }
                    positiveButtonCaption = parcel.readString();
                    parcel.setDataPosition(dataPosition + size);
                    break;
                }
                case '\u0005': {
                    int size = ParcelReader.readSize(parcel, readInt);
                    int dataPosition = parcel.dataPosition();
                    if (size == 0) {
                        negativeButtonCaption = null;
                        break;
                    }
                    negativeButtonCaption = parcel.readString();
                    parcel.setDataPosition(dataPosition + size);
                    break;
                }
                case '\u0006': {
                    int size = ParcelReader.readSize(parcel, readInt);
                    int dataPosition = parcel.dataPosition();
                    if (size == 0) {
                        continueButtonCaption = null;
                        break;
                    }
                    continueButtonCaption = parcel.readString();
                    parcel.setDataPosition(dataPosition + size);
                    break;
                }
                case '\u0007':
                    ParcelReader.checkSize(parcel, readInt, 4);
                    gmscoreVersion = parcel.readInt();
                    break;
                case '\b': {
                    int size = ParcelReader.readSize(parcel, readInt);
                    int dataPosition = parcel.dataPosition();
                    if (size == 0) {
                        textId = null;
                        break;
                    }
                    textId = parcel.readString();
                    parcel.setDataPosition(dataPosition + size);
                    break;
                }
                default: {
                    // Skip unknown fields
                    int size = ParcelReader.readSize(parcel, readInt);
                    parcel.setDataPosition(parcel.dataPosition() + size);
                    break;
                }
            }
        }
        ParcelReader.checkEnd(parcel, validateObjectHeader);
        return new ConsentAgreementText(title, descriptionParagraph, additionalInfoParagraphs, positiveButtonCaption, negativeButtonCaption, continueButtonCaption, gmscoreVersion, textId);
    }

    @Override
    public final Object[] newArray(int i) {
        return new ConsentAgreementText[i];
    }
}
