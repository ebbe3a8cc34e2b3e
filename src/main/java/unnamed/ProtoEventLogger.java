/*
 * Turns billing log events into ProtoEnvelope messages, each stamped with a BillingSettings, and
 * hands them to an EventSink. Per-call LogEventParams overrides are merged into the shared
 * settings under this object's lock, so later events see them, while a multiplier override and a
 * warnings flag affect only the current event. Broadcast and message events skip the merge and use
 * whatever settings are current. Every public path catches any Throwable, including
 * NullPointerExceptions from null arguments, and reports it through BillingLogger.logError instead
 * of throwing.
 */
package unnamed;

public final class ProtoEventLogger implements BillingEventLogger {
    public final EventSink sink;
    /**
     * Volatile so the unlocked readers in logBroadcastEvent and logMessageEvent see the latest
     * merged value; it is only replaced as a whole, inside the synchronized block of
     * mergeSettings.
     */
    public volatile BillingSettings settings;

    public ProtoEventLogger(EventSink sink, BillingSettings defaultSettings) {
        this.sink = sink;
        this.settings = defaultSettings;
    }

    /**
     * Applies updates from a LogEventParams override onto the current BillingSettings,
     * returning the merged BillingSettings that should be used for this one event.
     */
    private BillingSettings mergeSettings(LogEventParams params) {
        BillingSettings current;
        // The lock makes the read, compare and replace of settings atomic, so two concurrent
        // merges cannot both start from the same old value and lose one of the changes.
        synchronized (this) {
            current = settings;

            // One builder collects all three overrides and is created from current only when the
            // first difference is found; if nothing differs, the stored settings object is kept as
            // is.
            BillingSettingsBuilder builder = null;

            Integer newErrorLevel = params.errorLevel;
            // Zero, negative and equal levels leave the settings alone.
            if (newErrorLevel != null && newErrorLevel > 0 && newErrorLevel != current.errorLevel) {
                builder = (BillingSettingsBuilder) current.toBuilder();
                BillingSettingsBuilder b = builder;
                int val = newErrorLevel;
                b.copyOnWrite();
                BillingSettings result = (BillingSettings) b.instance;
                // Bit 8 marks errorLevel as present; each override below sets its own presence bit
                // next to its value.
                result.bitField |= 8;
                result.errorLevel = val;
            }

            Boolean newFlowEnabled = params.flowEnabled;
            if (newFlowEnabled != null) {
                // Unlike the error level, a flag that was never set (bit 64 clear) is always
                // written, even when the requested value equals the field's current reading.
                if ((current.bitField & 64) == 0 || newFlowEnabled != current.flowEnabled) {
                    if (builder == null) builder = (BillingSettingsBuilder) current.toBuilder();
                    BillingSettingsBuilder b = builder;
                    boolean val = newFlowEnabled;
                    b.copyOnWrite();
                    BillingSettings result = (BillingSettings) b.instance;
                    result.bitField |= 64;
                    result.flowEnabled = val;
                }
            }

            int newBroadcastLevel = params.broadcastLevel;
            if (newBroadcastLevel != 0) {
                boolean differs;
                // When bit 32768 is clear there is no stored level to compare with, so any
                // non-zero request is written.
                if ((current.bitField & 32768) != 0) {
                    int currentLevel = BroadcastEventLoggingLevel.fromNumber(current.broadcastLevel);
                    // a result of 0 is compared as 1
                    differs = newBroadcastLevel != (currentLevel == 0 ? 1 : currentLevel);
                } else {
                    differs = true;
                }
                if (differs) {
                    if (builder == null) builder = (BillingSettingsBuilder) current.toBuilder();
                    BillingSettingsBuilder b = builder;
                    // the stored value is one less than the params value
                    int val = newBroadcastLevel - 1;
                    b.copyOnWrite();
                    BillingSettings result = (BillingSettings) b.instance;
                    // For example, a params value of 3 is stored here as 2, with bit 32768 marking
                    // it present.
                    result.broadcastLevel = val;
                    result.bitField |= 32768;
                }
            }

            // Publishing the merged settings inside the lock makes the change persist for later
            // events and for the unlocked readers.
            if (builder != null) {
                current = (BillingSettings) builder.build();
                settings = current;
            }
        }

        // applies to this event only, the stored settings stay unchanged
        Long newMultiplier = params.multiplier;
        // Null and 0 both mean no override. This runs outside the lock because the copy with bit
        // 32 set is returned but never stored.
        if (newMultiplier != null && newMultiplier != 0) {
            BillingSettingsBuilder builder = (BillingSettingsBuilder) current.toBuilder();
            long val = newMultiplier;
            builder.copyOnWrite();
            BillingSettings result = (BillingSettings) builder.instance;
            result.bitField |= 32;
            result.multiplier = val;
            current = (BillingSettings) builder.build();
        }

        return current;
    }

