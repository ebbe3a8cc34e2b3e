/*
 * Wraps a list message: one constructor adopts an existing UpbMessage, the other leaves setup to
 * ListContainer's no-argument constructor.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;

public final class ModeListContainer extends ListContainer {
    public static final int defaultValue = 0;

    public ModeListContainer() {
    }

    public ModeListContainer(UpbMessage messageBase) {
        super(messageBase);
    }
}
