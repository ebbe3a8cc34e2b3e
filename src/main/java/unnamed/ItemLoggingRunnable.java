/*
 * Runs item logging for one captured screen. run builds an ActionContext from the logger's event
 * logger, visibility store, the screen and the context. It then hands the response consumer's
 * items and sparse items to that consumer's handler.logItems. DeferredItemLogConsumer creates it
 * and submits it to the logger's executor.
 */
package unnamed;

import android.util.SparseArray;

import com.google.android.libraries.youtube.logging.interaction.InteractionLoggingScreen;

import java.util.List;
import java.util.function.Consumer;

public final class ItemLoggingRunnable implements Runnable {
    public final InteractionLoggerImpl logger;
    public final Consumer action;
    public final InteractionLoggingScreen screen;
    public final InteractionEventContext clientData;

    public ItemLoggingRunnable(InteractionLoggerImpl logger, Consumer consumer, InteractionLoggingScreen interactionLoggingScreen, InteractionEventContext interactionEventContext) {
        this.logger = logger;
        this.action = consumer;
        this.screen = interactionLoggingScreen;
        this.clientData = interactionEventContext;
    }

    @Override
    public final void run() {
        InteractionLoggerImpl logger = this.logger;
        VisibilityUpdateController visibilityUpdateController = logger.visualElementStore;
        InteractionLoggingScreen interactionLoggingScreen = this.screen;
        InteractionEventContext interactionEventContext = this.clientData;
        // A fresh ActionContext is built on every run, so no context object is shared between
        // runs.
        ActionContext actionContext = new ActionContext(logger.eventLogger, visibilityUpdateController, interactionLoggingScreen, interactionEventContext);
        // Any action that is not a ResponseItemConsumer throws ClassCastException here, on
        // whichever thread runs this task.
        ResponseItemConsumer responseItemConsumer = (ResponseItemConsumer) this.action;
        SparseArray sparseItems = responseItemConsumer.sparseItems;
        List items = responseItemConsumer.items;
        responseItemConsumer.handler.logItems(items, sparseItems, actionContext);
    }
}
