package unnamed;

import androidx.media3.common.Format;
import java.io.IOException;

/**
 * Forwards track output calls to a replaceable delegate {@link SeekableTrackOutput}, throwing a
 * pending read error first.
 */
public class ForwardingTrackOutput implements SeekableTrackOutput {
    /**
     * Volatile, so a value stored on another thread is seen by the thread that reads samples.
     */
    public volatile IOException pendingException;
    public SeekableTrackOutput delegate;

    {
        // Starts with a no-op delegate so that calls made before a real delegate is set have
        // somewhere to go.
        delegate = new NoOpTrackOutput();
    }

    @Override
    public final int readSample(InputSource2 input, int sampleSize, boolean allowEndOfInput) {
        return readSampleInternal(input, sampleSize, allowEndOfInput);
    }

    @Override
    public final void setFormat(Format format) {
        delegate.setFormat(format);
    }

    @Override
    public void sendSample(SampleDataSink sample, int sampleFlags) {
        sendSampleWithOffset(sample, sampleFlags, 0);
    }

    @Override
    public final void sendSampleWithOffset(SampleDataSink sample, int sampleFlags, int part) {
        // part is ignored. The sample goes to the delegate's two-argument sendSample.
        delegate.sendSample(sample, sampleFlags);
    }

    @Override
    public void commitSample(long timeUs, int sampleFlags, int encryptionKeyId, int encryptionKeyLength, SampleSink sampleSink) {
        delegate.commitSample(timeUs, sampleFlags, encryptionKeyId, encryptionKeyLength, sampleSink);
    }

    @Override
    public final void reset() {
    }

    @Override
    public final int readSampleInternal(InputSource2 input, int sampleSize, boolean allowEndOfInput) {
        // A stored error is thrown only once. It is cleared before the throw, so the next read
        // goes on to the delegate.
        if (this.pendingException != null) {
            IOException pendingException_ = this.pendingException;
            this.pendingException = null;
            // Thrown unchecked because readSample does not declare IOException.
            throw sneakyThrow(pendingException_);
        }
        return delegate.readSample(input, sampleSize, allowEndOfInput);
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
