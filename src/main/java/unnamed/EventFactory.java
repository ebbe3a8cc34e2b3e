/*
 * Static helpers that build protobuf values for content references and click interaction events.
 * fromRequest picks an id from a WebRequest, preferring its content reference over a fallback id.
 * buildEvent nests an event type and index into an EventInfo, wraps that in a ClickEventDetail and
 * places the detail in an InteractionEvent.
 */
package unnamed;

public final class EventFactory {
    public static ContentReference fromRequest(WebRequest request) {
        ContentReferenceProto reference = request.contentReference;
        // A null reference is read as the default instance, so only the value-1 presence bit
        // decides whether its id is used.
        int hasId = (reference == null ? ContentReferenceProto.defaultInstance : reference).bitField0 & 1;
        ContentReference result = null;
        if (hasId != 0) {
            ContentReferenceProto current = request.contentReference;
            result = new ContentReference((current == null ? ContentReferenceProto.defaultInstance : current).id, null);
        } else if (request.typeCase == 62 && (request.bitField0 & 0x8000) != 0) {
            result = new ContentReference(request.fallbackId, null);
        }
        return result;
    }

    public static InteractionEvent buildEvent(PostClickEventType eventType, Integer contentIndex) {
        EventBuilder3 eventBuilder = (EventBuilder3) EventInfo.defaultInstance.createBuilder();
        eventBuilder.copyOnWrite();
        EventInfo eventInfo = (EventInfo) eventBuilder.instance;
        eventInfo.type = eventType.number;
        // Each field write sets its presence bit too: value 1 for type, and value 2 for payload
        // below.
        eventInfo.bitField0 |= 1;
        EventPayloadBuilder eventBuilder2 = (EventPayloadBuilder) EventPayload.defaultInstance.createBuilder();
        // Unboxing throws NullPointerException when contentIndex is null.
        int index = contentIndex;
        eventBuilder2.copyOnWrite();
        EventPayload eventPayload = (EventPayload) eventBuilder2.instance;
        eventPayload.bitField0 |= 1;
        eventPayload.index = index;
        eventBuilder.copyOnWrite();
        EventInfo eventInfo2 = (EventInfo) eventBuilder.instance;
        EventPayload builtPayload = (EventPayload) eventBuilder2.build();
        builtPayload.getClass();
        eventInfo2.payload = builtPayload;
        eventInfo2.bitField0 |= 2;
        InteractionEventBuilder interactionEventBuilder = (InteractionEventBuilder) InteractionEvent.defaultInstance.createBuilder();
        ClickEventDetailBuilder clickEventDetailBuilder = (ClickEventDetailBuilder) ClickEventDetail.defaultInstance.createBuilder();
        clickEventDetailBuilder.copyOnWrite();
        ClickEventDetail clickEventDetail = (ClickEventDetail) clickEventDetailBuilder.instance;
        // EventInfo is built only after its payload is attached, so the detail carries both the
        // type and the index.
        EventInfo builtEventInfo = (EventInfo) eventBuilder.build();
        builtEventInfo.getClass();
        clickEventDetail.detail = builtEventInfo;
        // The case number is set together with detail so that the detail reads as this member.
        clickEventDetail.detailCase = 16;
        interactionEventBuilder.copyOnWrite();
        InteractionEvent interactionEvent = (InteractionEvent) interactionEventBuilder.instance;
        ClickEventDetail builtDetail = (ClickEventDetail) clickEventDetailBuilder.build();
        builtDetail.getClass();
        interactionEvent.clickEventDetail = builtDetail;
        // Bit value 1024 marks clickEventDetail as present.
        interactionEvent.bitField0 |= 1024;
        return (InteractionEvent) interactionEventBuilder.build();
    }
}
