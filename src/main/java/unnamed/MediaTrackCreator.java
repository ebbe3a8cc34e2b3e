/*
 * Restores a MediaTrack from an id-tagged parcel, looping over headers until the end position from
 * ParcelReader.readHeader and storing each field by its id. After the loop, field 10's string is
 * parsed as JSON for the track's custom data. The constructor then receives the values in id order
 * 2 through 10. Absent fields keep their 0 or null defaults, and unknown ids are skipped by size.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.cast.MediaTrack;

import java.util.ArrayList;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

public final class MediaTrackCreator implements Parcelable.Creator {
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.readHeader(parcel);
        long j = 0;
        String str = null;
        String str2 = null;
        String str3 = null;
        String str4 = null;
        ArrayList<String> arrayList = null;
        int i = 0;
        int i2 = 0;
        String str5 = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch ((char) header) {
                case 2:
                    ParcelReader.checkSize(parcel, header, 8);
                    // Field 2 is an 8-byte long and field 3 a 4-byte int; each width is passed to
                    // checkSize with the header before the read.
                    j = parcel.readLong();
                    break;
                case 3:
                    ParcelReader.checkSize(parcel, header, 4);
                    i = parcel.readInt();
                    break;
                case 4:
                    int size = ParcelReader.readSize(parcel, header);
                    int dataPosition = parcel.dataPosition();
                    // Fields 4 to 7 and 10 are strings: size 0 means null. Otherwise readString
                    // runs and the position is forced to dataPosition + size so the next header
                    // lines up.
                    if (size == 0) {
                        str = null;
                        break;
                    } else {
                        str = parcel.readString();
                        parcel.setDataPosition(dataPosition + size);
                        break;
                    }
                case 5:
                    int size2 = ParcelReader.readSize(parcel, header);
                    int dataPosition2 = parcel.dataPosition();
                    if (size2 == 0) {
                        str2 = null;
                        break;
                    } else {
                        str2 = parcel.readString();
                        parcel.setDataPosition(dataPosition2 + size2);
                        break;
                    }
                case 6:
                    int size3 = ParcelReader.readSize(parcel, header);
                    int dataPosition3 = parcel.dataPosition();
                    if (size3 == 0) {
                        str3 = null;
                        break;
                    } else {
                        str3 = parcel.readString();
                        parcel.setDataPosition(dataPosition3 + size3);
                        break;
                    }
                case 7:
                    int size4 = ParcelReader.readSize(parcel, header);
                    int dataPosition4 = parcel.dataPosition();
                    if (size4 == 0) {
                        str4 = null;
                        break;
                    } else {
                        str4 = parcel.readString();
                        parcel.setDataPosition(dataPosition4 + size4);
                        break;
                    }
                case 8:
                    ParcelReader.checkSize(parcel, header, 4);
                    i2 = parcel.readInt();
                    break;
                case 9:
                    int size5 = ParcelReader.readSize(parcel, header);
                    int dataPosition5 = parcel.dataPosition();
                    if (size5 == 0) {
                        arrayList = null;
                        break;
                    } else {
                        // createStringArrayList reads the string list; a zero size leaves null
                        // instead of an empty list.
                        arrayList = parcel.createStringArrayList();
                        parcel.setDataPosition(dataPosition5 + size5);
                        break;
                    }
                case 10:
                    int size6 = ParcelReader.readSize(parcel, header);
                    int dataPosition6 = parcel.dataPosition();
                    if (size6 == 0) {
                        str5 = null;
                        break;
                    } else {
                        str5 = parcel.readString();
                        parcel.setDataPosition(dataPosition6 + size6);
                        break;
                    }
                default:
                    // An id outside 2 to 10 is skipped by its size without being read, so extra
                    // fields don't stop decoding.
                    int size7 = ParcelReader.readSize(parcel, header);
                    parcel.setDataPosition(parcel.dataPosition() + size7);
                    break;
            }
        }
        ParcelReader.checkEnd(parcel, end);
        Pattern pattern = CastPatterns.PATTERN;
        // Custom data arrives as a JSON string; malformed JSON is treated as absent
        JSONObject customData;
        // With no field 10, or a zero-size one, str5 stays null and parsing is skipped; a string
        // such as "{}" parses to an empty object rather than null.
        if (str5 != null) {
            try {
                customData = new JSONObject(str5);
            } catch (JSONException e) {
                customData = null;
            }
        } else {
            customData = null;
        }
        // The long from field 2 comes first and customData last, matching field-id order 2 through
        // 10.
        return new MediaTrack(j, i, str, str2, str3, str4, i2, arrayList, customData);
    }

    public final Object[] newArray(int i) {
        // Returns a MediaTrack array of the requested length whose slots are all null.
        return new MediaTrack[i];
    }
}
