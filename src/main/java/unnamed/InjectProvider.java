package unnamed;

import javax.inject.Provider;

/**
 * Joins javax.inject.Provider and Supplier2, so one object satisfies both interfaces.
 */
public interface InjectProvider extends Provider, Supplier2 {
}
