/*
 * Receives media controller callbacks over Binder and turns each incoming transaction into a call
 * on the matching abstract IMediaControllerCallback method. The constructor registers this object
 * under the interface descriptor, and asBinder returns the object itself. onTransact checks the
 * caller's descriptor, answers the descriptor query, unpacks the arguments for codes 1 to 13 and
 * hands any other code to Binder.
 */
package unnamed;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.IMediaControllerCallback;
import android.support.v4.media.session.MediaSessionCompat;
import android.support.v4.media.session.ParcelableVolumeInfo;
import android.support.v4.media.session.PlaybackStateCompat;
import android.text.TextUtils;

/**
 * Callbacks for the changes to the Media Controller.
 */
public abstract class MediaControllerCallbackStub extends Binder implements IMediaControllerCallback {
    public MediaControllerCallbackStub() {
        // Lets a caller in the same process get this object back as the interface without going
        // through a Parcel.
        attachInterface(this, "android.support.v4.media.session.IMediaControllerCallback");
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Codes 1 to 16777215 must start with this descriptor; enforceInterface throws
        // SecurityException when it differs.
        if (code > 0 && code <= 16777215) {
            data.enforceInterface("android.support.v4.media.session.IMediaControllerCallback");
        }
        // Writes the descriptor into the reply and returns without reading any arguments.
        if (code == 1598968902) {
            reply.writeString("android.support.v4.media.session.IMediaControllerCallback");
            return true;
        }
        Bundle bundle = null;
        switch (code) {
            case 1:
                String event = data.readString();
                // A nonzero int marks that a Bundle follows in the parcel; zero leaves bundle
                // null.
                if (data.readInt() != 0) {
                    bundle = Bundle.CREATOR.createFromParcel(data);
                }
                onEvent(event, bundle);
                break;
            case 2:
                onSessionDestroyed();
                break;
            case 3:
                // Cases 3, 4, 6 and 8 use the same int marker, so each callback receives null when
                // the marker is 0.
                onPlaybackStateChanged(data.readInt() != 0 ? PlaybackStateCompat.CREATOR.createFromParcel(data) : null);
                break;
            case 4:
                onMetadataChanged(data.readInt() != 0 ? MediaMetadataCompat.CREATOR.createFromParcel(data) : null);
                break;
            case 5:
                // The queue items are read as a typed list.
                onQueueChanged(data.createTypedArrayList(MediaSessionCompat.QueueItem.CREATOR));
                break;
            case 6:
                onQueueTitleChanged(data.readInt() != 0 ? TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(data) : null);
                break;
            case 7:
                if (data.readInt() != 0) {
                    bundle = Bundle.CREATOR.createFromParcel(data);
                }
                onExtrasChanged(bundle);
                break;
            case 8:
                onVolumeInfoChanged(data.readInt() != 0 ? ParcelableVolumeInfo.CREATOR.createFromParcel(data) : null);
                break;
            case 9:
                onRepeatModeChanged(data.readInt());
                break;
            case 10:
                // The int argument of this transaction is read and ignored.
                data.readInt();
                break;
            case 11:
                onCaptioningEnabledChanged(data.readInt() != 0);
                // Returning here has the same effect as break, since the method returns true after
                // the switch.
                return true;
            case 12:
                onShuffleModeChanged(data.readInt());
                break;
            case 13:
                onSessionReady();
                break;
            default:
                // Codes not listed above go to Binder's own handling, which decides the return
                // value.
                return super.onTransact(code, data, reply, flags);
        }
        return true;
    }

}
