package unnamed;

/**
 * Marks the default provider: code that receives a configured value checks it against this type
 * to tell the defaults apart from a configured replacement.
 */
public interface DefaultsProvider {
}
