package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;

/**
 * Adds only defaultValue, fixed at 0, to ListContainer.
 */
public final class Mode2 extends ListContainer {
    public static final int defaultValue = 0;

    public Mode2() {
    }

    public Mode2(UpbMessage messageBase) {
        super(messageBase);
    }
}