    /**
     * Merges params first, so even a null event still updates the stored settings before
     * logEventWithSettings drops it. A warningsEnabled override is written into the event's
     * details payload; if the event carried a payload case other than 7, that payload is replaced
     * by fresh details holding only the flag. A null params throws inside the try and is only
     * logged.
     */
    @Override
    public void logEvent(LogEventWrapper event, LogEventParams params) {
        try {
            BillingSettings merged = mergeSettings(params);

            Boolean warningsEnabled = params.warningsEnabled;
            if (warningsEnabled != null && event != null) {
                LogEventWrapperBuilder eb = (LogEventWrapperBuilder) event.toBuilder();
                // Payload case 7 means the payload already is a ProtoPayloadDetails, whose other
                // fields are kept; otherwise the default instance is the starting point.
                ProtoPayloadDetails payloadDetails = event.payloadCase == 7
                        ? (ProtoPayloadDetails) event.payload
                        : ProtoPayloadDetails.DEFAULT_INSTANCE;
                ProtoPayloadBuilder payloadBuilder = (ProtoPayloadBuilder) payloadDetails.toBuilder();
                boolean val = warningsEnabled;
                payloadBuilder.copyOnWrite();
                ProtoPayloadDetails updated = (ProtoPayloadDetails) payloadBuilder.instance;
                updated.bitField |= 2;
                updated.warningsEnabled = val;

                eb.copyOnWrite();
                LogEventWrapper wrapper = (LogEventWrapper) eb.instance;
                ProtoPayloadDetails built = (ProtoPayloadDetails) payloadBuilder.build();
                built.getClass();
                wrapper.payload = built;
                wrapper.payloadCase = 7;
                event = (LogEventWrapper) eb.build();
            }

            logEventWithSettings(event, merged);
        } catch (Throwable t) {
            BillingLogger.logError("BillingLogger", "Unable to log.", t);
        }
    }

    /**
     * Same flow as logEvent for LogEventProto, where the details payload uses case 4 instead of 7
     * and the envelope goes through logAlternateEventWithSettings.
     */
    @Override
    public void logAlternateEvent(LogEventProto event, LogEventParams params) {
        try {
            BillingSettings merged = mergeSettings(params);

            Boolean warningsEnabled = params.warningsEnabled;
            if (warningsEnabled != null && event != null) {
                LogEventProtoBuilder eb = (LogEventProtoBuilder) event.toBuilder();
                ProtoPayloadDetails payloadDetails = event.payloadCase == 4
                        ? (ProtoPayloadDetails) event.payload
                        : ProtoPayloadDetails.DEFAULT_INSTANCE;
                ProtoPayloadBuilder payloadBuilder = (ProtoPayloadBuilder) payloadDetails.toBuilder();
                boolean val = warningsEnabled;
                payloadBuilder.copyOnWrite();
                ProtoPayloadDetails updated = (ProtoPayloadDetails) payloadBuilder.instance;
                updated.bitField |= 2;
                updated.warningsEnabled = val;

                eb.copyOnWrite();
                LogEventProto wrapper = (LogEventProto) eb.instance;
                ProtoPayloadDetails built = (ProtoPayloadDetails) payloadBuilder.build();
                built.getClass();
                wrapper.payload = built;
                wrapper.payloadCase = 4;
                event = (LogEventProto) eb.build();
            }

            logAlternateEventWithSettings(event, merged);
        } catch (Throwable t) {
            BillingLogger.logError("BillingLogger", "Unable to log.", t);
        }
    }

