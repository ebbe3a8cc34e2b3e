/*
 * Maps one value or an iterable of values into lists, optionally with an ItemProvider3.
 */
package unnamed;

import java.util.List;
import java.util.Map;

public interface ValueListMapper {
    ValueListMapper withArguments(Map args);
    List mapAll(Iterable values);
    List mapOne(Object value);
    List mapAllWith(Iterable values, ItemProvider3 itemProvider);
    List mapOneWith(Object value, ItemProvider3 itemProvider);
}
