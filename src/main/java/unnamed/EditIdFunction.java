package unnamed;

import com.google.common.base.Function;

/**
 * Guava Function that returns the editId of an EntityEdit; a non-EntityEdit argument throws
 * ClassCastException.
 */
public final class EditIdFunction implements Function {
    @Override
    public final Object apply(Object obj) {
        EntityEdit pair = (EntityEdit) obj;
        int i = StartupConstants.VALUE;
        return pair.editId;
    }
}
