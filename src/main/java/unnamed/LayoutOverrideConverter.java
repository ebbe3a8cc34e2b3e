/*
 * Container converter whose only change from ContainerConverter is returning a fixed layout id
 * from getLayoutId.
 */
package unnamed;

import java.util.Map;

public class LayoutOverrideConverter extends ContainerConverter {
    @Override
    protected final int getLayoutId() {
        return 2131624100;
    }

    public LayoutOverrideConverter(Map converterLabels, GridItemConverterFactory converterFactory) {
        super(converterLabels, converterFactory);
    }
}
