package unnamed;

import java.nio.ByteBuffer;

/**
 * The "tfdt" box: a full box (version and 24-bit flags) holding the track fragment's base media
 * decode time, 64 bits wide in version 1 and 32 bits otherwise.
 */
public final class TfdtBox extends FlaggedBox {

    public int version;
    public long baseMediaDecodeTime;

    public TfdtBox() {
        super("tfdt");
    }

    @Override
    protected final void parseContent(ByteBuffer bb) {
        int versionAndFlags = bb.getInt();
        version = versionAndFlags >>> 24;
        flags = versionAndFlags & 0xFFFFFF;
        baseMediaDecodeTime = version == 1 ? bb.getLong() : bb.getInt() & 0xFFFFFFFFL;
    }

    @Override
    protected final long getContentSize() {
        return version == 1 ? 12L : 8L;
    }
}
