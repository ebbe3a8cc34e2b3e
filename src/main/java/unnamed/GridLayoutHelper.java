/*
 * Places a list of components on a grid by their position in the list. Each component is wrapped
 * in a GridItem with a row and column, then in a single-component section that is appended to the
 * builder's result.
 */
package unnamed;

import com.facebook.litho.Component;

import java.util.List;

public final class GridLayoutHelper {
    public static void layoutGrid(ComponentContextBase context, List items, ChildrenBuilder layout, int rang,
                                  boolean layoutHorizontalOption) {
        int i, i2;
        GridItemBuilder gridItemBuilder;
        SingleComponentSectionBuilder sectionBuilder;
        SingleComponentSection section;
        int i3 = -1;
        for (Component item : (List<Component>) items) {
            i3++;
            // The horizontal flag swaps the roles of remainder and quotient. With rang 3, item 5
            // goes to row 2, column 1 when horizontal, and to row 1, column 2 otherwise. rang must
            // be positive, since zero throws ArithmeticException.
            if (layoutHorizontalOption) {
                i = i3 % rang;
                i2 = i3 / rang;
            } else {
                i = i3 / rang;
                i2 = i3 % rang;
            }
            gridItemBuilder = new GridItemBuilder(context, new GridItem());
            GridItem gridItem = gridItemBuilder.item;
            Component actionResult = (Component) item;
            // Null items keep a null component instead of being skipped, so positions stay aligned
            // with list indexes.
            gridItem.component = actionResult == null ? null : actionResult.copy();
            gridItemBuilder.requiredProps.set(1);
            gridItem.row = i;
            gridItemBuilder.requiredProps.set(2);
            gridItem.column = i2;
            gridItemBuilder.requiredProps.set(0);
            GridItemBuilder.checkArgs(3, gridItemBuilder.requiredProps, gridItemBuilder.requiredPropNames);
            sectionBuilder = new SingleComponentSectionBuilder(context, new SingleComponentSection());
            section = sectionBuilder.section;
            section.component = gridItem.copy();
            sectionBuilder.requiredProps.set(0);
            RenderedComponentBase result = layout.result;
            SingleComponentSectionBuilder.checkArgs(1, sectionBuilder.requiredProps, sectionBuilder.requiredPropNames);
            result.children.add(section);
        }
    }
}
