/*
 * Concrete final PanelBase: either wraps a given UpbMessage or allocates its own.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;

public final class PanelMessage2
extends PanelBase {

    public PanelMessage2(UpbMessage upbMessage) {
        super(upbMessage);
    }

    public PanelMessage2() {
    }
}
