package unnamed;

import java.util.BitSet;

public final class DirectPropertyUpdateBuilder extends BaseCommand {
    private final String[] fieldNames = {"child", "directUpdateProcessorWrapper", "enableCheckDirectUpdateStateDisposed"};
    /**
     * Bit i stands for fieldNames[i]. The constructor clears the set and build() checks it against
     * the three names.
     */
    public final BitSet changedFlags = new BitSet(fieldNames.length);
    final DirectPropertyUpdateAction action;

    public DirectPropertyUpdateBuilder(RenderContext context, DirectPropertyUpdateAction action) {
        super(context, action);
        this.action = action;
        changedFlags.clear();
    }

    @Override
    public final ActionResult build() {
        checkRequiredFields(fieldNames.length, changedFlags, fieldNames);
        return action;
    }
}
