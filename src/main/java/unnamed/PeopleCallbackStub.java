/*
 * Decodes incoming IPeopleCallbacks transactions, turning codes 1, 2, 3 and 5 into calls to the
 * PeopleCallbacks methods that subclasses implement. Each handled code reads its arguments in wire
 * order and ends with a flagged ApiMetadata. ParcelHelper.checkNoDataRemaining is called before
 * anything is dispatched. The other handled codes are read in full and return true without a
 * callback, and unknown codes return false.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.ParcelFileDescriptor;

import java.io.IOException;

import com.google.android.gms.common.api.ApiMetadata;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.people.consentprimitive.ContactsConsentsStatus;
import com.google.android.gms.people.internal.MatrixCursorParcelable;
import com.google.android.gms.people.internal.SyncStatus;
import com.google.android.gms.people.protomodel.BackedUpContactsPerDeviceEntity;
import com.google.android.gms.people.protomodel.PersonEntity;

public abstract class PeopleCallbackStub extends BaseStub implements PeopleCallbacks {
    public PeopleCallbackStub() {
        super("com.google.android.gms.people.internal.IPeopleCallbacks");
    }

    // Each parcelable argument is preceded by an int flag; 0 means null.
    @Override
    protected final boolean dispatchTransaction(int code, Parcel data, Parcel reply) {
        switch (code) {
            case 1: {
                // Layout is status code, status bundle, result bundle, metadata. All four are read
                // in this order even though only the code and result bundle reach onBundleLoaded,
                // because each read starts where the previous one left the parcel.
                int statusCode = data.readInt();
                ClassLoader classLoader = ParcelHelper.classLoader;
                Bundle statusBundle = data.readInt() == 0 ? null : Bundle.CREATOR.createFromParcel(data);
                Bundle resultBundle = data.readInt() == 0 ? null : Bundle.CREATOR.createFromParcel(data);
                ApiMetadata metadata = data.readInt() != 0
                        ? (ApiMetadata) ApiMetadata.CREATOR.createFromParcel(data) : null;
                ParcelHelper.checkNoDataRemaining(data);
                onBundleLoaded(statusCode, resultBundle);
                break;
            }

            case 2: {
                // Layout is status code, status bundle, DataHolder, metadata. A 0 flag before the
                // holder delivers null, which DataResultCallback turns into a result with no data.
                int statusCode = data.readInt();
                ClassLoader classLoader = ParcelHelper.classLoader;
                Bundle statusBundle = data.readInt() == 0 ? null : Bundle.CREATOR.createFromParcel(data);
                DataHolder dataHolder = data.readInt() == 0 ? null
                        : (DataHolder) DataHolder.CREATOR.createFromParcel(data);
                ApiMetadata metadata = data.readInt() != 0
                        ? (ApiMetadata) ApiMetadata.CREATOR.createFromParcel(data) : null;
                ParcelHelper.checkNoDataRemaining(data);
                onDataLoaded(statusCode, statusBundle, dataHolder);
                break;
            }

            case 3: {
                // Code 3 discards its leading int and passes nothing to onComplete. A received
                // descriptor is therefore closed here, since no callback receives it.
                data.readInt();
                ClassLoader classLoader = ParcelHelper.classLoader;
                Bundle statusBundle = data.readInt() == 0 ? null : Bundle.CREATOR.createFromParcel(data);
                ParcelFileDescriptor parcelFileDescriptor = data.readInt() == 0 ? null
                        : ParcelFileDescriptor.CREATOR.createFromParcel(data);
                ApiMetadata metadata = data.readInt() != 0
                        ? (ApiMetadata) ApiMetadata.CREATOR.createFromParcel(data) : null;
                ParcelHelper.checkNoDataRemaining(data);
                if (parcelFileDescriptor != null) {
                    try {
                        // An IOException is ignored so that onComplete still runs.
                        parcelFileDescriptor.close();
                    } catch (IOException e) {
                    }
                }
                onComplete();
                break;
            }

            // Codes 4, 6, 7, 8, 12, 15, 16, 18 and 19 consume their arguments and return true
            // without calling any PeopleCallbacks method.
            case 4: {
                data.readInt();
                ClassLoader classLoader = ParcelHelper.classLoader;
                Bundle statusBundle = data.readInt() == 0 ? null : Bundle.CREATOR.createFromParcel(data);
                // createTypedArray reads its own length prefix, so no separate null flag precedes
                // the holder array.
                DataHolder[] dataHolders = (DataHolder[]) data.createTypedArray(DataHolder.CREATOR);
                ApiMetadata metadata = data.readInt() != 0
                        ? (ApiMetadata) ApiMetadata.CREATOR.createFromParcel(data) : null;
                ParcelHelper.checkNoDataRemaining(data);
                break;
            }

            case 5: {
                // Layout is status code, status bundle, descriptor, file bundle, metadata. The
                // file bundle is the one FileCallbackAdapter reads "rewindable", "width" and
                // "height" from.
                int statusCode = data.readInt();
                ClassLoader classLoader = ParcelHelper.classLoader;
                Bundle statusBundle = data.readInt() == 0 ? null : Bundle.CREATOR.createFromParcel(data);
                ParcelFileDescriptor parcelFileDescriptor = data.readInt() == 0 ? null
                        : ParcelFileDescriptor.CREATOR.createFromParcel(data);
                Bundle fileBundle = data.readInt() == 0 ? null : Bundle.CREATOR.createFromParcel(data);
                ApiMetadata metadata = data.readInt() != 0
                        ? (ApiMetadata) ApiMetadata.CREATOR.createFromParcel(data) : null;
                ParcelHelper.checkNoDataRemaining(data);
                // Unlike code 3, the descriptor is handed on open, so closing it falls to the
                // callback side, as in FileResult.close().
                onFileLoaded(statusCode, statusBundle, parcelFileDescriptor, fileBundle);
                break;
            }

            case 6: {
                data.readInt();
                ClassLoader classLoader = ParcelHelper.classLoader;
                BackedUpContactsPerDeviceEntity backedUpContactsPerDeviceEntity = data.readInt() == 0 ? null
                        : (BackedUpContactsPerDeviceEntity) BackedUpContactsPerDeviceEntity.CREATOR.createFromParcel(data);
                ApiMetadata metadata = data.readInt() != 0
                        ? (ApiMetadata) ApiMetadata.CREATOR.createFromParcel(data) : null;
                ParcelHelper.checkNoDataRemaining(data);
                break;
            }

            case 7: {
                data.readInt();
                ClassLoader classLoader = ParcelHelper.classLoader;
                PersonEntity personEntity = data.readInt() == 0 ? null
                        : (PersonEntity) PersonEntity.CREATOR.createFromParcel(data);
                ApiMetadata metadata = data.readInt() != 0
                        ? (ApiMetadata) ApiMetadata.CREATOR.createFromParcel(data) : null;
                ParcelHelper.checkNoDataRemaining(data);
                break;
            }

            case 8: {
                data.readInt();
                ClassLoader classLoader = ParcelHelper.classLoader;
                ApiMetadata metadata = data.readInt() != 0
                        ? (ApiMetadata) ApiMetadata.CREATOR.createFromParcel(data) : null;
                ParcelHelper.checkNoDataRemaining(data);
                break;
            }

            case 12: {
                data.readInt();
                ClassLoader classLoader = ParcelHelper.classLoader;
                SyncStatus syncStatus = data.readInt() == 0 ? null
                        : (SyncStatus) SyncStatus.CREATOR.createFromParcel(data);
                ApiMetadata metadata = data.readInt() != 0
                        ? (ApiMetadata) ApiMetadata.CREATOR.createFromParcel(data) : null;
                ParcelHelper.checkNoDataRemaining(data);
                break;
            }

            case 15: {
                // No flag precedes the string, because readString handles a null string itself.
                data.readInt();
                data.readString();
                ClassLoader classLoader = ParcelHelper.classLoader;
                ApiMetadata metadata = data.readInt() != 0
                        ? (ApiMetadata) ApiMetadata.CREATOR.createFromParcel(data) : null;
                ParcelHelper.checkNoDataRemaining(data);
                break;
            }

            case 16: {
                data.readInt();
                ClassLoader classLoader = ParcelHelper.classLoader;
                MatrixCursorParcelable cursorParcelable = data.readInt() == 0 ? null
                        : (MatrixCursorParcelable) MatrixCursorParcelable.CREATOR.createFromParcel(data);
                ApiMetadata metadata = data.readInt() != 0
                        ? (ApiMetadata) ApiMetadata.CREATOR.createFromParcel(data) : null;
                ParcelHelper.checkNoDataRemaining(data);
                break;
            }

            case 18: {
                data.readInt();
                ClassLoader classLoader = ParcelHelper.classLoader;
                SyncStatus syncStatus = data.readInt() == 0 ? null
                        : (SyncStatus) SyncStatus.CREATOR.createFromParcel(data);
                ApiMetadata metadata = data.readInt() != 0
                        ? (ApiMetadata) ApiMetadata.CREATOR.createFromParcel(data) : null;
                ParcelHelper.checkNoDataRemaining(data);
                break;
            }

            case 19: {
                // Code 19 has no leading int: its first readInt is the null flag of a Status.
                ClassLoader classLoader = ParcelHelper.classLoader;
                Status status = data.readInt() == 0 ? null
                        : (Status) Status.CREATOR.createFromParcel(data);
                ContactsConsentsStatus contactsConsentsStatus = data.readInt() == 0 ? null
                        : (ContactsConsentsStatus) ContactsConsentsStatus.CREATOR.createFromParcel(data);
                ApiMetadata metadata = data.readInt() != 0
                        ? (ApiMetadata) ApiMetadata.CREATOR.createFromParcel(data) : null;
                ParcelHelper.checkNoDataRemaining(data);
                break;
            }

            // Codes without a case, such as 9, 10, 11, 13, 14 and 17, take the only path that
            // returns false.
            default:
                return false;
        }
        return true;
    }
}
