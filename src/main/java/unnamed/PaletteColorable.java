package unnamed;

/**
 * A view or adapter that recolors itself to a palette color.
 */
public interface PaletteColorable {
    void applyPaletteColor(int color);
}
