/*
 * Builds a serialized AttestationRequest on each get, with a payload carrying the owner's client
 * playback ID and encrypted video ID. Both values are read from the owner at call time, so each
 * call reflects their current state.
 */
package unnamed;

import java.util.function.Supplier;

public final class AttestationPayloadSupplier implements Supplier {
    public final AttestationManager owner;

    public AttestationPayloadSupplier(AttestationManager owner) {
        this.owner = owner;
    }

    @Override
    public final Object get() {
        AttestationRequestBuilder requestBuilder = (AttestationRequestBuilder) AttestationRequest.defaultInstance.createBuilder();
        AttestationPayloadBuilder payloadBuilder = (AttestationPayloadBuilder) AttestationPayload.defaultInstance.createBuilder();
        // copyOnWrite is called before each direct write to builder.instance, and again after each
        // value is read, to prepare the instance for the writes that follow.
        payloadBuilder.copyOnWrite();
        AttestationPayload playbackIdPayload = (AttestationPayload) payloadBuilder.instance;
        // Bit 2 marks clientPlaybackId as set, and bit 1 below marks encryptedVideoId.
        playbackIdPayload.bitField0 |= 2;
        AttestationManager manager = this.owner;
        playbackIdPayload.clientPlaybackId = manager.clientPlaybackId;
        payloadBuilder.copyOnWrite();
        AttestationPayload videoIdPayload = (AttestationPayload) payloadBuilder.instance;
        videoIdPayload.bitField0 |= 1;
        videoIdPayload.encryptedVideoId = manager.encryptedVideoId;
        requestBuilder.copyOnWrite();
        AttestationRequest request = (AttestationRequest) requestBuilder.instance;
        AttestationPayload payload = (AttestationPayload) payloadBuilder.build();
        // getClass() serves as a null check, so a null payload throws NullPointerException before
        // it is stored.
        payload.getClass();
        request.payload = payload;
        // payloadCase is set to 1 alongside payload to record which payload variant the request
        // holds.
        request.payloadCase = 1;
        // The caller receives a ByteString of the built request rather than the message object.
        return ((AttestationRequest) requestBuilder.build()).toByteString();
    }
}
