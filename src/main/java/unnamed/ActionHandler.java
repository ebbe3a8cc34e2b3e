/*
 * Declares one callback that receives a context, three ModeListContainer values, a registry, two
 * ids, a holder and a log sink; NO_OP ignores them.
 */
package unnamed;

import android.content.Context;

public interface ActionHandler {
    void apply(Context context, ModeListContainer primaryAction, ModeListContainer secondaryAction,
               ModeListContainer fallbackAction, CustomImageSourceRegistry opaqueData,
               int nextInteractionId, int actionId, DrawableHolder nodeId,
               ElementsLogSink sourceType);

    ActionHandler NO_OP = new NoOpActionHandler();
}
