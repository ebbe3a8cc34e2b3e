/*
 * Consumer bound to an AdBreakRenderer, created by renderAdBreak. Each accept casts its argument
 * to Command and gets a CommandRouter from the renderer's eventLoggerProvider.
 */
package unnamed;

import j$.util.function.Consumer$_CC;

import java.util.function.Consumer;

public final class AdSlotEventConsumer implements Consumer {
    public final AdBreakRenderer owner;

    public AdSlotEventConsumer(AdBreakRenderer adBreakRenderer) {
        this.owner = adBreakRenderer;
    }

    @Override // java.util.function.Consumer
    public final void accept(Object obj) {
        // A non-Command argument throws ClassCastException here, before the provider is queried.
        Command command = (Command) obj;
        CommandRouter commandRouter = (CommandRouter) this.owner.eventLoggerProvider.get();
    }

    @Override // java.util.function.Consumer
    public final Consumer andThen(Consumer consumer) {
        return Consumer$_CC.$default$andThen(this, consumer);
    }
}
