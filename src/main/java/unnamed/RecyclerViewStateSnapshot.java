/*
 * Immutable pairing of a saved Parcelable view state with a Continuation, exposed through the
 * ScreenState getters. Equality and hashing cover both values, and null is allowed for either.
 */
package unnamed;

import android.os.Parcelable;

public final class RecyclerViewStateSnapshot extends ScreenState {
    public final Parcelable recyclerViewState;
    public final Continuation continuation;

    public RecyclerViewStateSnapshot(Parcelable parcelable, Continuation continuation) {
        this.recyclerViewState = parcelable;
        this.continuation = continuation;
    }

    @Override
    public final Parcelable getParcelableState() {
        return recyclerViewState;
    }

    @Override
    public final Continuation getRenderState() {
        return continuation;
    }

    @Override
    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        } else if (object instanceof ScreenState) {
            ScreenState parcelableState = (ScreenState) object;
            if (recyclerViewState == null ? parcelableState.getParcelableState() == null : recyclerViewState.equals(parcelableState.getParcelableState())) {
                if (continuation == null ? parcelableState.getRenderState() == null : continuation.equals(parcelableState.getRenderState())) {
                    return true;
                }
            }
            return false;
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        // Mixes both hashes with the multiplier 1000003 under int overflow; a null value
        // contributes 0, which keeps the hash consistent with equals for this class.
        return ((1000003 ^ (recyclerViewState == null ? 0 : recyclerViewState.hashCode())) * 1000003) ^ (continuation != null ? continuation.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Output begins with MutableState{ and uses each value's own toString, printing null for
        // absent values.
        return "MutableState{recyclerViewState=" + recyclerViewState + ", continuation=" + continuation + "}";
    }
}
