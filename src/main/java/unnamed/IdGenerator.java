/*
 * Source of integer identifiers; RefreshingDataSource puts each one into its rn query value.
 */
package unnamed;

public interface IdGenerator {
    int nextId();
}
