/*
 * Rebuilds a GoogleHelp from a parcel that holds a run of tagged fields. createFromParcel takes
 * the stop position from ParcelReader.readHeader and reads one header int per field. It dispatches
 * on the field id, and after each variable-length field it moves the position to start plus the
 * recorded size, so the next header is read in step. Fields that never appear keep their Java
 * defaults, and ids with no case are skipped. checkEnd runs once the loop is done, and the
 * collected values then go to the GoogleHelp constructor.
 */
package unnamed;

import android.accounts.Account;
import android.app.PendingIntent;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.feedback.ErrorReport;
import com.google.android.gms.feedback.ThemeSettings;
import com.google.android.gms.googlehelp.FRDProductSpecificDataEntry;
import com.google.android.gms.googlehelp.GoogleHelp;
import com.google.android.gms.googlehelp.ND4CSettings;
import com.google.android.gms.googlehelp.OfflineSuggestion;
import com.google.android.gms.googlehelp.internal.common.OverflowMenuItem;
import com.google.android.gms.googlehelp.internal.common.TogglingData;
import com.google.android.gms.googlehelp.trails.TrailsInteraction;

import java.util.ArrayList;

/**
 * Implements the raw Parcelable.Creator, so createFromParcel is declared to return Object and
 * newArray Object[], though both produce GoogleHelp values.
 */
