package unnamed;

/**
 * The margins and spacing an ElementsConfig gives a section list: ItemListController lays its
 * items out with the four margins around the section and the two spacings between items and rows.
 * Values compare by equals, so an unchanged padding does not rebuild the list.
 */
public abstract class LayoutPadding {
    public abstract float startMargin();

    public abstract float endMargin();

    public abstract float topMargin();

    public abstract float bottomMargin();

    public abstract float itemSpacing();

    public abstract float rowSpacing();
}
