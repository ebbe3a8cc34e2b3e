/*
 * Concrete RichItem; its no-argument constructor backs the shared default in RichItemHolder.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;

public final class RichItemDefault extends RichItem {


    public static final int ZERO = 0;

    public RichItemDefault(UpbMessage upbMessage) {
        super(upbMessage);
    }

    public RichItemDefault() {
    }
}
