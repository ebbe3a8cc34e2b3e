/*
 * buildFor ignores both arguments and returns a fresh, empty, mutable ArrayList, while listAll and
 * listFor throw NullPointerException.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/* EmptyItemConverter */
public final class EmptyItemConverter implements ListStore {
    @Override
    public final List listAll() {
        throw null;
    }

    @Override
    public final List listFor(Object data) {
        throw null;
    }

    @Override
    public final List buildFor(Object data, final ValueListMapper appender) {
        return new ArrayList<>();
    }
}