public final class GoogleHelpCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // end is used as the loop's stop position, so bytes after this object in the same parcel
        // are never read by this method.
        int end = ParcelReader.readHeader(parcel);
        // Each local starts at 0, false or null and keeps that value when its field id never
        // appears, so an absent field reaches the constructor as its default.
        int intField1 = 0;
        String stringField2 = null;
        Account account = null;
        Bundle bundleField4 = null;
        String stringField28 = null;
        String stringField34 = null;
        Bitmap bitmapField35 = null;
        boolean boolField5 = false;
        boolean boolField6 = false;
        ArrayList<String> stringListField7 = null;
        Bundle bundleField10 = null;
        Bitmap bitmapField11 = null;
        byte[] bytes = null;
        int intField20 = 0;
        int intField21 = 0;
        String stringField14 = null;
        Uri uri = null;
        ArrayList overflowMenuItems = null;
        int intField17 = 0;
        ThemeSettings themeSettings = null;
        ArrayList offlineSuggestions = null;
        boolean boolField22 = false;
        ErrorReport errorReport = null;
        TogglingData togglingData = null;
        int intField32 = 0;
        PendingIntent pendingIntent = null;
        int intField36 = 0;
        boolean boolField37 = false;
        boolean boolField38 = false;
        int intField39 = 0;
        String stringField40 = null;
        boolean boolField41 = false;
        String stringField42 = null;
        boolean boolField43 = false;
        ND4CSettings nd4cSettings = null;
        boolean boolField45 = false;
        ArrayList productSpecificData = null;
        String stringField47 = null;
        int intField48 = 0;
        int intField49 = 0;
        ArrayList trailsInteractions = null;
        String stringField51 = null;
        Intent intent = null;
        ArrayList<String> stringListField53 = null;
        // Fields may arrive in any order; a repeated id overwrites the earlier value, because
        // every case assigns its local unconditionally.
        while (parcel.dataPosition() < end) {
            // Each iteration consumes one header int; the sized cases pass it to readSize to get
            // the payload length that follows.
            int header = parcel.readInt();
            // The low 16 bits of the header hold the field id
            switch ((char) header) {
                // Fixed-width int field: checkSize is given 4, the byte width of the single
                // readInt that follows, so no position reset is needed afterwards.
                case 1:
                    ParcelReader.checkSize(parcel, header, 4);
                    intField1 = parcel.readInt();
                    break;
                // String field: a recorded size of 0 means null with nothing to skip. Otherwise
                // readString consumes the payload and the position is forced to start + size; for
                // example, size 12 at position 100 puts the next header read at 112.
                case 2: {
                    int size = ParcelReader.readSize(parcel, header);
                    int start = parcel.dataPosition();
                    if (size == 0) {
                        stringField2 = null;
                        break;
                    }
                    stringField2 = parcel.readString();
                    parcel.setDataPosition(start + size);
                    break;
                }
                // Nested Parcelable: Account.CREATOR reads its own bytes, and the seek afterwards
                // keeps the loop aligned even if the creator reads fewer bytes than the recorded
                // size.
                case 3: {
                    Parcelable.Creator<Account> creator = Account.CREATOR;
                    int size = ParcelReader.readSize(parcel, header);
                    int start = parcel.dataPosition();
                    Parcelable parcelable;
                    if (size == 0) {
                        parcelable = null;
                    } else {
                        parcelable = creator.createFromParcel(parcel);
                        parcel.setDataPosition(start + size);
                    }
                    // With size 0 this casts null and leaves account null; otherwise it casts what
                    // Account.CREATOR returned.
                    account = (Account) parcelable;
                    break;
                }
                // Bundle payload read by Parcel.readBundle, guarded by the same zero-size check
                // and followed by the same seek to start + size.
                case 4: {
                    int size = ParcelReader.readSize(parcel, header);
                    int start = parcel.dataPosition();
                    if (size == 0) {
                        bundleField4 = null;
                        break;
                    }
                    bundleField4 = parcel.readBundle();
                    parcel.setDataPosition(start + size);
                    break;
                }
                // Booleans travel as a 4-byte int; any nonzero value, for example 2, becomes true,
                // and only 0 gives false.
                case 5:
                    ParcelReader.checkSize(parcel, header, 4);
                    boolField5 = parcel.readInt() != 0;
                    break;
                case 6:
                    ParcelReader.checkSize(parcel, header, 4);
                    boolField6 = parcel.readInt() != 0;
                    break;
                // createStringArrayList rebuilds the list from the parcel, and the jump to start +
                // size still decides where the next header is read.
                case 7: {
                    int size = ParcelReader.readSize(parcel, header);
                    int start = parcel.dataPosition();
                    if (size == 0) {
                        stringListField7 = null;
                        break;
                    }
                    stringListField7 = parcel.createStringArrayList();
                    parcel.setDataPosition(start + size);
                    break;
                }
                // Field 10 is a second Bundle, kept apart from field 4 and passed eleventh to the
                // constructor.
                case 10: {
                    int size = ParcelReader.readSize(parcel, header);
                    int start = parcel.dataPosition();
                    if (size == 0) {
                        bundleField10 = null;
                        break;
                    }
                    bundleField10 = parcel.readBundle();
                    parcel.setDataPosition(start + size);
                    break;
                }
                // Bitmap via Bitmap.CREATOR into bitmapField11; field 35 later reads a second,
                // independent Bitmap the same way.
                case 11: {
                    Parcelable.Creator<Bitmap> creator = Bitmap.CREATOR;
                    int size = ParcelReader.readSize(parcel, header);
                    int start = parcel.dataPosition();
                    Parcelable parcelable;
                    if (size == 0) {
                        parcelable = null;
                    } else {
                        parcelable = creator.createFromParcel(parcel);
                        parcel.setDataPosition(start + size);
                    }
                    bitmapField11 = (Bitmap) parcelable;
                    break;
                }
                // As with field 2, a zero size gives null without calling readString.
                case 14: {
                    int size = ParcelReader.readSize(parcel, header);
                    int start = parcel.dataPosition();
                    if (size == 0) {
                        stringField14 = null;
                        break;
                    }
                    stringField14 = parcel.readString();
                    parcel.setDataPosition(start + size);
                    break;
                }
                // Uri is built by Uri.CREATOR; an empty field yields null, which is passed on
                // unchanged.
                case 15: {
                    Parcelable.Creator<Uri> creator = Uri.CREATOR;
                    int size = ParcelReader.readSize(parcel, header);
                    int start = parcel.dataPosition();
                    Parcelable parcelable;
                    if (size == 0) {
                        parcelable = null;
                    } else {
                        parcelable = creator.createFromParcel(parcel);
                        parcel.setDataPosition(start + size);
                    }
                    uri = (Uri) parcelable;
                    break;
                }
                // Typed list: createTypedArrayList uses OverflowMenuItem.CREATOR for each element.
                // Because the Creator and ArrayList are raw types, the element type is not checked
                // at compile time.
                case 16: {
                    Parcelable.Creator creator = OverflowMenuItem.CREATOR;
                    int size = ParcelReader.readSize(parcel, header);
                    int start = parcel.dataPosition();
                    if (size == 0) {
                        overflowMenuItems = null;
                        break;
                    }
                    overflowMenuItems = parcel.createTypedArrayList(creator);
                    parcel.setDataPosition(start + size);
                    break;
                }
                // Plain int, stored in intField17 and passed nineteenth, after the overflow menu
                // list.
                case 17:
                    ParcelReader.checkSize(parcel, header, 4);
                    intField17 = parcel.readInt();
                    break;
                // Same typed-list pattern with OfflineSuggestion.CREATOR; a size of 0 keeps
                // offlineSuggestions null rather than making an empty list.
                case 18: {
                    Parcelable.Creator creator = OfflineSuggestion.CREATOR;
                    int size = ParcelReader.readSize(parcel, header);
                    int start = parcel.dataPosition();
                    if (size == 0) {
                        offlineSuggestions = null;
                        break;
                    }
                    offlineSuggestions = parcel.createTypedArrayList(creator);
                    parcel.setDataPosition(start + size);
                    break;
                }
                // createByteArray reads the array from the parcel, and the result is stored in
                // bytes and handed straight to the constructor.
                case 19: {
                    int size = ParcelReader.readSize(parcel, header);
                    int start = parcel.dataPosition();
                    if (size == 0) {
                        bytes = null;
                        break;
                    }
                    bytes = parcel.createByteArray();
                    parcel.setDataPosition(start + size);
                    break;
                }
                case 20:
                    ParcelReader.checkSize(parcel, header, 4);
                    intField20 = parcel.readInt();
                    break;
                case 21:
                    ParcelReader.checkSize(parcel, header, 4);
                    intField21 = parcel.readInt();
                    break;
                // Field 22 is a boolean sent as an int, so its header is checked for 4 bytes just
                // like the int fields.
                case 22:
                    ParcelReader.checkSize(parcel, header, 4);
                    boolField22 = parcel.readInt() != 0;
                    break;
                // ErrorReport.CREATOR is raw, so its result is cast to Parcelable first and then
                // to ErrorReport. The same double cast appears for ThemeSettings, TogglingData and
                // ND4CSettings.
                case 23: {
                    Parcelable.Creator creator = ErrorReport.CREATOR;
                    int size = ParcelReader.readSize(parcel, header);
                    int start = parcel.dataPosition();
                    Parcelable parcelable;
                    if (size == 0) {
                        parcelable = null;
                    } else {
                        parcelable = (Parcelable) creator.createFromParcel(parcel);
                        parcel.setDataPosition(start + size);
                    }
                    errorReport = (ErrorReport) parcelable;
                    break;
                }
                // ThemeSettings uses the raw-creator double cast described for field 23.
                case 25: {
                    Parcelable.Creator creator = ThemeSettings.CREATOR;
                    int size = ParcelReader.readSize(parcel, header);
                    int start = parcel.dataPosition();
                    Parcelable parcelable;
                    if (size == 0) {
                        parcelable = null;
                    } else {
                        parcelable = (Parcelable) creator.createFromParcel(parcel);
                        parcel.setDataPosition(start + size);
                    }
                    themeSettings = (ThemeSettings) parcelable;
                    break;
                }
                // Field 28 is a string even though its id sits among the object fields; it is
                // passed fifth to the constructor.
                case 28: {
                    int size = ParcelReader.readSize(parcel, header);
                    int start = parcel.dataPosition();
                    if (size == 0) {
                        stringField28 = null;
                        break;
                    }
                    stringField28 = parcel.readString();
                    parcel.setDataPosition(start + size);
                    break;
                }
                // TogglingData follows the same nested-object steps; a size of 0 skips its creator
                // entirely.
                case 31: {
                    Parcelable.Creator creator = TogglingData.CREATOR;
                    int size = ParcelReader.readSize(parcel, header);
                    int start = parcel.dataPosition();
                    Parcelable parcelable;
                    if (size == 0) {
                        parcelable = null;
                    } else {
                        parcelable = (Parcelable) creator.createFromParcel(parcel);
                        parcel.setDataPosition(start + size);
                    }
                    togglingData = (TogglingData) parcelable;
                    break;
                }
                case 32:
                    ParcelReader.checkSize(parcel, header, 4);
                    intField32 = parcel.readInt();
                    break;
                // PendingIntent.CREATOR rebuilds the PendingIntent; as with every nested object
                // here, a zero size leaves it null.
                case 33: {
                    Parcelable.Creator<PendingIntent> creator = PendingIntent.CREATOR;
                    int size = ParcelReader.readSize(parcel, header);
                    int start = parcel.dataPosition();
                    Parcelable parcelable;
                    if (size == 0) {
                        parcelable = null;
                    } else {
                        parcelable = creator.createFromParcel(parcel);
                        parcel.setDataPosition(start + size);
                    }
                    pendingIntent = (PendingIntent) parcelable;
                    break;
                }
                // Strings 34, 40, 42, 47 and 51 all use the same size-guarded readString followed
                // by the seek.
                case 34: {
                    int size = ParcelReader.readSize(parcel, header);
                    int start = parcel.dataPosition();
                    if (size == 0) {
                        stringField34 = null;
                        break;
                    }
                    stringField34 = parcel.readString();
                    parcel.setDataPosition(start + size);
                    break;
                }
                case 35: {
                    Parcelable.Creator<Bitmap> creator = Bitmap.CREATOR;
                    int size = ParcelReader.readSize(parcel, header);
                    int start = parcel.dataPosition();
                    Parcelable parcelable;
                    if (size == 0) {
                        parcelable = null;
                    } else {
                        parcelable = creator.createFromParcel(parcel);
                        parcel.setDataPosition(start + size);
                    }
                    bitmapField35 = (Bitmap) parcelable;
                    break;
                }
                case 36:
                    ParcelReader.checkSize(parcel, header, 4);
                    intField36 = parcel.readInt();
                    break;
                // Fields 37, 38, 41, 43 and 45 are booleans; each reads one int and compares it
                // with 0.
                case 37:
                    ParcelReader.checkSize(parcel, header, 4);
                    boolField37 = parcel.readInt() != 0;
                    break;
                case 38:
                    ParcelReader.checkSize(parcel, header, 4);
                    boolField38 = parcel.readInt() != 0;
                    break;
                // Fields 36, 39, 48 and 49 are plain ints, each read after the 4-byte size check.
                case 39:
                    ParcelReader.checkSize(parcel, header, 4);
                    intField39 = parcel.readInt();
                    break;
                case 40: {
                    int size = ParcelReader.readSize(parcel, header);
                    int start = parcel.dataPosition();
                    if (size == 0) {
                        stringField40 = null;
                        break;
                    }
                    stringField40 = parcel.readString();
                    parcel.setDataPosition(start + size);
                    break;
                }
                case 41:
                    ParcelReader.checkSize(parcel, header, 4);
                    boolField41 = parcel.readInt() != 0;
                    break;
                case 42: {
                    int size = ParcelReader.readSize(parcel, header);
                    int start = parcel.dataPosition();
                    if (size == 0) {
                        stringField42 = null;
                        break;
                    }
                    stringField42 = parcel.readString();
                    parcel.setDataPosition(start + size);
                    break;
                }
                case 43:
                    ParcelReader.checkSize(parcel, header, 4);
                    boolField43 = parcel.readInt() != 0;
                    break;
                case 44: {
                    Parcelable.Creator creator = ND4CSettings.CREATOR;
                    int size = ParcelReader.readSize(parcel, header);
                    int start = parcel.dataPosition();
                    Parcelable parcelable;
                    if (size == 0) {
                        parcelable = null;
                    } else {
                        parcelable = (Parcelable) creator.createFromParcel(parcel);
                        parcel.setDataPosition(start + size);
                    }
                    nd4cSettings = (ND4CSettings) parcelable;
                    break;
                }
                case 45:
                    ParcelReader.checkSize(parcel, header, 4);
                    boolField45 = parcel.readInt() != 0;
                    break;
                // List of FRDProductSpecificDataEntry elements built by its CREATOR, in the order
                // the elements appear in the parcel.
                case 46: {
                    Parcelable.Creator creator = FRDProductSpecificDataEntry.CREATOR;
                    int size = ParcelReader.readSize(parcel, header);
                    int start = parcel.dataPosition();
                    if (size == 0) {
                        productSpecificData = null;
                        break;
                    }
                    productSpecificData = parcel.createTypedArrayList(creator);
                    parcel.setDataPosition(start + size);
                    break;
                }
                case 47: {
                    int size = ParcelReader.readSize(parcel, header);
                    int start = parcel.dataPosition();
                    if (size == 0) {
                        stringField47 = null;
                        break;
                    }
                    stringField47 = parcel.readString();
                    parcel.setDataPosition(start + size);
                    break;
                }
                case 48:
                    ParcelReader.checkSize(parcel, header, 4);
                    intField48 = parcel.readInt();
                    break;
                case 49:
                    ParcelReader.checkSize(parcel, header, 4);
                    intField49 = parcel.readInt();
                    break;
                // TrailsInteraction elements are rebuilt by their CREATOR; a zero size keeps the
                // list null.
                case 50: {
                    Parcelable.Creator creator = TrailsInteraction.CREATOR;
                    int size = ParcelReader.readSize(parcel, header);
                    int start = parcel.dataPosition();
                    if (size == 0) {
                        trailsInteractions = null;
                        break;
                    }
                    trailsInteractions = parcel.createTypedArrayList(creator);
                    parcel.setDataPosition(start + size);
                    break;
                }
                case 51: {
                    int size = ParcelReader.readSize(parcel, header);
                    int start = parcel.dataPosition();
                    if (size == 0) {
                        stringField51 = null;
                        break;
                    }
                    stringField51 = parcel.readString();
                    parcel.setDataPosition(start + size);
                    break;
                }
                // Intent.CREATOR rebuilds an Intent; the value goes to the constructor next to
                // last, before the string list of field 53.
                case 52: {
                    Parcelable.Creator<Intent> creator = Intent.CREATOR;
                    int size = ParcelReader.readSize(parcel, header);
                    int start = parcel.dataPosition();
                    Parcelable parcelable;
                    if (size == 0) {
                        parcelable = null;
                    } else {
                        parcelable = creator.createFromParcel(parcel);
                        parcel.setDataPosition(start + size);
                    }
                    intent = (Intent) parcelable;
                    break;
                }
                // A second string list, read exactly like field 7 but into its own local.
                case 53: {
                    int size = ParcelReader.readSize(parcel, header);
                    int start = parcel.dataPosition();
                    if (size == 0) {
                        stringListField53 = null;
                        break;
                    }
                    stringListField53 = parcel.createStringArrayList();
                    parcel.setDataPosition(start + size);
                    break;
                }
                // Ids with no case here, such as 8, 9, 12, 13, 24, 26, 27, 29 and 30, or any id
                // above 53, are skipped by their recorded size, so extra fields do not misalign
                // the loop.
                default: {
                    // Skip unknown fields
                    int size = ParcelReader.readSize(parcel, header);
                    // This relative seek starts right after readSize, the same point the other
                    // cases save as start.
                    parcel.setDataPosition(parcel.dataPosition() + size);
                    break;
                }
            }
        }
        // checkEnd gets the same end that bounded the loop, and is called only after every field
        // has been read or skipped.
        ParcelReader.checkEnd(parcel, end);
        // Arguments follow the GoogleHelp constructor's parameter order, not field-id order:
        // stringField28 is fifth, and ints 20 and 21 come before string 14. Reorder with care,
        // since many neighbours share a type and a swap would still compile.
        return new GoogleHelp(intField1, stringField2, account, bundleField4, stringField28, stringField34, bitmapField35,
                boolField5, boolField6, stringListField7, bundleField10, bitmapField11, bytes, intField20, intField21,
                stringField14, uri, overflowMenuItems, intField17, themeSettings, offlineSuggestions, boolField22,
                errorReport, togglingData, intField32, pendingIntent, intField36, boolField37, boolField38, intField39,
                stringField40, boolField41, stringField42, boolField43, nd4cSettings, boolField45, productSpecificData,
                stringField47, intField48, intField49, trailsInteractions, stringField51, intent, stringListField53);
    }

    /**
     * newArray returns a GoogleHelp array of the requested length with every slot null; a negative
     * size throws NegativeArraySizeException.
     */
    @Override
    public final Object[] newArray(int size) {
        return new GoogleHelp[size];
    }
}
