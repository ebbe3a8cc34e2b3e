/*
 * Box whose content is a run of child boxes. parse records the header offset, the header width and
 * the content range, then skips the source past the content, so children are parsed only when
 * iterated. getSize sums the child sizes and adds the header.
 */
package unnamed;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.List;

public class ContainerBox extends BoxIterator implements Box {

    protected final String type;
    protected boolean largeSize;

    private long headerOffset;

    public ContainerBox(String type) {
        this.type = type;
    }

    @Override
    public final long getOffset() {
        return headerOffset;
    }

    @Override
    public final long getSize() {
        long size = 0L;
        int i = 0;
        while (true) {
            // While children remain unread, the lazy list's size() pulls them all into boxes
            // before boxes.get is used.
            List list = source != null && currentBox != EOF_BOX ? new LazyBoxList(boxes, this) : boxes;
            if (i >= list.size()) {
                // The header is 8 bytes unless largeSize is set or 8 + size reaches 2^32. For
                // example, children totaling 100 give 108, while 4294967290 gives 16 extra bytes.
                return size + (!largeSize && 8L + size < 4294967296L ? 8 : 16);
            }
            size += ((Box) boxes.get(i)).getSize();
            i++;
        }
    }

    @Override
    public final String getType() {
        return type;
    }

    @Override
    public final void parse(ByteArrayDataSource dataSource, ByteBuffer header, long contentSize, BoxParser boxParser) {
        ByteBuffer buffer = dataSource.buffer;
        headerOffset = (long) buffer.position() - header.remaining();
        // A 16-byte header means the size was stored in the 64-bit form, so getSize keeps that
        // width.
        largeSize = header.remaining() == 16;

        this.source = dataSource;
        this.position = buffer.position();
        ((Buffer) buffer).position(IntCasts.checkedToInt(buffer.position() + contentSize));
        this.end = buffer.position();

        this.boxFactory = boxParser;
    }

}
