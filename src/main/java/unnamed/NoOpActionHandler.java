/*
 * Implements ActionHandler with an empty apply body, so every call returns without reading its
 * arguments; ActionHandler.NO_OP holds one instance of it.
 */
package unnamed;

import android.content.Context;

final class NoOpActionHandler implements ActionHandler {
    @Override
    public final void apply(Context context, ModeListContainer interaction, ModeListContainer action,
            ModeListContainer customActionHandler, CustomImageSourceRegistry opaqueData,
            int nextInteractionId, int actionId, DrawableHolder nodeId,
            ElementsLogSink sourceType) {
    }

    public NoOpActionHandler() {}
}
