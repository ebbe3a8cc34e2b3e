/*
 * Holds one ClientStreamzHost in a public final field.
 */
package unnamed;

public final class StreamzState {
    public final ClientStreamzHost state;

    public StreamzState(ClientStreamzHost clientStreamzHost) {
        this.state = clientStreamzHost;
    }
}
