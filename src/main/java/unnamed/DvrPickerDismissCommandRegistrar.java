/*
 * Handles a command by posting two events, in order, on the event bus. The first is a ValueHolder
 * with the dismiss-DVR-picker command's proto type name. The second is a BooleanHolder holding
 * false. handle does nothing.
 */
package unnamed;

import java.util.Map;

public final class DvrPickerDismissCommandRegistrar implements CommandHandler {
    private final EventBus commandRouter;

    public DvrPickerDismissCommandRegistrar(EventBus eventBus) {
        // A null bus fails here with NullPointerException at construction, not later in
        // handleWith.
        eventBus.getClass();
        this.commandRouter = eventBus;
    }

    @Override // unnamed.CommandHandler
    public final void handle(Command command) {
    }

    @Override // unnamed.CommandHandler
    public final void handleWith(Command command, Map map) {
        ValueHolder typeName = new ValueHolder("com.google.protos.youtube.api.innertube.UnpluggedDismissDvrPickerCommandOuterClass.UnpluggedDismissDvrPickerCommand");
        Class typeNameClass = typeName.getClass();
        Object obj = EventBus.defaultKey;
        typeNameClass.getSimpleName();
        EventBus eventBus = this.commandRouter;
        // Each event is readied by the bus before its dispatch task is submitted.
        eventBus.prepareEvent(typeName);
        eventBus.post(TaskWrapper.wrap(new EventDispatcher(eventBus, obj, typeName)), false);
        EventBus eventBus2 = this.commandRouter;
        // Posted only after the type-name event, under the same default key.
        BooleanHolder booleanHolder = new BooleanHolder(false);
        Class booleanHolderClass = booleanHolder.getClass();
        Object obj2 = EventBus.defaultKey;
        booleanHolderClass.getSimpleName();
        eventBus2.prepareEvent(booleanHolder);
        eventBus2.post(TaskWrapper.wrap(new EventDispatcher(eventBus2, obj2, booleanHolder)), false);
    }
}
