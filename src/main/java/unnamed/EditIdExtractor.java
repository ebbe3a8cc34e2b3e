/*
 * Guava Function that maps an EntityEdit to its editId; any other input type fails the cast.
 */
package unnamed;

import com.google.common.base.Function;

public final class EditIdExtractor implements Function {
    @Override
    public final Object apply(Object obj) {
        EntityEdit pair = (EntityEdit) obj;
        int i = StartupConstants.VALUE;
        return pair.editId;
    }
}
