/*
 * Resolves one stored offline video model through the presenter's resolver, passing the inverse of
 * the presenter's showHidden flag.
 */
package unnamed;

import java.util.function.Function;

public final class ItemActionFunction implements Function {
    public final DownloadListPresenter controller;

    public ItemActionFunction(DownloadListPresenter controller) {
        this.controller = controller;
    }

    @Override
    public Object apply(Object item) {
        return this.controller.resolver.resolve((UnpluggedOfflineVideoMetadataEntityModel) item, !this.controller.showHidden);
    }
}