    /**
     * Reads the stored settings without merging, so it reflects the last override applied by
     * logEvent or logAlternateEvent. The broadcast is nested in a ProtoServiceInfo that names
     * ProxyBillingBroadcastReceiver with component type 1, and that service info becomes the
     * envelope payload as case 5.
     */
    @Override
    public void logBroadcastEvent(ProtoBroadcastEvent broadcastEvent) {
        try {
            ProtoEnvelopeBuilder env = (ProtoEnvelopeBuilder) ProtoEnvelope.DEFAULT_INSTANCE.createBuilder();
            BillingSettings current = this.settings;
            env.copyOnWrite();
            ProtoEnvelope se = (ProtoEnvelope) env.instance;
            // getClass() acts as a null check: null settings or a null broadcastEvent throw a
            // NullPointerException, which the catch below logs, so no envelope is sent.
            current.getClass();
            se.settings = current;
            se.bitField |= 1;

            ProtoServiceInfoBuilder svc = (ProtoServiceInfoBuilder) ProtoServiceInfo.DEFAULT_INSTANCE.createBuilder();
            svc.copyOnWrite();
            ProtoServiceInfo s1 = (ProtoServiceInfo) svc.instance;
            s1.bitField |= 1;
            s1.componentName = "ProxyBillingBroadcastReceiver";

            svc.copyOnWrite();
            ProtoServiceInfo s2 = (ProtoServiceInfo) svc.instance;
            s2.componentType = 1;
            s2.bitField |= 2;

            svc.copyOnWrite();
            ProtoServiceInfo s3 = (ProtoServiceInfo) svc.instance;
            broadcastEvent.getClass();
            s3.broadcastEvent = broadcastEvent;
            s3.bitField |= 32;

            env.copyOnWrite();
            ProtoServiceInfo serviceInfo = (ProtoServiceInfo) svc.build();
            ProtoEnvelope env2 = (ProtoEnvelope) env.instance;
            serviceInfo.getClass();
            env2.payload = serviceInfo;
            env2.payloadCase = 5;

            ProtoEnvelope out = (ProtoEnvelope) env.build();
            sink.send(out);
        } catch (Throwable t) {
            BillingLogger.logError("BillingLogger", "Unable to log.", t);
        }
    }

    /**
     * Like logBroadcastEvent, but the message event goes straight into the envelope as payload
     * case 8, again with the stored settings unmerged.
     */
    @Override
    public void logMessageEvent(ProtoMessageEvent messageEvent) {
        try {
            ProtoEnvelopeBuilder env = (ProtoEnvelopeBuilder) ProtoEnvelope.DEFAULT_INSTANCE.createBuilder();
            BillingSettings current = this.settings;
            env.copyOnWrite();
            ProtoEnvelope se = (ProtoEnvelope) env.instance;
            current.getClass();
            se.settings = current;
            se.bitField |= 1;

            env.copyOnWrite();
            ProtoEnvelope msg = (ProtoEnvelope) env.instance;
            messageEvent.getClass();
            msg.payload = messageEvent;
            msg.payloadCase = 8;

            sink.send((ProtoEnvelope) env.build());
        } catch (Throwable t) {
            BillingLogger.logError("BillingLogger", "Unable to log.", t);
        }
    }

    /**
     * Being public, it can also be called directly with explicit settings, bypassing the merge and
     * the shared state. A null event returns before any envelope is built, and null settings throw
     * at getClass() and are logged rather than sent. The event becomes payload case 2, and bit 1
     * marks the settings as present.
     */
    public void logEventWithSettings(LogEventWrapper event, BillingSettings settings) {
        if (event == null) return;
        try {
            ProtoEnvelopeBuilder envelopeBuilder = (ProtoEnvelopeBuilder) ProtoEnvelope.DEFAULT_INSTANCE.createBuilder();
            envelopeBuilder.copyOnWrite();
            ProtoEnvelope env = (ProtoEnvelope) envelopeBuilder.instance;
            settings.getClass();
            env.settings = settings;
            env.bitField |= 1;
            envelopeBuilder.copyOnWrite();
            ProtoEnvelope env2 = (ProtoEnvelope) envelopeBuilder.instance;
            env2.payload = event;
            env2.payloadCase = 2;
            ProtoEnvelope out = (ProtoEnvelope) envelopeBuilder.build();
            sink.send(out);
        } catch (Throwable t) {
            BillingLogger.logError("BillingLogger", "Unable to log.", t);
        }
    }

    /**
     * Counterpart of logEventWithSettings for LogEventProto: it sends the event as payload case 3
     * and treats null input the same way.
     */
    public void logAlternateEventWithSettings(LogEventProto event, BillingSettings settings) {
        if (event == null) return;
        try {
            ProtoEnvelopeBuilder env = (ProtoEnvelopeBuilder) ProtoEnvelope.DEFAULT_INSTANCE.createBuilder();
            env.copyOnWrite();
            ProtoEnvelope e1 = (ProtoEnvelope) env.instance;
            settings.getClass();
            e1.settings = settings;
            e1.bitField |= 1;
            env.copyOnWrite();
            ProtoEnvelope e2 = (ProtoEnvelope) env.instance;
            e2.payload = event;
            e2.payloadCase = 3;
            ProtoEnvelope out = (ProtoEnvelope) env.build();
            sink.send(out);
        } catch (Throwable t) {
            BillingLogger.logError("BillingLogger", "Unable to log.", t);
        }
    }

}
