/*
 * Stateless item type; the int constructor ignores its argument, so both constructors produce
 * equivalent objects.
 */
package unnamed;

public final class TypographyItem {
    public TypographyItem() {}

    public TypographyItem(int i) {}
}
