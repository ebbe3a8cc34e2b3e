/*
 * Turns incoming binder transactions for the pseudonymous-id callbacks into calls on the subclass.
 * Each transaction code has a fixed argument layout, read in the sender's order, and
 * ParcelHelper.checkNoDataRemaining runs before the callback is invoked. Unknown codes return
 * false. Only code 1 hands its decoded status, token and metadata to its callback. Codes 2 to 7
 * still read all their arguments and then call a callback that takes none.
 */
package unnamed;

import android.os.Parcel;

import com.google.android.gms.common.api.ApiMetadata;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.pseudonymous.DeviceWideZwiebackToken;
import com.google.android.gms.pseudonymous.PseudonymousIdToken;
import com.google.android.gms.pseudonymous.SessionZwiebackToken;

import java.util.ArrayList;

/**
 * Receiving side of the IPseudonymousIdCallbacks binder interface. Subclasses implement the
 * callback methods that dispatchTransaction dispatches to.
 */
public abstract class PseudonymousIdCallbacksStub2 extends BaseStub implements PseudonymousIdCallbacks {
    /**
     * A nullable Parcelable arrives as an int flag, followed by the object when the flag is
     * non-zero; a flag of 0 yields null and nothing more is read for that argument. Reads must
     * follow the writer's order exactly, because each read advances the parcel cursor and a read
     * out of order would decode the wrong bytes. Nothing is written to reply here, and true tells
     * the caller the code was handled.
     */
    @Override
    protected final boolean dispatchTransaction(int code, Parcel data, Parcel reply) {
        switch (code) {
            case 1:
                Status status = (Status) (data.readInt() == 0 ? null : Status.CREATOR.createFromParcel(data));
                PseudonymousIdToken idToken = (PseudonymousIdToken) (data.readInt() == 0 ? null : PseudonymousIdToken.CREATOR.createFromParcel(data));
                ApiMetadata metadata = (ApiMetadata) (data.readInt() == 0 ? null : ApiMetadata.CREATOR.createFromParcel(data));
                ParcelHelper.checkNoDataRemaining(data);
                onIdToken(status, idToken, metadata);
                break;
            case 2:
                status = (Status) (data.readInt() == 0 ? null : Status.CREATOR.createFromParcel(data));
                metadata = (ApiMetadata) (data.readInt() == 0 ? null : ApiMetadata.CREATOR.createFromParcel(data));
                ParcelHelper.checkNoDataRemaining(data);
                onStatusReceived();
                break;
            case 3:
                status = (Status) (data.readInt() == 0 ? null : Status.CREATOR.createFromParcel(data));
                // The timestamp is a raw long written between the status and the metadata, with no
                // presence flag.
                long timestamp = data.readLong();
                metadata = (ApiMetadata) (data.readInt() == 0 ? null : ApiMetadata.CREATOR.createFromParcel(data));
                ParcelHelper.checkNoDataRemaining(data);
                onTimestamp();
                break;
            case 4:
                status = (Status) (data.readInt() == 0 ? null : Status.CREATOR.createFromParcel(data));
                // The session tokens come as a typed list built with SessionZwiebackToken.CREATOR,
                // also with no presence flag.
                ArrayList sessionTokens = data.createTypedArrayList(SessionZwiebackToken.CREATOR);
                metadata = (ApiMetadata) (data.readInt() == 0 ? null : ApiMetadata.CREATOR.createFromParcel(data));
                ParcelHelper.checkNoDataRemaining(data);
                onSessionTokens();
                break;
            case 5:
                status = (Status) (data.readInt() == 0 ? null : Status.CREATOR.createFromParcel(data));
                metadata = (ApiMetadata) (data.readInt() == 0 ? null : ApiMetadata.CREATOR.createFromParcel(data));
                ParcelHelper.checkNoDataRemaining(data);
                onSignedOut();
                break;
            case 6:
                status = (Status) (data.readInt() == 0 ? null : Status.CREATOR.createFromParcel(data));
                DeviceWideZwiebackToken deviceToken = (DeviceWideZwiebackToken) (data.readInt() == 0 ? null : DeviceWideZwiebackToken.CREATOR.createFromParcel(data));
                metadata = (ApiMetadata) (data.readInt() == 0 ? null : ApiMetadata.CREATOR.createFromParcel(data));
                ParcelHelper.checkNoDataRemaining(data);
                onDeviceToken();
                break;
            case 7:
                status = (Status) (data.readInt() == 0 ? null : Status.CREATOR.createFromParcel(data));
                metadata = (ApiMetadata) (data.readInt() == 0 ? null : ApiMetadata.CREATOR.createFromParcel(data));
                ParcelHelper.checkNoDataRemaining(data);
                onResult();
                break;
            default:
                return false;
        }
        return true;
    }

    public PseudonymousIdCallbacksStub2() {
        super("com.google.android.gms.pseudonymous.internal.IPseudonymousIdCallbacks");
    }
}
