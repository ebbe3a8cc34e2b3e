/*
 * Immutable value wrapping one HttpRequest; equality, hashing and the text form all delegate to
 * it, and Objects handles null.
 */
package unnamed;

import com.google.android.libraries.youtube.media.interfaces.HttpRequest;

import j$.util.Objects;

public final class NetFetchParams extends ValueBase {
    public final HttpRequest httpRequest;

    public NetFetchParams(HttpRequest httpRequest) {
        this.httpRequest = httpRequest;
    }

    @Override
    public final boolean equals(Object o) {
        // Only another NetFetchParams can be equal; null or other types give false.
        if ((o instanceof NetFetchParams)) {
            NetFetchParams params = (NetFetchParams) o;
            return Objects.equals(this.httpRequest, params.httpRequest);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Objects.hashCode(this.httpRequest);
    }

    @Override
    public final String toString() {
        return NetFetchParamsStringifier.toStringWithFields(new Object[]{this.httpRequest}, NetFetchParams.class);
    }
}
