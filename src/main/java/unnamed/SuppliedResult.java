package unnamed;

/**
 * Result that ResultSupplier.createResult produces. No caller uses a member of its own.
 */
public interface SuppliedResult {
}
