/*
 * Applies an ElementsConfig layout response to its ItemListController. It stores the padding,
 * updates the layout descriptor, recomputes spanCount from the config version, then resets the
 * paginator limit, rebuilds the rows and refreshes the footer, in that order. With flag 45760391
 * on, the update runs only when the span count or padding changes; otherwise every response is
 * applied in full.
 */
package unnamed;

import com.google.common.base.Optional;

public final class ResponseConsumer4 implements ValueConsumer {
    public final ItemListController controller;

    public ResponseConsumer4(ItemListController controller) {
        this.controller = controller;
    }

    @Override
    public final void accept(Object o) {
        ItemListController controller = this.controller;
        int startOffset = controller.context.startOffset;
        ElementsConfig elementsConfig = (ElementsConfig) o;
        if (startOffset + 307 >= 0) {
            boolean loaded = Flags.state.loaded;
        }
        boolean loaded = Flags.state.loaded;
        // This flag comes from the snapshot source, not the configSource that the controller's
        // other flag checks use.
        ConfigSource configSource = controller.context.snapshot;
        if (configSource != null) {
            ClientConfig config = configSource.getConfig();
            ExperimentConfig feedConfig = config.experimentConfig;
            if (feedConfig == null) {
                feedConfig = ExperimentConfig.DEFAULT;
            }
            ExperimentFlag flag = (ExperimentFlag) feedConfig.flags.get(45760391L);
            if (flag == null) {
                flag = null;
            }
            if (flag != null && flag.valueCase == 1 && ((Boolean) flag.value).booleanValue()) {
                int version = elementsConfig.getVersion();
                LayoutPadding metadata = elementsConfig.getMetadata();
                // Skips redundant work. Example: with spanCount 3 and unchanged padding, a version
                // that still resolves to 3 returns with no changes.
                if (controller.resolveSpanCount(version) != controller.spanCount || !controller.padding.isPresent() || !controller.padding.get().equals(metadata)) {
                    controller.padding = Optional.of(metadata);
                    // updateLayout runs before spanCount is replaced, and rebuildItems runs after
                    // updateVisibleLimit, matching the constructor's order.
                    controller.updateLayout(elementsConfig);
                    controller.spanCount = controller.resolveSpanCount(version);
                    controller.updateVisibleLimit();
                    controller.rebuildItems();
                    controller.updateFooter();
                    return;
                }
                return;
            }
        }
        LayoutPadding metadata2 = elementsConfig.getMetadata();
        controller.padding = Optional.of(metadata2);
        controller.updateLayout(elementsConfig);
        controller.spanCount = controller.resolveSpanCount(elementsConfig.getVersion());
        controller.updateVisibleLimit();
        controller.rebuildItems();
        controller.updateFooter();
    }
}
