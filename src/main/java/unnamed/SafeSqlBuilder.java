/*
 * Appends a query fragment to a StringBuilder and its bind arguments, converted to strings, to an
 * argument list.
 */
package unnamed;

import java.util.List;

public final class SafeSqlBuilder {
    public static final void appendQuery(final String s, final Object[] array, final StringBuilder sb, final List list) {
        sb.append(s);
        // A null array adds the text without any arguments.
        if (array == null) {
            return;
        }
        // Checked before any argument is added; example: 990 existing plus 10 new is 1000 and
        // throws, while 990 plus 9 passes.
        if (list.size() + array.length > 999) {
            throw new IllegalArgumentException("Single SQL statements support at most 999 parameters.");
        }
        for (int i = 0; i < array.length; ++i) {
            // When this throws, the arguments before the null one are already in list and the text
            // is already in sb.
            if (array[i] == null) {
                final String concat = "Bind argument can't be null for query".concat(s);
                throw new IllegalArgumentException(concat);
            }
            list.add(array[i].toString());
        }
    }
}
