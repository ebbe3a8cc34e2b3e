/*
 * Extends GroupsLister with one refresh method that takes no arguments and returns nothing.
 */
package unnamed;

public interface FileGroupCallback extends GroupsLister {
    void refresh();
}
