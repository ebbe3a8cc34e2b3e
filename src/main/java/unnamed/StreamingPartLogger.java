/*
 * Consumer run for each response result of a streaming watch part. It posts a SwitchRequestEvent
 * on the session event bus, carrying whether the result was streamed. When an action logger is
 * present, it then logs a part-received action event and trace. For streamed results it also logs
 * an ActionInfo with the streamed flag set both at the top level and on one added item.
 */
package unnamed;

import com.google.protobuf.Internal.ProtobufList;

public final class StreamingPartLogger implements ValueConsumer {
    public final StreamingSession session;
    public final ActionLogger actionLogger;

    public StreamingPartLogger(StreamingSession streamingSession, ActionLogger actionLogger) {
        this.session = streamingSession;
        this.actionLogger = actionLogger;
    }

    @Override
    public final void accept(Object obj) {
        ResponseResult responseResult = (ResponseResult) obj;
        SwitchRequestEvent event = new SwitchRequestEvent(responseResult.isStreamed());
        Class eventClass = event.getClass();
        Object defaultTarget = EventBus.defaultKey;
        eventClass.getSimpleName();
        EventBus eventBus = this.session.eventBus;
        // The event is tracked on the bus before it is executed through an EventDispatcher that
        // targets the default key.
        eventBus.trackEvent(event);
        EmptyHolder dispatcher = eventBus.holder;
        eventBus.execute(TaskWrapper.wrap(new EventDispatcher(eventBus, defaultTarget, event)), false);
        ActionLogger actionLogger = this.actionLogger;
        if (actionLogger != null) {
            actionLogger.logActionEvent(ActionEventKind.STREAMING_WATCH_PART_RECEIVED);
            TraceSections.record(WatchTraceEvent.STREAMING_WATCH_PART_RECEIVED);
            // Non-streamed results log only the action event and the trace.
            if (responseResult.isStreamed()) {
                ActionEventBuilder builder = (ActionEventBuilder) ActionInfo.defaultInstance.createBuilder();
                boolean streamed = responseResult.isStreamed();
                // copyOnWrite runs before builder.instance is touched, so edits go to the
                // builder's own copy and not a shared default instance.
                builder.copyOnWrite();
                ActionInfo actionInfo = (ActionInfo) builder.instance;
                // The presence bit is set along with the value, so the field counts as explicitly
                // set.
                actionInfo.presenceBits |= 0x80;
                actionInfo.streamed = streamed;
                ActionInfoItemBuilder itemBuilder = (ActionInfoItemBuilder) ActionInfoItem.defaultInstance.createBuilder();
                boolean itemStreamed = responseResult.isStreamed();
                itemBuilder.copyOnWrite();
                ActionInfoItem item = (ActionInfoItem) itemBuilder.instance;
                item.presenceBits |= 1;
                item.streamed = itemStreamed;
                builder.copyOnWrite();
                ActionInfo updatedInfo = (ActionInfo) builder.instance;
                ActionInfoItem builtItem = (ActionInfoItem) itemBuilder.build();
                builtItem.getClass();
                ProtobufList items = updatedInfo.items;
                // The items list may be immutable, for instance the default empty list, so it is
                // replaced by a mutable copy before the add.
                if (!items.isModifiable()) {
                    updatedInfo.items = ProtoMessageBase.mutableCopy(items);
                }
                updatedInfo.items.add(builtItem);
                actionLogger.logActionInfo((ActionInfo) builder.build());
            }
        }
    }
}
