/*
 * Value wrapper around a ClientEndpointData message: equality, hashing and text all come from the
 * wrapped endpoint.
 */
package unnamed;

public final class ClientEndpointBuilderDataModel {
    private final ClientEndpointData endpoint;

    public ClientEndpointBuilderDataModel(ClientEndpointData endpoint) {
        this.endpoint = endpoint;
    }

    @Override
    public final boolean equals(Object obj) {
        // A null argument or another type fails instanceof, so the result is false; a null
        // endpoint here throws.
        return (obj instanceof ClientEndpointBuilderDataModel) && this.endpoint.equals(((ClientEndpointBuilderDataModel) obj).endpoint);
    }

    @Override
    public final int hashCode() {
        // The wrapped hash is XORed with a fixed constant, so equal endpoints still give equal
        // hashes.
        return this.endpoint.hashCode() ^ 0xf6181;
    }

    @Override
    public final String toString() {
        return "ClientEndpointBuilderDataModel{" + this.endpoint + "}";
    }
}
