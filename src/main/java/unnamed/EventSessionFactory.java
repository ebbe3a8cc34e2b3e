/*
 * Creates an EventSession from a list of ids, given untyped.
 */
package unnamed;

import java.util.List;

public interface EventSessionFactory {
   EventSession create(List ids);
}
