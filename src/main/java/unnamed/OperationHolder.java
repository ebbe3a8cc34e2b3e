/*
 * Holds one OperationStore, fixed at construction in a final field.
 */
package unnamed;

public final class OperationHolder {
    public final OperationStore operationStore;

    public OperationHolder(OperationStore operationStore) {
        this.operationStore = operationStore;
    }
}
