/*
 * One refresh callback that takes nothing and returns nothing.
 */
package unnamed;

public interface Refreshable2 {
    void refresh();
}
