package unnamed;

import java.util.List;

/**
 * Builds the toString of the mobile data plan classes: the simple class name, then the given
 * "name=value" entries in braces, separated by ", ".
 */
public final class ToStringHelper {
    private ToStringHelper() {
    }

    public static String format(List fields, Object owner) {
        StringBuilder sb = new StringBuilder(owner.getClass().getSimpleName()).append('{');
        for (int i = 0; i < fields.size(); i++) {
            if (i > 0) {
                sb.append(", ");
            }
            sb.append(fields.get(i));
        }
        return sb.append('}').toString();
    }
}
