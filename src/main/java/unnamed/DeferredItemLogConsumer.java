/*
 * Turns a screen into a task on the logger's executor. accept wraps the logger, the stored action,
 * the screen and the context in an ItemLoggingRunnable and hands it off, so the item logging runs
 * when the executor schedules it rather than inside accept.
 */
package unnamed;

import com.google.android.libraries.youtube.logging.interaction.InteractionLoggingScreen;

import j$.util.function.Consumer$_CC;

import java.util.function.Consumer;

public final class DeferredItemLogConsumer implements Consumer {
    public final InteractionLoggerImpl logger;
    public final Consumer action;
    public final InteractionEventContext clientData;

    public DeferredItemLogConsumer(InteractionLoggerImpl logger, Consumer consumer, InteractionEventContext interactionEventContext) {
        this.logger = logger;
        this.action = consumer;
        this.clientData = interactionEventContext;
    }

    @Override
    public final void accept(Object obj) {
        InteractionLoggerImpl logger = this.logger;
        // The stored action must be a ResponseItemConsumer, because ItemLoggingRunnable casts it
        // when run; a wrong type fails on the executor, not here.
        logger.executor.execute(
                new ItemLoggingRunnable(logger, this.action, (InteractionLoggingScreen) obj, this.clientData));
    }

    public final Consumer andThen(Consumer consumer) {
        return Consumer$_CC.$default$andThen(this, consumer);
    }
}
