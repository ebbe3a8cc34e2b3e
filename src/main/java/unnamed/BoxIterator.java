/*
 * Iterates child boxes lazily from a byte source between position and end, parsing one box at a
 * time through boxFactory. currentBox holds a box that hasNext fetched but next has not yet
 * returned, or EOF_BOX once reading has stopped. boxes is the cache that LazyBoxList fills from
 * this iterator.
 */
package unnamed;

import java.io.Closeable;
import java.io.EOFException;
import java.io.IOException;
import java.nio.Buffer;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

public class BoxIterator implements Iterator, Closeable, Container {

    public static final Box EOF_BOX = new EofBox();

    static {
        BoxLogger.forClass(BoxIterator.class);
    }

    public BoxParser boxFactory;

    public final List boxes = new ArrayList();
    public ByteArrayDataSource source;
    public Box currentBox = null;
    public long position = 0L;
    public long end = 0L;

    @Override
    public final void close() {
    }

    @Override
    public final Box next() {
        // A box already fetched by hasNext is returned and cleared before anything new is read.
        Box ret = currentBox;
        if (ret != null && ret != EOF_BOX) {
            currentBox = null;
        } else if (source == null || position >= end) {
            currentBox = EOF_BOX;
            throw new NoSuchElementException();
        } else {
            try {
                // Other readers of the same source move its buffer position, so reading restarts
                // from the saved position, and the new position is saved afterwards. EOF and IO
                // errors both surface as NoSuchElementException.
                synchronized (source) {
                    ((Buffer) source.buffer).position((int) position);
                    ret = boxFactory.parseBox(source, this);
                    position = source.buffer.position();
                }
            } catch (EOFException e) {
                throw new NoSuchElementException();
            } catch (IOException e2) {
                throw new NoSuchElementException();
            }
        }
        return ret;
    }

    public final List getBoxesOfType(Class clazz) {
        List ret = new ArrayList(2);
        // While boxes may remain unread, the lazy list's size() drains them into boxes; otherwise
        // boxes already holds every box.
        List currentList = (source != null && currentBox != EOF_BOX) ?
                new LazyBoxList(boxes, this) : boxes;
        int i = 0;
        while (i < currentList.size()) {
            Box box = (Box) currentList.get(i);
            if (clazz.isInstance(box)) {
                ret.add(box);
            }
            i++;
        }
        return ret;
    }

    @Override
    public final boolean hasNext() {
        if (currentBox == EOF_BOX) {
            return false;
        } else if (currentBox != null) {
            return true;
        } else {
            try {
                // hasNext fetches ahead through next and parks the result in currentBox for the
                // following next call.
                currentBox = next();
                return true;
            } catch (NoSuchElementException e) {
                currentBox = EOF_BOX;
                return false;
            }
        }
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final String toString() {
        StringBuilder b = new StringBuilder();
        b.append(getClass().getSimpleName());
        b.append('[');
        // Lists only the boxes already cached and triggers no parsing.
        for (int i = 0; i < boxes.size(); i++) {
            if (i > 0) {
                b.append(';');
            }
            b.append(((Box) boxes.get(i)).toString());
        }
        b.append(']');
        return b.toString();
    }
}
