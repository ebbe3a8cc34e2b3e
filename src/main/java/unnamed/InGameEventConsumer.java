/*
 * Turns a MiniAppWebParams event into an InGameEvent proto and queues it with the owner's event
 * logger. The event carries the owner's game state (app id, session id, version), the params'
 * event type and a priority derived from the params' value case. It also holds one ParamEntry per
 * input parameter. Each field is written straight into the lite builder's instance, and the
 * unbuilt builder is handed to eventLogger.buildRequest under MINI_APP_IN_GAME_EVENT.
 */
package unnamed;

import java.util.function.Consumer;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal.ProtobufList;

public final class InGameEventConsumer implements Consumer
{
    public final MiniAppWebClient owner;

    public InGameEventConsumer(MiniAppWebClient owner)
    {
        this.owner = owner;
    }

    @Override
    public final void accept(Object event)
    {
        MiniAppWebParams params = (MiniAppWebParams) event;

        // Maps valueCase to an intermediate level: 1 gives 3, 2 gives 4, 0 gives 2 and anything
        // else gives 1.
        int priorityLevel;
        int valueCase = params.valueCase_;
        switch (valueCase) {
        case 1:
            priorityLevel = 3;
            break;
        case 2:
            priorityLevel = 4;
            break;
        case 0:
            priorityLevel = 2;
            break;
        default:
            priorityLevel = 1;
            break;
        }

        // Maps the level to a value from 2 to 4; level 1 falls to the default and becomes 2, the
        // same as level 2. Example: valueCase 2 gives level 4, protoPriority 4 and priority_ 4 - 2
        // = 2, while an unknown valueCase ends at priority_ 0.
        int protoPriority;
        switch (priorityLevel - 2) {
        case 1:
            protoPriority = 3;
            break;
        case 2:
            protoPriority = 4;
            break;
        case 0:
            protoPriority = 2;
            break;
        default:
            protoPriority = 2;
            break;
        }

        InGameEventBuilder builder = (InGameEventBuilder) InGameEvent.DEFAULT_INSTANCE.createBuilder();

        String appId = owner.gameState.appId;
        // copyOnWrite runs before every direct write, so the builder mutates its own instance and
        // not one already returned by build. The getClass calls throw NullPointerException for a
        // null appId or sessionId before that field changes.
        builder.copyOnWrite();
        InGameEvent ev1 = (InGameEvent) builder.instance;
        appId.getClass();
        ev1.bitField0_ |= 1;
        ev1.appId_ = appId;

        String sessionId = owner.gameState.sessionId;
        builder.copyOnWrite();
        InGameEvent ev2 = (InGameEvent) builder.instance;
        sessionId.getClass();
        ev2.bitField0_ |= 8;
        ev2.sessionId_ = sessionId;

        int version = owner.gameState.version;
        builder.copyOnWrite();
        InGameEvent ev3 = (InGameEvent) builder.instance;
        ev3.bitField0_ |= 16;
        ev3.version_ = version;

        int eventType = params.eventType_;
        builder.copyOnWrite();
        InGameEvent ev4 = (InGameEvent) builder.instance;
        ev4.bitField0_ |= 2;
        ev4.eventType_ = eventType;

        builder.copyOnWrite();
        InGameEvent ev5 = (InGameEvent) builder.instance;
        ev5.priority_ = protoPriority - 2;
        ev5.bitField0_ |= 4;

        ProtobufList params2 = params.params_;
        // Each input parameter becomes a ParamValue wrapped in a ParamEntry keyed by its id,
        // appended in input order; an empty list gives an event with no params.
        for (MiniAppParamValue paramMsg : (Iterable<MiniAppParamValue>) params2) {
            ParamValueBuilder paramBuilder = (ParamValueBuilder) ParamValue.DEFAULT_INSTANCE.createBuilder();

            // paramKind 2, 3 and 4 map to kinds 1 to 3 (int, double, boolean), 0 maps to 4, and
            // anything else maps to 0.
            int paramKind = paramMsg.kind_;
            int kind;
            switch (paramKind) {
            case 2:
                kind = 1;
                break;
            case 3:
                kind = 2;
                break;
            case 4:
                kind = 3;
                break;
            case 0:
                kind = 4;
                break;
            default:
                kind = 0;
                break;
            }

            // An unrecognised kind aborts the whole event: throw null raises a
            // NullPointerException and nothing is logged.
            if (kind == 0) {
                throw null;
            }

            // Kind 4 (paramKind 0) matches no case, so that ParamValue is built with its value
            // left unset.
            switch (kind - 1) {
            case 0:
                int iVal = 0;
                if (paramKind == 2) {
                    // value_ holds the boxed payload, so it is cast to the wrapper type that
                    // matches the kind.
                    iVal = ((Integer) paramMsg.value_).intValue();
                }
                paramBuilder.copyOnWrite();
                ParamValue pv1 = (ParamValue) paramBuilder.instance;
                pv1.kind_ = 1;
                pv1.value_ = Integer.valueOf(iVal);
                break;
            case 1:
                double dVal = 0.0d;
                if (paramKind == 3) {
                    dVal = ((Double) paramMsg.value_).doubleValue();
                }
                paramBuilder.copyOnWrite();
                ParamValue pv2 = (ParamValue) paramBuilder.instance;
                pv2.kind_ = 2;
                pv2.value_ = Double.valueOf(dVal);
                break;
            case 2:
                boolean bVal = false;
                if (paramKind == 4) {
                    bVal = ((Boolean) paramMsg.value_).booleanValue();
                }
                paramBuilder.copyOnWrite();
                ParamValue pv3 = (ParamValue) paramBuilder.instance;
                pv3.kind_ = 3;
                pv3.value_ = Boolean.valueOf(bVal);
                break;
            }

            ParamEntryBuilder entryBuilder = (ParamEntryBuilder) ParamEntry.DEFAULT_INSTANCE.createBuilder();

            int id = paramMsg.id_;
            entryBuilder.copyOnWrite();
            ParamEntry entry1 = (ParamEntry) entryBuilder.instance;
            entry1.bitField0_ |= 1;
            entry1.key_ = id;

            ParamValue builtParam = (ParamValue) paramBuilder.build();
            entryBuilder.copyOnWrite();
            ParamEntry entry2 = (ParamEntry) entryBuilder.instance;
            builtParam.getClass();
            entry2.value_ = builtParam;
            entry2.bitField0_ |= 2;

            ParamEntry builtEntry = (ParamEntry) entryBuilder.build();
            builder.copyOnWrite();
            InGameEvent ev6 = (InGameEvent) builder.instance;
            builtEntry.getClass();

            // The params list may be the unmodifiable default, so it is swapped for a mutable copy
            // before the first add.
            ProtobufList list = ev6.params_;
            if (!list.isModifiable()) {
                ev6.params_ = GeneratedMessageLite.mutableCopy(list);
            }
            ev6.params_.add(builtEntry);
        }

        // buildRequest receives the builder, not a built message. The request is stamped with the
        // event manager's getTimeoutMs value and then queued on that same manager.
        BaseRequest3 request = owner.eventLogger.buildRequest(builder, EventCategory.MINI_APP_IN_GAME_EVENT);
        EventSink2 delayedManager = request.request.eventManager;
        request.timestamp = delayedManager.getTimeoutMs();
        delayedManager.addEvent(request);
    }

    /**
     * Delegates to the default Consumer.andThen composition.
     */
    @Override
    public final Consumer andThen(Consumer next)
    {
        return Consumer.super.andThen(next);
    }
}
