/*
 * A predicate over OverlayEntry values that is true for entries whose renderer id is not in
 * keepIds. For such an entry it also tears down the entry's presenter: it empties the container,
 * unbinds the binder and releases the view handle.
 */
package unnamed;

import j$.util.function.Predicate$_CC;

import java.util.Set;
import java.util.function.Predicate;

public final class KeepIdsPredicate
    implements Predicate {
    public final Set keepIds;

    public KeepIdsPredicate(Set keepIds) {
        this.keepIds = keepIds;
    }

    public final Predicate and(Predicate predicate) {
        return Predicate$_CC.$default$and(this, predicate);
    }

    @Override
    public final Predicate negate() {
        return Predicate$_CC.$default$negate(this);
    }

    public final Predicate or(Predicate predicate) {
        return Predicate$_CC.$default$or(this, predicate);
    }

    @Override
    public final boolean test(Object obj) {
        OverlayEntry entry = (OverlayEntry) obj;
        String id = entry.renderer.id;
        boolean flag;
        // Kept entries return false and are not touched. Each true result repeats the teardown, so
        // testing the same entry twice unbinds it twice.
        if (keepIds.contains(id)) {
            flag = false;
        } else {
            AdSlotController2 presenter = entry.presenter;
            flag = true;
            // Entries that are dropped release their presenter's views
            if (presenter != null) {
                presenter.container.removeAllViews();
                presenter.binder.bind(null);
                OverlayViewHandle handle = presenter.handle;
                if (handle != null) {
                    handle.release();
                }
                // The handle is cleared even when it was already null, so a later test finds
                // nothing to release.
                presenter.handle = null;
            }
        }
        return flag;
    }
}
