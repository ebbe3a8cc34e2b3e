/*
 * Encodes the job's built client info as a chunked, digested request and returns it as a Base64
 * string. When an IllegalArgumentException interrupts that path, it falls back to encrypting a
 * default record as a single digested block.
 */
package unnamed;

import android.util.Base64;

import java.util.concurrent.Callable;

public final class EncodeCallable implements Callable {
    public final EncodingJob request;

    public EncodeCallable(EncodingJob request) {
        super();
        this.request = request;
    }

    @Override
    public final Object call() {
        String encoded;
        EncodingJob job = this.request;
        ClientInfo3 info = ((ClientInfo3) job.builder.build());
        PayloadCipher cipher = job.cipher;
        String key = job.key;
        try {
            encoded = Base64.encodeToString(((ClientRequest3) cipher.buildRequest(info.toByteArray(), key).build()).toByteArray(), 11);
        } catch (IllegalArgumentException e) {
            // The fallback ignores the job's builder and encrypts a fixed default record whose
            // chunk size is 4096.
            ClientInfoBuilder3 builder = (ClientInfoBuilder3) ClientInfo3.DEFAULT_INSTANCE.createBuilder();
            builder.copyOnWrite();
            ClientInfo3 fallback = (ClientInfo3) builder.instance;
            fallback.bits0 |= 0x80000;
            fallback.chunkSize_ = 4096L;
            encoded = Base64.encodeToString(cipher.encrypt(((ClientInfo3) builder.build()).toByteArray(), key, true), 11);
        }
        return encoded;
    }
}
