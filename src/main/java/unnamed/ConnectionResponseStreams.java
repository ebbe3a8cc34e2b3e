/*
 * Immutable value pairing a connection handle with a map of response streams, exposing both
 * through the PluginResponseStreams accessors so the base class can look streams up by class.
 * Equality and hashing cover both fields.
 */
package unnamed;

import com.google.common.collect.ImmutableMap;

public final class ConnectionResponseStreams extends PluginResponseStreams {
    public final ImmutableMap responseStreams;
    public final Disposable connection;

    public ConnectionResponseStreams(Disposable disposable, ImmutableMap map) {
        this.connection = disposable;
        this.responseStreams = map;
    }

    @Override
    public final ImmutableMap getResponseStreams() {
        return this.responseStreams;
    }

    @Override
    public final Disposable getConnection() {
        return this.connection;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean z = true;
        if (obj == this) {
            return true;
        }
        // Accepts any PluginResponseStreams, not just this class, and reads the other side through
        // its getters, so another subclass with an equal connection and map compares equal.
        if (obj instanceof PluginResponseStreams) {
            PluginResponseStreams other = (PluginResponseStreams) obj;
            if (this.connection.equals(other.getConnection()) && this.responseStreams.equals(other.getResponseStreams())) {
                return z;
            }
        }
        z = false;
        return z;
    }

    @Override
    public final int hashCode() {
        // Mixes the two field hashes with the constant 1000003, in the same order that equals
        // checks them, so equal objects hash alike.
        return ((this.connection.hashCode() ^ 1000003) * 1000003) ^ this.responseStreams.hashCode();
    }

    @Override
    public final String toString() {
        return "GetWatchResponseModel{connection=" + this.connection.toString() + ", responseStreams=" + this.responseStreams.toString() + "}";
    }
}
