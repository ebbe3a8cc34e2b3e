package unnamed;

/**
 * One of the interfaces SectionListController joins. No caller in the tree uses any member of it,
 * so it declares none.
 */
public interface UiComponent {
}
