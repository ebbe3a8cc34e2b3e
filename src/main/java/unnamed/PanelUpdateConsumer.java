/*
 * Passes the captured PanelUpdate's value, and its optional value when present, to applyUpdate on
 * each PanelContent it receives.
 */
package unnamed;

import j$.util.function.Consumer$_CC;

import java.util.function.Consumer;

public final class PanelUpdateConsumer implements Consumer {
    public final PanelUpdate update;

    public PanelUpdateConsumer(PanelUpdate u) {
        this.update = u;
    }

    @Override
    public final void accept(Object obj) {
        PanelUpdate u = this.update;
        PanelContent panelContent = (PanelContent) obj;
        // Zero is the default second argument. With presenceBits 3, bit 4 is clear, so 0 is passed
        // whatever optionalValue holds.
        int mivitp = 0;
        int mivi = u.value;
        // The second value is only used when its presence bit is set.
        if ((u.presenceBits & 4) != 0) {
            mivitp = u.optionalValue;
        }
        panelContent.applyUpdate(mivi, mivitp);
    }

    public final Consumer andThen(Consumer consumer) {
        return Consumer$_CC.$default$andThen(this, consumer);
    }
}
