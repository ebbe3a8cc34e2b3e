package unnamed;

import java.nio.ByteBuffer;

/**
 * One box of an MP4 stream: its type, where its header starts, its full size, and how it reads
 * itself from a source.
 */
public interface Box {

    /** Where the box header starts in the source. */
    long getOffset();

    /** The full size of the box, header included. */
    long getSize();

    /** The four-character box type. */
    String getType();

    /**
     * Reads the box whose header was just read from dataSource, leaving the source past its
     * contentSize bytes of content. Child boxes are read with boxParser.
     */
    void parse(ByteArrayDataSource dataSource, ByteBuffer header, long contentSize, BoxParser boxParser);
}
