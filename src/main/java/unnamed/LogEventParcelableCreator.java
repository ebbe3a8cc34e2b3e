/*
 * Rebuilds a LogEventParcelable from a parcel by reading tagged fields until the end position and
 * storing each by field number. The fields hold nested parcelables, byte, int and string arrays, a
 * typed token array, an int, a boolean and an optional long. Fields may come in any order. An
 * absent field keeps its default: null, 0, or true for the boolean. Unknown numbers are skipped by
 * their length.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.clearcut.LogEventParcelable;
import com.google.android.gms.clearcut.internal.BatchedLogErrorParcelable;
import com.google.android.gms.clearcut.internal.DataCollectionIdentifierParcelable;
import com.google.android.gms.clearcut.internal.PlayLoggerContext;
import com.google.android.gms.phenotype.ExperimentTokens;

public final class LogEventParcelableCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        PlayLoggerContext playLoggerContext = null;
        int end = qnc.c(parcel);
        byte[] payload = null;
        int[] intArray = null;
        String[] stringArray = null;
        int[] secondIntArray = null;
        byte[][] byteArrays = null;
        ExperimentTokens[] experimentTokens = null;
        String[] secondStringArray = null;
        int intValue = 0;
        DataCollectionIdentifierParcelable dataCollectionIdentifier = null;
        BatchedLogErrorParcelable batchedLogErrors = null;
        byte[] secondPayload = null;
        Long longValue = null;
        // Defaults to true, so a parcel without field 8 yields true.
        boolean flagValue = true;
        // The loop stops once the cursor reaches end. Each field number is the low 16 bits of its
        // header, taken by the char cast.
        while(parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch(((char)header)) {
                case 2: {
                    Parcelable.Creator creator = PlayLoggerContext.CREATOR;
                    int size = qnc.b(parcel, header);
                    int start = parcel.dataPosition();
                    // Size 0 marks a null nested object: nothing is read and the cursor stays put.
                    if (size == 0) {
                        playLoggerContext = null;
                    } else {
                        playLoggerContext = (PlayLoggerContext) creator.createFromParcel(parcel);
                        // Seeking to start plus size puts the cursor at the next header however
                        // many bytes the nested creator read.
                        parcel.setDataPosition(start + size);
                    }
                    // Each case ends in continue, so no case falls through into another.
                    continue;
                }
                case 3: {
                    int size = qnc.b(parcel, header);
                    int start = parcel.dataPosition();
                    if (size == 0) {
                        payload = null;
                        continue;
                    }
                    // After the array is read, the seek moves the cursor to the field's end.
                    payload = parcel.createByteArray();
                    parcel.setDataPosition(start + size);
                    continue;
                }
                case 4: {
                    int size = qnc.b(parcel, header);
                    int start = parcel.dataPosition();
                    if (size == 0) {
                        intArray = null;
                        continue;
                    }
                    intArray = parcel.createIntArray();
                    parcel.setDataPosition(start + size);
                    continue;
                }
                case 5: {
                    int size = qnc.b(parcel, header);
                    int start = parcel.dataPosition();
                    if (size == 0) {
                        stringArray = null;
                        continue;
                    }
                    // Fields 5 and 12 both carry string arrays, as fields 4 and 6 both carry int
                    // arrays. Each is kept in its own local by number.
                    stringArray = parcel.createStringArray();
                    parcel.setDataPosition(start + size);
                    continue;
                }
                case 6: {
                    int size = qnc.b(parcel, header);
                    int start = parcel.dataPosition();
                    if (size == 0) {
                        secondIntArray = null;
                        continue;
                    }
                    secondIntArray = parcel.createIntArray();
                    parcel.setDataPosition(start + size);
                    continue;
                }
                case 7: {
                    byteArrays = qnc.r(parcel, header);
                    continue;
                }
                case 8: {
                    qnc.l(parcel, header, 4);
                    // Any non-zero int reads as true.
                    flagValue = parcel.readInt() != 0;
                    continue;
                }
                case 9: {
                    Parcelable.Creator creator = ExperimentTokens.CREATOR;
                    int size = qnc.b(parcel, header);
                    int start = parcel.dataPosition();
                    Object[] tokens;
                    if (size == 0) {
                        tokens = null;
                    } else {
                        tokens = parcel.createTypedArray(creator);
                        parcel.setDataPosition(start + size);
                    }
                    experimentTokens = (ExperimentTokens[]) tokens;
                    continue;
                }
                // Numbers 10 and 11 have no case, so the default branch skips them like any
                // unknown field.
                case 12: {
                    int size = qnc.b(parcel, header);
                    int start = parcel.dataPosition();
                    if (size == 0) {
                        secondStringArray = null;
                        continue;
                    }
                    secondStringArray = parcel.createStringArray();
                    parcel.setDataPosition(start + size);
                    continue;
                }
                case 13: {
                    qnc.l(parcel, header, 4);
                    intValue = parcel.readInt();
                    continue;
                }
                case 14: {
                    Parcelable.Creator creator = DataCollectionIdentifierParcelable.CREATOR;
                    int size = qnc.b(parcel, header);
                    int start = parcel.dataPosition();
                    if (size == 0) {
                        dataCollectionIdentifier = null;
                    } else {
                        dataCollectionIdentifier = (DataCollectionIdentifierParcelable) creator.createFromParcel(parcel);
                        parcel.setDataPosition(start + size);
                    }
                    continue;
                }
                case 15: {
                    Parcelable.Creator creator = BatchedLogErrorParcelable.CREATOR;
                    int size = qnc.b(parcel, header);
                    int start = parcel.dataPosition();
                    if (size == 0) {
                        batchedLogErrors = null;
                    } else {
                        batchedLogErrors = (BatchedLogErrorParcelable) creator.createFromParcel(parcel);
                        parcel.setDataPosition(start + size);
                    }
                    continue;
                }
                case 16: {
                    int size = qnc.b(parcel, header);
                    int start = parcel.dataPosition();
                    if (size == 0) {
                        secondPayload = null;
                        continue;
                    }
                    secondPayload = parcel.createByteArray();
                    parcel.setDataPosition(start + size);
                    continue;
                }
                case 17: {
                    int size = qnc.b(parcel, header);
                    // A zero length gives a null Long; otherwise one long is read with readLong.
                    if (size == 0) {
                        longValue = null;
                        continue;
                    }
                    qnc.s(parcel, size, 8);
                    longValue = parcel.readLong();
                    continue;
                }
                default: {
                    // Skip fields this version does not know.
                    int size = qnc.b(parcel, header);
                    parcel.setDataPosition(parcel.dataPosition() + size);
                    continue;
                }
            }
        }

        qnc.k(parcel, end);
        // Arguments follow ascending field number, from field 2 through field 17.
        return new LogEventParcelable(playLoggerContext, payload, intArray, stringArray, secondIntArray, byteArrays, flagValue, experimentTokens, secondStringArray, intValue, dataCollectionIdentifier, batchedLogErrors, secondPayload, longValue);
    }

    @Override
    public final Object[] newArray(int size) {
        return new LogEventParcelable[size];
    }
}
