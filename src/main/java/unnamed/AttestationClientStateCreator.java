/*
 * Parcelable creator that rebuilds saved attestation state from a Parcel and allocates typed
 * arrays of the state type that AttestationClient's third constructor accepts.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.libraries.youtube.player.stats.attestation.AttestationClient$AttestationClientState;

public final class AttestationClientStateCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new AttestationClient$AttestationClientState(parcel);
    }

    @Override
    public final Object[] newArray(int size) {
        return new AttestationClient$AttestationClientState[size];
    }
}
