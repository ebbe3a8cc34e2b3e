package unnamed;

import java.util.Set;

/**
 * A provider of a multibound set: on each get() it gathers the elements of its providers into one
 * set (ListProviders is one).
 */
public interface SetProvider {
    Set get();
}
