/*
 * Turns direct-buy messages into click-event log entries. handleEvent acts on the two keys that
 * getSupportedKeys returns. For direct_buy_click_nonce it logs a DIRECT_BUY_CLICK_NONCE event
 * carrying the trimmed clickNonce from the payload. For direct_buy_event it maps the payload's
 * event code through the static eventTypes table to a PostClickEventType and logs that. Both paths
 * wrap the event in a ClickEventDetail inside an InteractionLogEntry and log it through the
 * ClickContext logger, but only when LoggingDataResolver yields logging data for the context's ad
 * request; a payload that fails any check is dropped silently.
 */
package unnamed;

import com.google.common.collect.ImmutableSet;
import j$.util.Objects;
import j$.util.Optional;

import org.json.JSONObject;
import com.google.common.collect.ImmutableMap;

public final class DirectBuyClickHandler implements PostClickMessageHandler
{
    /**
     * The event names handleEvent acts on; any other name passed to it does nothing.
     */
    private static final ImmutableSet directBuyKeys =
            ImmutableSet.of("direct_buy_click_nonce", "direct_buy_event");
    /**
     * Maps short codes from the payload's event field to event types; it is built once in the
     * static block and never changes afterwards.
     */
    private static final ImmutableMap eventTypes;
    /**
     * Supplies both the ad request used to resolve logging data and the logger; both are read
     * afresh on every event.
     */
    private final ClickContext dependencies;

    static
    {
        // The expected size of 4 is only a capacity hint; all twelve entries below are still
        // added.
        ImmutableMap.Builder builder = ImmutableMap.builderWithExpectedSize(4);
        PostClickEventType createAutobuyOrderStart = PostClickEventType.POST_CLICK_EVENT_TYPE_DIRECT_BUY_CREATE_AUTOBUY_ORDER_START;
        builder.put("dbcaos", createAutobuyOrderStart);
        PostClickEventType postClickEventType = PostClickEventType.POST_CLICK_EVENT_TYPE_DIRECT_BUY_STANDALONE_START;
        builder.put("dbss", postClickEventType);
        PostClickEventType postClickEventType2 = PostClickEventType.POST_CLICK_EVENT_TYPE_DIRECT_BUY_VIEW_CONFIRMATION_RENDERED;
        builder.put("dbvcr", postClickEventType2);
        PostClickEventType postClickEventType3 = PostClickEventType.POST_CLICK_EVENT_TYPE_DIRECT_BUY_VIEW_ERROR_EXIT;
        builder.put("dbvee", postClickEventType3);
        PostClickEventType postClickEventType4 = PostClickEventType.POST_CLICK_EVENT_TYPE_DIRECT_BUY_VIEW_ERROR_RENDERED;
        builder.put("dbver", postClickEventType4);
        PostClickEventType postClickEventType5 = PostClickEventType.POST_CLICK_EVENT_TYPE_DIRECT_BUY_VIEW_LOADING_EXIT;
        builder.put("dbvle", postClickEventType5);
        PostClickEventType postClickEventType6 = PostClickEventType.POST_CLICK_EVENT_TYPE_DIRECT_BUY_VIEW_PAY_EXIT;
        builder.put("dbvpe", postClickEventType6);
        PostClickEventType postClickEventType7 = PostClickEventType.POST_CLICK_EVENT_TYPE_DIRECT_BUY_VIEW_PAY_RENDERED;
        builder.put("dbvpr", postClickEventType7);
        PostClickEventType postClickEventType8 = PostClickEventType.POST_CLICK_EVENT_TYPE_DIRECT_BUY_VIEW_VARIANT_SELECTION_EXIT;
        builder.put("dbvvse", postClickEventType8);
        PostClickEventType postClickEventType9 = PostClickEventType.POST_CLICK_EVENT_TYPE_DIRECT_BUY_VIEW_VARIANT_SELECTION_OPTION_CLICK;
        builder.put("dbvvsoc", postClickEventType9);
        PostClickEventType postClickEventType10 = PostClickEventType.POST_CLICK_EVENT_TYPE_DIRECT_BUY_VIEW_VARIANT_SELECTION_RENDERED;
        builder.put("dbvvsr", postClickEventType10);
        PostClickEventType postClickEventType11 = PostClickEventType.POST_CLICK_EVENT_TYPE_DIRECT_BUY_VIEW_VARIANT_SELECTION_UPDATED;
        builder.put("dbvvsu", postClickEventType11);
        // buildOrThrow fails on a duplicate key, so each code must stay unique or class
        // initialization throws.
        ImmutableMap table = builder.buildOrThrow();
        eventTypes = table;
    }

    public DirectBuyClickHandler(ClickContext clickContext)
    {
        dependencies = clickContext;
    }


    @Override
    public final ImmutableSet getSupportedKeys()
    {
        return directBuyKeys;
    }

    @Override
    public final Optional getFallbackResult()
    {
        return Optional.empty();
    }

