package unnamed;

/**
 * The model of a sort/filter menu, stored on decorated items under "sortFilterMenuModel"; its
 * callers read nothing from it.
 */
public interface SortFilterMenuModel {
}
