/*
 * A final LazyChildFlaggedMessage subclass with no fields of its own. The int constructor ignores
 * its argument and, like the no-argument one, relies on the parent's default constructor.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;

public final class EmptyMessage15 extends LazyChildFlaggedMessage {
    public static final int DEFAULT_INDEX = 0;

    public EmptyMessage15() {
    }

    public EmptyMessage15(int i) {
    }

    public EmptyMessage15(UpbMessage message) {
        super(message);
    }
}