    /**
     * Payload fields are read with opt, so a missing or non-string field leads to no logging
     * rather than a JSONException. Objects.equals lets a null event name fall through both
     * branches.
     */
    @Override
    public final void handleEvent(String event, JSONObject payload)
    {
        String str;

        if (Objects.equals(event, "direct_buy_click_nonce"))
        {
            Object val = payload.opt("clickNonce");

            if (val instanceof String)
            {
                str = ((String)val).trim();

                // A nonce is logged only if, after trimming, it has 1 to 256 characters and does
                // not match null under AsciiStrings.equalsIgnoreCase. For example, "  abc " is
                // logged as abc, while a 257-character nonce is dropped.
                if (!str.isEmpty() && str.length() <= 256 && !AsciiStrings.equalsIgnoreCase("null", str))
                {
                    EventBuilder3 builder = (EventBuilder3)EventInfo.DEFAULT_INSTANCE.createBuilder();
                    PostClickEventType eventType = PostClickEventType.POST_CLICK_EVENT_TYPE_DIRECT_BUY_CLICK_NONCE;
                    builder.copyOnWrite();
                    EventInfo info = (EventInfo)builder.instance;
                    info.eventType = eventType.number;
                    info.bitField = 1 | info.bitField;
                    // A second copyOnWrite comes before the clickNonce write, and bit 0x10 of
                    // bitField is set together with it.
                    builder.copyOnWrite();
                    info = (EventInfo)builder.instance;
                    str.getClass();
                    info.bitField |= 0x10;
                    info.clickNonce = str;
                    EventInfo builtInfo = (EventInfo)builder.build();

                    ClickContext ctx = dependencies;
                    // Logging data is resolved only after the event is built, so when it is null
                    // the built event is discarded.
                    InteractionLoggingData clickKey = LoggingDataResolver.fromRequest(ctx.adRequest);

                    if (clickKey != null)
                    {
                        InteractionLogger interactionLogger = ctx.logger;
                        InteractionLogEntryBuilder logBuilder = (InteractionLogEntryBuilder)InteractionLogEntry.DEFAULT_INSTANCE.createBuilder();
                        ClickEventDetailBuilder clickBuilder = (ClickEventDetailBuilder)ClickEventDetail.DEFAULT_INSTANCE.createBuilder();
                        clickBuilder.copyOnWrite();
                        ClickEventDetail detail = (ClickEventDetail)clickBuilder.instance;

                        builtInfo.getClass();
                        detail.event = builtInfo;
                        detail.eventCase = 16;

                        logBuilder.copyOnWrite();
                        InteractionLogEntry logEvent = (InteractionLogEntry)logBuilder.instance;
                        ClickEventDetail builtDetail = (ClickEventDetail)clickBuilder.build();
                        builtDetail.getClass();
                        logEvent.clickEventDetail = builtDetail;
                        logEvent.bitField = logEvent.bitField | 0x400;

                        interactionLogger.logInteraction(clickKey, (InteractionLogEntry)logBuilder.build());
                    }
                }
            }
        }
        else if (Objects.equals(event, "direct_buy_event"))
        {
            Object val = payload.opt("event");
            if (val instanceof String)
            {
                str = (String)val;
                // An empty code is rejected here, and a code missing from eventTypes gives a null
                // type below; neither logs anything.
                if (!str.isEmpty())
                {
                    HashTableMap table = (HashTableMap)eventTypes;
                    // The cast requires eventTypes to be a HashTableMap; a null result from lookup
                    // is handled as no match. For example, dbss was put with
                    // DIRECT_BUY_STANDALONE_START.
                    Object type = HashTableMap.lookup(table.hashTable, table.keysAndValues, table.size, 0, str);
                    if (type == null)
                    {
                        type = null;
                    }

                    PostClickEventType eventType = (PostClickEventType)type;
                    if (eventType != null)
                    {
                        ClickContext ctx = dependencies;
                        InteractionLoggingData clickKey = LoggingDataResolver.fromRequest(ctx.adRequest);

                        if (clickKey != null)
                        {
                            InteractionLogger interactionLogger = ctx.logger;
                            EventBuilder3 builder = (EventBuilder3)EventInfo.DEFAULT_INSTANCE.createBuilder();
                            builder.copyOnWrite();
                            EventInfo info = (EventInfo)builder.instance;
                            // Unlike the nonce path, only the event type is set on this EventInfo.
                            info.eventType = eventType.number;
                            info.bitField = 1 | info.bitField;
                            InteractionLogEntryBuilder logBuilder = (InteractionLogEntryBuilder)InteractionLogEntry.DEFAULT_INSTANCE.createBuilder();
                            ClickEventDetailBuilder clickBuilder = (ClickEventDetailBuilder)ClickEventDetail.DEFAULT_INSTANCE.createBuilder();
                            clickBuilder.copyOnWrite();
                            ClickEventDetail eventDetail = (ClickEventDetail)clickBuilder.instance;
                            EventInfo builtEventInfo = (EventInfo)builder.build();

                            builtEventInfo.getClass();
                            eventDetail.event = builtEventInfo;
                            eventDetail.eventCase = 16;
                            logBuilder.copyOnWrite();

                            InteractionLogEntry logResult = (InteractionLogEntry)logBuilder.instance;
                            ClickEventDetail builtDetail = (ClickEventDetail)clickBuilder.build();
                            builtDetail.getClass();
                            logResult.clickEventDetail = builtDetail;
                            logResult.bitField = logResult.bitField | 0x400;

                            interactionLogger.logInteraction(clickKey, (InteractionLogEntry)logBuilder.build());
                        }
                    }
                }
            }
        }
    }
}
