/*
 * buildFor discards its data and appender and returns a fresh, empty, mutable ArrayList, while
 * listAll and listFor throw NullPointerException.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/* EmptyTitleConverter */
public final class EmptyTitleConverter implements ListStore {
    @Override
    public final List listAll() {
        throw null;
    }

    @Override
    public final List listFor(final Object data) {
        throw null;
    }

    @Override
    public final List buildFor(final Object data, final ValueListMapper appender) {
        return new ArrayList<>();
    }
}
