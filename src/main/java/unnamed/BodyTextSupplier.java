/*
 * Supplies the body text of the first BodyTitle among a slot's entry triggers, or an empty string
 * when there is none.
 */
package unnamed;

import com.google.common.collect.ImmutableList;

import java.util.List;
import java.util.function.Supplier;

public final class BodyTextSupplier implements Supplier {
    public final AbstractAdSlot source;

    public BodyTextSupplier(AbstractAdSlot source) {
        this.source = source;
    }

    @Override
    public final Object get() {
        // The trigger list must be an ImmutableList, since its size is read through that cast.
        // List order decides which BodyTitle wins.
        List triggers = this.source.getEntryTriggers();
        int count = ((ImmutableList) triggers).size();
        for (int j = 0; j < count; j++) {
            AdRenderable renderable = (AdRenderable) triggers.get(j);
            if (renderable instanceof BodyTitle) {
                BodyTitle bodyText = (BodyTitle) renderable;
                return bodyText.getBodyText();
            }
        }
        return "";
    }
}
