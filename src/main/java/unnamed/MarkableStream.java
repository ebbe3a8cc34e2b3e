/*
 * Extends DataReader with length and position queries, rewinding to a mark, and boolean-returning
 * read, skip and peek operations.
 */
package unnamed;

import androidx.media3.common.DataReader;

import java.io.IOException;

public interface MarkableStream extends DataReader {

    @Override
    int read(final byte[] buf, final int off, final int len) throws IOException;

    long length();

    long position2();

    void resetToMark();

    boolean tryRead(final byte[] buf, final int off, final int len) throws IOException;

    boolean trySkip(final int len) throws IOException;

    boolean tryPeek(final byte[] buf, final int len) throws IOException;
}
