/*
 * Passes track output calls to a replaceable delegate, which starts as one that discards
 * everything until ForwardingTrackOutputProvider repoints it. Reads through the DataReader path
 * first throw any error stored in pendingException, and each stored error is thrown only once.
 */
package unnamed;

import androidx.media3.common.DataReader;
import androidx.media3.common.Format;
import androidx.media3.common.util.ParsableByteArray;
import androidx.media3.extractor.DiscardingTrackOutput;
import androidx.media3.extractor.TrackOutput;
import java.io.IOException;

/**
 * Forwards track output calls to a replaceable delegate {@link TrackOutput}, throwing a
 * pending read error first.
 */
public class ForwardingTrackOutput implements TrackOutput {
    /**
     * Volatile so an error stored from another thread is seen by the loading thread; only the
     * DataReader sampleData path checks it, throws it and clears it.
     */
    public volatile IOException pendingException;
    public TrackOutput delegate;

    {
        // Calls that arrive before a real delegate is set are dropped instead of reaching a null
        // reference.
        delegate = new DiscardingTrackOutput();
    }

    @Override
    public final int sampleData(DataReader input, int sampleSize, boolean allowEndOfInput) throws IOException {
        return sampleData(input, sampleSize, allowEndOfInput, SAMPLE_DATA_PART_MAIN);
    }

    @Override
    public final void format(Format format) {
        delegate.format(format);
    }

    @Override
    public void sampleData(ParsableByteArray sample, int sampleFlags) {
        sampleData(sample, sampleFlags, 0);
    }

    @Override
    public final void sampleData(ParsableByteArray sample, int sampleFlags, int part) {
        // part is ignored. The sample goes to the delegate's two-argument sampleData.
        delegate.sampleData(sample, sampleFlags);
    }

    @Override
    public void sampleMetadata(long timeUs, int sampleFlags, int encryptionKeyId, int encryptionKeyLength, TrackOutput.CryptoData sampleSink) {
        delegate.sampleMetadata(timeUs, sampleFlags, encryptionKeyId, encryptionKeyLength, sampleSink);
    }

    public final void reset() {
    }

    @Override
    public final int sampleData(DataReader input, int sampleSize, boolean allowEndOfInput, int sampleDataPart) throws IOException {
        // The error is copied to a local and the field cleared before throwing, so the next call
        // goes on to the delegate instead of failing again.
        if (this.pendingException != null) {
            IOException pendingException_ = this.pendingException;
            this.pendingException = null;
            throw pendingException_;
        }
        return delegate.sampleData(input, sampleSize, allowEndOfInput);
    }
}
