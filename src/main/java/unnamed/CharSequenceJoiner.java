/*
 * Joins an iterable's elements with a comma and a space; an empty iterable gives an empty string,
 * and each element must be a CharSequence.
 */
package unnamed;

import java.util.Iterator;

public final class CharSequenceJoiner {
    public static String join(Iterable iterable) {
        StringBuilder stringBuilder = new StringBuilder();
        Iterator it = iterable.iterator();

        // Appending the first element before the loop puts separators only between elements, e.g.
        // a, b, c gives "a, b, c".
        if (it.hasNext()) {
            stringBuilder.append((CharSequence) it.next());
            while (it.hasNext()) {
                stringBuilder.append((CharSequence) ", ");
                stringBuilder.append((CharSequence) it.next());
            }
        }
        return stringBuilder.toString();
    }
}
