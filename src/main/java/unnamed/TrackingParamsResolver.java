/*
 * Finds an InteractionLogger for a binding by trying several sources in turn, and returns it as a
 * Guava Optional.
 */
package unnamed;

import com.google.common.base.Optional;
import com.google.common.base.Supplier;

public final class TrackingParamsResolver {

    /**
     * Uses the first non-null logger, in this order: binder config, the click target's delegate,
     * the next-action factory's controller, then the payload's logger. If none is found, it
     * returns an absent Optional.
     */
    public static Optional resolveTrackingParams(ElementsBinder2 binder, Object payload, TemplateNode templateNode, Supplier nextActionFactory) {
        InteractionLogger clientLoggerSession = null;
        ClickTarget2 clickTarget;

        // A null template node means there is no click target, so the second source is skipped.
        if (templateNode == null) {
            clickTarget = null;
        } else {
            clickTarget = ((TemplateNodeImpl) templateNode).clickTarget;
        }

        if (binder instanceof PlaybackSession5) {
            clientLoggerSession = ((PlaybackSession5) binder).config;
        }

        if (clientLoggerSession == null && clickTarget instanceof ElementsInteractionLogger) {
            clientLoggerSession = ((ElementsInteractionLogger) clickTarget).delegate;
        }

        if (clientLoggerSession == null && nextActionFactory != null) {
            // The supplier is called only when the first two sources found nothing, and its value
            // counts only if it is a RenderNextInteractionLogger.
            NextActionSource optionalNextAction = (NextActionSource) nextActionFactory.get();
            if (optionalNextAction instanceof RenderNextInteractionLogger) {
                clientLoggerSession = ((RenderNextInteractionLogger) optionalNextAction).controller;
            }
        }

        // For example, a binder that is not a PlaybackSession5, no template node and a null
        // supplier leave only the payload as a source. A payload that is not a marker then gives
        // an absent result.
        if (clientLoggerSession == null && payload instanceof ElementsCommandMarker) {
            clientLoggerSession = ((ElementsCommandPayload) payload).logger;
        }

        return clientLoggerSession == null ? Optional.absent() : Optional.of(clientLoggerSession);
    }
}
