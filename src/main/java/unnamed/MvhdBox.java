package unnamed;

import java.nio.Buffer;
import java.nio.ByteBuffer;

/**
 * The "mvhd" box: a full box (version and 24-bit flags) whose movie header fields are kept as the
 * bytes read.
 */
public final class MvhdBox extends FlaggedBox {

    public int version;

    private ByteBuffer body;

    public MvhdBox() {
        super("mvhd");
    }

    @Override
    protected final void parseContent(ByteBuffer bb) {
        int versionAndFlags = bb.getInt();
        version = versionAndFlags >>> 24;
        flags = versionAndFlags & 0xFFFFFF;
        body = bb.slice();
        ((Buffer) bb).position(bb.limit());
    }

    @Override
    protected final long getContentSize() {
        return 4L + (body != null ? body.limit() : 0L);
    }
}
