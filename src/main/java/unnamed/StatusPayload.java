/*
 * Pairs a gRPC Status with a byte payload in final fields, storing the array reference as passed.
 */
package unnamed;

import io.grpc.Status;

public final class StatusPayload {

    public final Status status;
    public final byte[] payload;

    public StatusPayload(Status status, byte[] payload) {
        this.status = status;
        this.payload = payload;
    }
}
