/*
 * Builder whose build() checks three required prop names against changedFlags and then returns the
 * same DirectPropertyUpdateAction it was given.
 */
package unnamed;

import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;

import java.util.BitSet;

public final class DirectPropertyUpdateBuilder extends Component.Builder {
    /**
     * Bit i of changedFlags stands for fieldNames[i], so reordering these names changes which prop
     * each bit reports.
     */
    private final String[] fieldNames = {"child", "directUpdateProcessorWrapper", "enableCheckDirectUpdateStateDisposed"};
    public final BitSet changedFlags = new BitSet(fieldNames.length);
    final DirectPropertyUpdateAction action;

    public DirectPropertyUpdateBuilder(ComponentContext context, DirectPropertyUpdateAction action) {
        super(context, action);
        this.action = action;
        // Starts with no prop marked as supplied.
        changedFlags.clear();
    }

    @Override
    public final Component build() {
        checkRequiredFields(fieldNames.length, changedFlags, fieldNames);
        return action;
    }
}
