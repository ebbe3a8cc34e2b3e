/*
 * Wraps a OnesieResponseSelector as a OnesieResponse of type 1, with equality and hashing based
 * only on the wrapped selector.
 */
package unnamed;

import com.google.android.libraries.youtube.media.interfaces.OnesieResponseSelector;

public final class PlatypusOnesieResponseSelectorObjects extends OnesieResponseBase {
    private final OnesieResponseSelector responseSelector;

    public PlatypusOnesieResponseSelectorObjects(OnesieResponseSelector responseSelector) {
        this.responseSelector = responseSelector;
    }

    @Override
    public final OnesieResponseSelector getResponseSelector() {
        return this.responseSelector;
    }

    @Override
    public final int getType() {
        return 1;
    }

    @Override
    public final boolean equals(Object object) {
        // Any OnesieResponse that reports type 1 with an equal selector is equal, whatever its
        // class. A null selector field here makes equals throw.
        return (object instanceof OnesieResponse) && ((OnesieResponse) object).getType() == 1 && this.responseSelector.equals(((OnesieResponse) object).getResponseSelector());
    }

    @Override
    public final int hashCode() {
        // Hashes the selector alone, consistent with equals.
        return this.responseSelector.hashCode();
    }

    @Override
    public final String toString() {
        return "PlatypusOnesieObjects{onesieResponseSelector=" + this.responseSelector.toString() + "}";
    }
}
