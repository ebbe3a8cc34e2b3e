package unnamed;

import java.nio.Buffer;
import java.nio.ByteBuffer;

/**
 * The "mdat" box: media data, kept as the bytes read. The int the factory passes (0) is kept as
 * given.
 */
public final class MdatBox extends BaseBox {

    public final int mode;

    private ByteBuffer data;

    public MdatBox(int mode) {
        super("mdat");
        this.mode = mode;
    }

    @Override
    protected final void parseContent(ByteBuffer bb) {
        data = bb.slice();
        ((Buffer) bb).position(bb.limit());
    }

    @Override
    protected final long getContentSize() {
        return data != null ? data.limit() : 0L;
    }
}
