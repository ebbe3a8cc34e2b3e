/*
 * Plain holder of a data source, a page layout and an item part, all fixed at construction.
 */
package unnamed;

final class ItemBinding {

    final ElementsDataSource source;

    final PageLayout layout;

    final MultiFieldPart item;

    public ItemBinding(ElementsDataSource source, PageLayout layout, MultiFieldPart item) {
        this.source = source;
        this.layout = layout;
        this.item = item;
    }
}
