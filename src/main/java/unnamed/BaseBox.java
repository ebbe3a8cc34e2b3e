/*
 * Base for boxes read from an in-memory byte source. parse records where the header and content
 * lie, moves the shared source past the content, then calls parseDetails. parseDetails slices the
 * content, hands it to the subclass's parseContent and keeps any unread tail. getSize rebuilds the
 * full box size from the content size, the header size and that tail. Boxes built in code start
 * with mapped and parsed true, and parse resets both to false.
 */
package unnamed;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public abstract class BaseBox implements Box {

    private static final BoxLogger LOG = BoxLogger.forClass(BaseBox.class);
    public boolean parsed;
    protected final String type;

    long startOffset;

    long contentOffset;

    ByteArrayDataSource dataSource;

    /**
     * Stays -1 until parse stores the content length.
     */
    long declaredSize = -1;

    boolean mapped;

    private ByteBuffer content;

    private ByteBuffer remainder = null;

    protected BaseBox(String type) {
        this.type = type;
        mapped = true;
        parsed = true;
    }

    /**
     * Does its work only while mapped is false, so the content is sliced at most once per parse.
     * The result is a view of declaredSize bytes that starts at startOffset.
     */
    private final void mapContent() {
        synchronized (this) {
            if (!mapped) {
                LOG.debug("mem mapping " + type);
                // Slice the content out of the source, leaving the source position unchanged.
                ByteBuffer source = dataSource.buffer;
                int position = source.position();
                ((Buffer) source).position((int) startOffset);
                ByteBuffer slice = source.slice();
                ((Buffer) slice).limit(IntCasts.checkedToInt(declaredSize));
                ((Buffer) source).position(position);
                content = slice;
                mapped = true;
            }
        }
    }

    @Override
    public final long getOffset() {
        return contentOffset;
    }

    @Override
    public final long getSize() {
        long contentSize;
        if (mapped) {
            if (parsed) {
                contentSize = getContentSize();
            } else {
                // Content that is mapped but not yet parsed counts by its slice limit, or as 0
                // when no slice exists.
                contentSize = content != null ? content.limit() : 0;
            }
        } else {
            contentSize = declaredSize;
        }
        // The size field takes 8 bytes, plus 8 more once the content reaches 0xFFFFFFF8. A "uuid"
        // box adds 16 bytes for its extended type. For example, 100 content bytes in a uuid box
        // give 100 + 8 + 16 = 124, plus any remainder.
        long sizeHeader = (8 + (contentSize >= 0xFFFFFFF8L ? 8 : 0));
        long sizeHeaderReal = sizeHeader + (true != "uuid".equals(getType()) ? 0 : 16);
        long sizeEnd = remainder != null ? remainder.limit() : 0;
        return contentSize + sizeHeaderReal + sizeEnd;
    }

    @Override
    public final String getType() {
        return type;
    }

    @Override
    public final void parse(ByteArrayDataSource dataSource, ByteBuffer header, long contentSize, BoxParser boxParser) {
        startOffset = dataSource.buffer.position();
        // The header was read just before the content, so subtracting its remaining bytes gives
        // the box start. For example, position 108 with 8 header bytes remaining gives 100.
        contentOffset = startOffset - header.remaining();
        declaredSize = contentSize;

        this.dataSource = dataSource;
        // Skipping the content leaves the next box readable right after this one. checkedToInt
        // throws if the end position exceeds the int range.
        ByteBuffer buffer = this.dataSource.buffer;
        ((Buffer) buffer).position(IntCasts.checkedToInt(buffer.position() + contentSize));

        mapped = false;
        parsed = false;
        parseDetails();
    }

    public final synchronized void parseDetails() {
        mapContent();
        LOG.debug("parsing details of " + type);
        ByteBuffer content = this.content;
        if (content != null) {
            parsed = true;
            ((Buffer) content).rewind();
            parseContent(content);
            // Bytes that parseContent left unread are kept, so getSize still counts them.
            if (content.remaining() > 0) {
                remainder = content.slice();
            }
            // Clearing content makes a second call skip parsing, because the null check then
            // fails.
            this.content = null;
        }
    }

    protected abstract void parseContent(ByteBuffer bb);

    protected abstract long getContentSize();
}
