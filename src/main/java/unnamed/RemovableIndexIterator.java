/*
 * An index-based iterator whose subclasses supply elementAt and removeAt. index points at the next
 * element, and size shrinks with each removal, so iteration continues over the remaining elements.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;
import kotlin.jvm.internal.markers.KMappedMarker;

public abstract class RemovableIndexIterator implements Iterator, KMappedMarker {
    public int index;
    /**
     * next sets this flag and remove clears it, allowing one removal per returned element.
     */
    private boolean canRemove;
    public int size;

    public RemovableIndexIterator(int size) {
        this.size = size;
    }

    @Override
    public final boolean hasNext() {
        return this.index < this.size;
    }

    @Override
    public final Object next() {
        int i = this.index;
        if (i < this.size) {
            Object elementAt = elementAt(i);
            this.index++;
            this.canRemove = true;
            return elementAt;
        }
        throw new NoSuchElementException();
    }

    @Override
    public final void remove() {
        if (this.canRemove) {
            // Stepping index back means the element that shifts down into the removed slot is
            // returned next. Example: after next returns element 2, index is 3; remove deletes
            // element 2, and the following next reads the new element 2.
            int i = this.index - 1;
            this.index = i;
            removeAt(i);
            this.size--;
            this.canRemove = false;
            return;
        }
        throw new IllegalStateException("Call next() before removing an element.");
    }

    protected abstract Object elementAt(int i);

    protected abstract void removeAt(int i);
}
