/*
 * Content-free box typed "eof ", which BoxIterator uses as EOF_BOX to mark that reading has
 * stopped.
 */
package unnamed;

import java.nio.ByteBuffer;

final class EofBox extends BaseBox {

    public EofBox() {
        super("eof ");
    }

    @Override
    protected final long getContentSize() {
        return 0L;
    }

    @Override
    protected final void parseContent(ByteBuffer bb) {
    }
}
