/*
 * Performs the same chunked encoding and Base64 output as EncodeCallable, wrapped in a Trace2 that
 * records the start time and any error. The EncodeCallable built here only carries the job; this
 * method does not call it. On IllegalArgumentException it instead encrypts a default record with
 * applyFallbackChunkSize applied.
 */
package unnamed;

import android.os.SystemClock;
import android.util.Base64;

import java.util.concurrent.Callable;

public final class TracedEncodeCallable implements Callable {
    public final EncodingJob request;

    public TracedEncodeCallable(EncodingJob request) {
        super();
        this.request = request;
    }

    @Override
    public final Object call() {
        EncodingJob job = this.request;
        EncodeCallable encodeCallable = new EncodeCallable(job);
        Trace2 trace = new Trace2(101, job.traceContext.logger);
        String result;
        try {
            if (trace.finished.get()) {
                throw new IllegalStateException("Finished trace.");
            }
            trace.startTime = SystemClock.uptimeMillis();
            EncodingJob encodingJob = encodeCallable.request;
            PayloadCipher cipher = encodingJob.cipher;
            ClientInfo3 info = (ClientInfo3) encodingJob.builder.build();
            // result first holds the key and is then overwritten with the encoded string.
            result = encodingJob.key;
            try {
                result = Base64.encodeToString(((ClientRequest3) cipher.buildRequest(info.toByteArray(), result).build()).toByteArray(), 11);
            } catch (IllegalArgumentException e) {
                ClientInfoBuilder3 builder = (ClientInfoBuilder3) ClientInfo3.DEFAULT_INSTANCE.createBuilder();
                builder.copyOnWrite();
                ((ClientInfo3) builder.instance).applyFallbackChunkSize();
                result = Base64.encodeToString(cipher.encrypt(((ClientInfo3) builder.build()).toByteArray(), result, true), 11);
            }
        } catch (Throwable e) {
            // Any failure is stored on the trace and rethrown, and the trace is finished even if
            // that bookkeeping itself throws.
            try {
                if (trace.finished.get()) {
                    throw new IllegalStateException("Finished trace.");
                }
                trace.error = e;
                throw e;
            } finally {
                trace.finish();
            }
        }
        // The success path finishes the trace exactly once here.
        trace.finish();
        return result;
    }
}
