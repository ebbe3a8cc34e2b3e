package unnamed;

/**
 * Type CompositeSessionProvider casts its data provider's value to; no caller uses its members.
 */
public interface StreamResult {
}
