/*
 * A Consumer that hands the tracker's current rectangles to a RectCallback; any other argument
 * type fails the cast. andThen uses the library's default chaining.
 */
package unnamed;

import j$.util.function.Consumer$_CC;

import java.util.function.Consumer;

public final class RectConsumerAdapter implements Consumer {
    public final ViewVisibilityTracker owner;

    public RectConsumerAdapter(ViewVisibilityTracker owner) {
        this.owner = owner;
    }

    public final void accept(Object callback) {
        ((RectCallback)callback).onRectChanged(this.owner.currentRects);
    }

    public final Consumer andThen(Consumer next) {
        return Consumer$_CC.$default$andThen(this, next);
    }
}
