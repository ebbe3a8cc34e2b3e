/*
 * Fills a LogEntry builder with an ad event. It captures thirteen inputs at construction, and each
 * apply call passes them to AdsClientEventReporter.createEventMessage to build a fresh
 * AdEventData. That message is wrapped in an AdEventPayload, and the payload is stored in the log
 * entry. The builder passed in is changed in place and returned, so the caller's builder and the
 * result are the same object.
 */
package unnamed;

import j$.util.function.Function$_CC;

import java.util.List;
import java.util.function.Function;

public final class ResponseBuilderFunction implements Function {
    public final AdsClientEventReporter headerFactory;
    public final ViewStateFactory viewStateFactory;
    public final AbstractAdSlot actionHandler;
    public final AdLayout itemBuilder;
    public final AdSlotEntry tracker;
    public final TriggerEntry imageLoader;
    public final PresenterSettings presenterSettings;
    public final List childItems;
    public final AdTimelinePosition layoutOptions;
    public final AdStateFactory renderer;
    public final AdClientEvent eventSink;
    public final Event colorScheme;
    public final boolean compact;
    public final int maxItems;

    public ResponseBuilderFunction(AdsClientEventReporter headerFactory, ViewStateFactory viewStateFactory, AbstractAdSlot actionHandler,
            AdLayout itemBuilder, AdSlotEntry tracker, TriggerEntry imageLoader,
            PresenterSettings presenterSettings, List childItems, AdTimelinePosition layoutOptions,
            AdStateFactory renderer, AdClientEvent eventSink, Event colorScheme,
            boolean compact, int maxItems) {
        this.headerFactory = headerFactory;
        this.viewStateFactory = viewStateFactory;
        this.actionHandler = actionHandler;
        this.itemBuilder = itemBuilder;
        this.tracker = tracker;
        this.imageLoader = imageLoader;
        this.presenterSettings = presenterSettings;
        this.childItems = childItems;
        this.layoutOptions = layoutOptions;
        this.renderer = renderer;
        this.eventSink = eventSink;
        this.colorScheme = colorScheme;
        this.compact = compact;
        this.maxItems = maxItems;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        AdsClientEventReporter headerFactory = this.headerFactory;
        ViewStateFactory viewStateFactory = this.viewStateFactory;
        AbstractAdSlot actionHandler = this.actionHandler;
        AdLayout itemBuilder = this.itemBuilder;
        AdSlotEntry tracker = this.tracker;
        TriggerEntry imageLoader = this.imageLoader;
        PresenterSettings presenterSettings = this.presenterSettings;
        List childItems = this.childItems;
        AdTimelinePosition layoutOptions = this.layoutOptions;
        AdStateFactory renderer = this.renderer;
        AdClientEvent eventSink = this.eventSink;
        Event colorScheme = this.colorScheme;
        boolean compact = this.compact;
        int maxItems = this.maxItems;
        LogEntryBuilder builder = (LogEntryBuilder) obj;
        AdEventData message = headerFactory.createEventMessage(viewStateFactory, actionHandler, itemBuilder, tracker,
                imageLoader, presenterSettings, childItems, layoutOptions, renderer, eventSink, colorScheme, compact, maxItems);
        AdEventPayloadBuilder innerBuilder = (AdEventPayloadBuilder) AdEventPayload.DEFAULT_INSTANCE.createBuilder();
        innerBuilder.copyOnWrite();
        AdEventPayload instance = (AdEventPayload) innerBuilder.instance;
        // A null message from createEventMessage throws NullPointerException here, before the log
        // entry builder is touched.
        message.getClass();
        instance.payload = message;
        // Case 11 marks which member of the payload's oneof holds the AdEventData; the inner
        // builder is fresh, so no other member is set.
        instance.payloadCase = 11;
        AdEventPayload innerMessage = (AdEventPayload) innerBuilder.build();
        builder.copyOnWrite();
        LogEntry instance1 = (LogEntry) builder.instance;
        LogEntry defaultInstance = LogEntry.DEFAULT_INSTANCE;
        innerMessage.getClass();
        instance1.entry = innerMessage;
        // Setting entry with case 197 replaces whatever member the log entry's oneof held before,
        // so a builder already carrying another entry kind loses it.
        instance1.entryCase = 197;
        return builder;
    }

    @Override // java.util.function.Function
    public final Function andThen(Function function) {
        // andThen and compose delegate to the desugared library defaults, so chaining behaves as
        // java.util.function.Function's defaults do.
        return Function$_CC.$default$andThen(this, function);
    }

    @Override // java.util.function.Function
    public final Function compose(Function function) {
        return Function$_CC.$default$compose(this, function);
    }
}
