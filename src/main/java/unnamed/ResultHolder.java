/*
 * Wraps a single DataPair result in a final field.
 */
package unnamed;

public final class ResultHolder {

    public final DataPair result;

    public ResultHolder(DataPair result) {
        this.result = result;
    }
}
