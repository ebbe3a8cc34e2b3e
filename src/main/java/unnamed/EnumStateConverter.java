/*
 * Shared converter that copies width and height modes from a LayoutMeasure into a LayoutState,
 * mapping raw mode numbers onto 1, 2 or 3.
 */
package unnamed;

public final class EnumStateConverter extends AccountWrapperFactory {
    public static final StateConverter INSTANCE = new EnumStateConverter();

    @Override
    public final void applyHeightMode(LayoutMeasure measure, LayoutStateBase base) {
        int mode = measure.getHeightMode() - 1;
        // Raw values 1 and 2 keep their value; every other value becomes 3.
        int i = mode != 0 ? mode != 1 ? 3 : 2 : 1;
        ((LayoutState) base).heightMode = i;
    }

    @Override
    public final void applyWidthMode(LayoutMeasure measure, LayoutStateBase base) {
        // Same mapping as height; e.g. raw 0 gives -1 and so 3. base must be a LayoutState or the
        // cast throws.
        int mode = measure.getWidthMode() - 1;
        int i = mode != 0 ? mode != 1 ? 3 : 2 : 1;
        ((LayoutState) base).widthMode = i;
    }
}
