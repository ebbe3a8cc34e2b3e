package unnamed;

import java.nio.Buffer;
import java.nio.ByteBuffer;

/**
 * A box of a type the factory does not know; it keeps its type and its content bytes as read.
 */
public final class UnknownBox extends BaseBox {

    private ByteBuffer data;

    public UnknownBox(String type) {
        super(type);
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
