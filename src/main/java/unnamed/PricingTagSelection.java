package unnamed;

import java.util.LinkedHashSet;
import java.util.Set;

/** The pricing options currently selected, in the order they were selected. */
public final class PricingTagSelection {
    public final Set selected = new LinkedHashSet();

    public final void select(PricingTag tag) {
        selected.add(tag);
    }

    public final void deselect(PricingTag tag) {
        selected.remove(tag);
    }
}
