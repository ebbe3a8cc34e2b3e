/*
 * Layout-override converter that always reports the vertical list style as its display info.
 */
package unnamed;

import java.util.Map;

public final class TileDataSource extends LayoutOverrideConverter {
    public TileDataSource(Map map, GridItemConverterFactory factory) {
        super(map, factory);
    }

    @Override
    protected final ListStyle getDisplayInfo() {
        return ListStyle.VERTICAL_LIST_STYLE;
    }
}
