package unnamed;

import java.util.List;

/**
 * Turns a message into the entries that are handed to the listeners, one by one.
 */
public interface EntryResolver {
    List resolve(Object message);
}
