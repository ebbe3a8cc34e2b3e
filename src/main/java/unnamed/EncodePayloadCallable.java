/*
 * Ignores the job's client-info builder and always encrypts a default record, with bit 0x80000 set
 * and chunk size 16384, as one digested block, returning it in Base64.
 */
package unnamed;

import android.util.Base64;

import java.util.concurrent.Callable;

public final class EncodePayloadCallable implements Callable {
    public final EncodingJob request;

    public EncodePayloadCallable(EncodingJob request) {
        super();
        this.request = request;
    }

    @Override
    public final Object call() {
        ClientInfoBuilder3 builder = (ClientInfoBuilder3) ClientInfo3.DEFAULT_INSTANCE.createBuilder();
        builder.copyOnWrite();
        ClientInfo3 info = (ClientInfo3) builder.instance;
        info.bits0 |= 0x80000;
        info.chunkSize_ = 16384L;
        EncodingJob job = this.request;
        // Encrypting with the digest caps the serialized record at 239 bytes.
        return Base64.encodeToString(job.cipher.encrypt(((ClientInfo3) builder.build()).toByteArray(), job.key, true), 11);
    }
}
