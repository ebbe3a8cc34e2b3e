/*
 * Interface with one method, createResult, that returns a SuppliedResult.
 */
package unnamed;

public interface ResultSupplier {
    SuppliedResult createResult();
}
