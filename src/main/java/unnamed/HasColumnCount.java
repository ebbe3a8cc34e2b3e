/*
 * Supplies a column count that adapters expose for accessibility grid reporting.
 */
package unnamed;

public interface HasColumnCount {
    int getColumnCount();
}
