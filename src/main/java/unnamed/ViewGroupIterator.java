/*
 * Walks a ViewGroup's children by position, reading getChildCount and getChildAt live on each
 * call.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import java.util.Iterator;

import kotlin.jvm.internal.markers.KMutableIterator;

public final class ViewGroupIterator implements Iterator, KMutableIterator {
    public int index = 0;
    public final ViewGroup vg;

    public ViewGroupIterator(final ViewGroup vg) {
        this.vg = vg;
    }

    @Override
    public final boolean hasNext() {
        return index < vg.getChildCount();
    }

    @Override
    public final Object next() {
        final int index = this.index;
        this.index = index + 1;
        final View child = vg.getChildAt(index);
        if (child != null) {
            return child;
        }
        // Past the last child getChildAt gives null, so next throws, with index already advanced.
        throw new IndexOutOfBoundsException();
    }

    @Override
    public final void remove() {
        // Steps back onto the child next returned and removes it, so the shifted-down following
        // child comes next.
        vg.removeViewAt(--index);
    }
}
