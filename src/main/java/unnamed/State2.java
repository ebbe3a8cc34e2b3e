/*
 * Concrete state wrapper; the no-argument form builds a new message through StateBase.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;

public final class State2 extends StateBase {
    public State2() {
    }

    public State2(UpbMessage messageBase) {
        super(messageBase);
    }
}
