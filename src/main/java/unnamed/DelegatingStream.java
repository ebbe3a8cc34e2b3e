package unnamed;

import androidx.media3.common.DataReader;
import androidx.media3.extractor.DefaultExtractorInput;

import java.io.IOException;

/**
 * Every method except read casts delegate to DefaultExtractorInput.
 */
public final class DelegatingStream implements MarkableStream {

    public DataReader delegate;

    public final int read(final byte[] buf, int off, int len) throws IOException {
        return delegate.read(buf, off, len);
    }

    public final long length() {
        return ((DefaultExtractorInput)delegate).getLength();
    }

    public final long position2() {
        return ((DefaultExtractorInput)delegate).getPosition();
    }

    public final void resetToMark() {
        DefaultExtractorInput cast = (DefaultExtractorInput)delegate;
        cast.resetPeekPosition();
    }

    public final boolean tryRead(final byte[] buf, final int off, final int len) throws IOException {
        ((DefaultExtractorInput)delegate).readFully(buf, off, len, false);
        // Always true; nothing returned by readFully is used.
        return true;
    }

    public final boolean trySkip(int len) throws IOException {
        ((DefaultExtractorInput)delegate).skipFully(len, false);
        return true;
    }

    public final boolean tryPeek(final byte[] buf, final int len) throws IOException {
        DefaultExtractorInput cast = (DefaultExtractorInput)delegate;
        // Advances the peek position by len and, when that succeeds, copies the len bytes that
        // end at the new peek position into buf.
        cast.peekFully(buf, 0, len, false);
        return true;
    }

}
