/*
 * Collects one SessionRecord per cast device over a session's life. When the session ends, is
 * suspended or fails to start, the record becomes a SessionLogEvent protobuf and is handed to the
 * SessionLogger's executor. A single instance is set by init. The static callbacks lock the class
 * and do nothing unless logging is enabled and init has run. Records sit in a concurrent map keyed
 * by the deviceId string read from the device. Each finish removes the record, so the next event
 * for that device starts a fresh one.
 */
package unnamed;

import android.text.TextUtils;

import com.google.android.gms.cast.CastDevice;
import com.google.android.gms.cast.internal.CastEurekaInfo;

import j$.util.concurrent.ConcurrentHashMap;

import java.util.List;
import java.util.Map;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.Internal.IntList;
import com.google.protobuf.AbstractMessageLite;

public final class SessionTracker2 {
    /**
     * Set by init and read by the static callbacks. Null until init runs.
     */
    public static SessionTracker2 instance;
    private final SessionLogger logger;
    private final String type;
    private final Map records;

    private SessionTracker2(SessionLogger logger, String type) {
        this.logger = logger;
        this.type = type;
        records = new ConcurrentHashMap<>();
    }

    /**
     * Later calls are ignored and keep the first logger and type.
     */
    public static synchronized void init(SessionLogger logger, String type) {
        if (instance == null) {
            instance = new SessionTracker2(logger, type);
        }
    }

    /**
     * The three finishing callbacks differ only in their flags. Ended passes ended=true, suspended
     * passes suspended=true, and a failed start passes both false. Only the failed-start case lets
     * finishRecord add event code 2.
     */
    public static void onSessionEnded(SessionInfo4 sessionInfo, int reason) {
        synchronized (SessionTracker2.class) {
            if (SessionLogger.loggingEnabled) {
                SessionTracker2 sessionTracker = instance;
                if (sessionTracker != null) {
                    sessionTracker.finishRecord(sessionInfo, reason, true, false);
                }
            }
        }
    }

    public static void onSessionSuspended(SessionInfo4 sessionInfo, int reason) {
        synchronized (SessionTracker2.class) {
            if (SessionLogger.loggingEnabled) {
                SessionTracker2 sessionTracker = instance;
                if (sessionTracker != null) {
                    sessionTracker.finishRecord(sessionInfo, reason, false, true);
                }
            }
        }
    }

    public static void onSessionStarted(SessionInfo4 sessionInfo) {
        synchronized (SessionTracker2.class) {
            if (SessionLogger.loggingEnabled) {
                SessionTracker2 sessionTracker = instance;
                if (sessionTracker != null) {
                    sessionTracker.getOrCreateRecord(sessionInfo).startedTime = System.currentTimeMillis();
                }
            }
        }
    }

    public static void onReconnectAttempt(SessionInfo4 sessionInfo) {
        synchronized (SessionTracker2.class) {
            if (SessionLogger.loggingEnabled) {
                SessionTracker2 sessionTracker = instance;
                if (sessionTracker != null) {
                    SessionRecord sessionRecord = sessionTracker.getOrCreateRecord(sessionInfo);
                    // -1 is treated as "not started". Each reconnect attempt made while
                    // startedTime is -1 adds event code 3. attemptCount counts every attempt,
                    // before or after the start.
                    if (sessionRecord.startedTime == -1L) {
                        sessionRecord.events.add(3);
                    }
                    sessionRecord.attemptCount++;
                }
            }
        }
    }

    public static void onSessionStartFailed(SessionInfo4 sessionInfo, int reason) {
        synchronized (SessionTracker2.class) {
            if (SessionLogger.loggingEnabled) {
                SessionTracker2 sessionTracker = instance;
                if (sessionTracker != null) {
                    sessionTracker.finishRecord(sessionInfo, reason, false, false);
                }
            }
        }
    }

    /**
     * Unlike the static callbacks, this method is neither synchronized nor checked against
     * loggingEnabled. Any earlier record for the device is discarded without being logged. The new
     * one is marked active, with the caller's manual flag and the current time as startingTime.
     */
    public final void onSessionStarting(SessionInfo4 sessionInfo, boolean manual) {
        String deviceId = sessionInfo.device.a;
        Map records = this.records;
        records.remove(deviceId);
        SessionRecord sessionRecord = new SessionRecord();
        sessionRecord.route = sessionInfo;
        sessionRecord.manual = manual;
        sessionRecord.active = true;
        sessionRecord.startingTime = System.currentTimeMillis();
        records.put(deviceId, sessionRecord);
    }

    /**
     * A record created here, instead of in onSessionStarting, begins with event code 1 and the
     * given route. This method does not set its active flag or startingTime.
     */
    private final SessionRecord getOrCreateRecord(SessionInfo4 sessionInfo) {
        String deviceId = sessionInfo.device.a;
        Map records = this.records;
        SessionRecord sessionRecord = (SessionRecord) records.get(deviceId);
        if (sessionRecord == null) {
            records.remove(deviceId);
            sessionRecord = new SessionRecord();
            sessionRecord.route = sessionInfo;
            sessionRecord.events.add(1);
            records.put(deviceId, sessionRecord);
        }
        return sessionRecord;
    }

    // Closes the record of the device and submits the collected session data as a log event.
    private final void finishRecord(SessionInfo4 sessionInfo, int reason, boolean ended, boolean suspended) {
        // Because the lookup goes through getOrCreateRecord, a finish with no earlier record still
        // produces a log event, with code 1 in its list.
        SessionRecord sessionRecord = getOrCreateRecord(sessionInfo);
        // Only a failed start passes both flags false. If such a session never reached started,
        // event code 2 is added.
        if (sessionRecord.startedTime == -1L && !ended && !suspended) {
            sessionRecord.events.add(2);
        }
        sessionRecord.endTime = System.currentTimeMillis();
        sessionRecord.reason = reason;
        sessionRecord.ended = ended;
        sessionRecord.suspended = suspended;
        String deviceId = sessionInfo.device.a;
        // The record is removed before the event is built, so each record is logged once. A later
        // event for this device creates a new record.
        SessionRecord record = (SessionRecord) this.records.remove(deviceId);
        if (record != null) {
            // Protobuf-lite builders need copyOnWrite before each direct write to
            // builder.instance, which is why every field write below is preceded by one. Each
            // written field also sets its presence bit in bitField0 or bitField1.
            SessionLogEventBuilder logBuilder = (SessionLogEventBuilder) SessionLogEvent.DEFAULT_INSTANCE.createBuilder();
            ClientInfo clientInfo = ClientInfoFactory.create(this.type);
            logBuilder.copyOnWrite();
            SessionLogEvent logEvent = (SessionLogEvent) logBuilder.instance;
            // The getClass() calls here and below act as null checks. A null value throws
            // NullPointerException before it can be stored.
            clientInfo.getClass();
            ProtobufList clientInfos = logEvent.clientInfos;
            // An unmodifiable list is replaced by a mutable copy before the add. The events list
            // below is handled the same way.
            if (!clientInfos.isModifiable()) {
                logEvent.clientInfos = GeneratedMessageLite.mutableCopy(clientInfos);
            }
            logEvent.clientInfos.add(clientInfo);
            CastDevice castDevice = record.route.device;
            String deviceBuild = castDevice.k;
            // deviceBuild is set whenever it is non-null, even if empty. model and the info
            // strings below are set only when TextUtils.isEmpty is false. Example: an empty model
            // leaves both deviceModel and DeviceInfo.model unset, along with presence bits 0x800
            // and 1.
            if (deviceBuild != null) {
                logBuilder.copyOnWrite();
                SessionLogEvent withBuild = (SessionLogEvent) logBuilder.instance;
                withBuild.bitField0 |= 0x40000;
                withBuild.deviceBuild = deviceBuild;
            }
            DeviceInfoBuilder deviceBuilder = (DeviceInfoBuilder) DeviceInfo.DEFAULT_INSTANCE.createBuilder();
            String model = castDevice.d;
            if (!TextUtils.isEmpty(model)) {
                logBuilder.copyOnWrite();
                SessionLogEvent withModel = (SessionLogEvent) logBuilder.instance;
                withModel.bitField0 |= 0x800;
                withModel.deviceModel = model;
                deviceBuilder.copyOnWrite();
                DeviceInfo modelInfo = (DeviceInfo) deviceBuilder.instance;
                modelInfo.bitField0 |= 1;
                modelInfo.model = model;
            }
            CastEurekaInfo eurekaInfo = castDevice.b();
            // Without eureka info, the firmware, build version, product, manufacturer, build type
            // and debug fields of DeviceInfo all stay unset.
            if (eurekaInfo != null) {
                String firmwareVersion = eurekaInfo.d;
                if (!TextUtils.isEmpty(firmwareVersion)) {
                    deviceBuilder.copyOnWrite();
                    DeviceInfo firmwareInfo = (DeviceInfo) deviceBuilder.instance;
                    firmwareVersion.getClass();
                    firmwareInfo.bitField0 |= 2;
                    firmwareInfo.firmwareVersion = firmwareVersion;
                }
                String buildVersion = eurekaInfo.e;
                if (!TextUtils.isEmpty(buildVersion)) {
                    deviceBuilder.copyOnWrite();
                    DeviceInfo buildInfo = (DeviceInfo) deviceBuilder.instance;
                    buildVersion.getClass();
                    buildInfo.bitField0 |= 4;
                    buildInfo.buildVersion = buildVersion;
                }
                String productName = eurekaInfo.f;
                if (!TextUtils.isEmpty(productName)) {
                    deviceBuilder.copyOnWrite();
                    DeviceInfo productInfo = (DeviceInfo) deviceBuilder.instance;
                    productName.getClass();
                    productInfo.bitField0 |= 8;
                    productInfo.productName = productName;
                }
                String manufacturer = eurekaInfo.g;
                if (!TextUtils.isEmpty(manufacturer)) {
                    deviceBuilder.copyOnWrite();
                    DeviceInfo manufacturerInfo = (DeviceInfo) deviceBuilder.instance;
                    manufacturer.getClass();
                    manufacturerInfo.bitField0 |= 0x10;
                    manufacturerInfo.manufacturer = manufacturer;
                }
                String buildType = eurekaInfo.h;
                if (!TextUtils.isEmpty(buildType)) {
                    deviceBuilder.copyOnWrite();
                    DeviceInfo buildTypeInfo = (DeviceInfo) deviceBuilder.instance;
                    buildType.getClass();
                    buildTypeInfo.bitField0 |= 0x20;
                    buildTypeInfo.buildType = buildType;
                }
                // When eureka info exists, debugBuild is always written, even when false, so
                // presence bit 0x100 is set.
                boolean isDebug = eurekaInfo.j;
                deviceBuilder.copyOnWrite();
                DeviceInfo debugInfo = (DeviceInfo) deviceBuilder.instance;
                debugInfo.bitField0 |= 0x100;
                debugInfo.debugBuild = isDebug;
            }
            // Stored as one less than the value fromFlags returns. For example, 3 is stored as 2.
            int capabilityLevel = CapabilityConverter.fromFlags(castDevice.a());
            deviceBuilder.copyOnWrite();
            DeviceInfo levelInfo = (DeviceInfo) deviceBuilder.instance;
            levelInfo.capabilityLevel = capabilityLevel - 1;
            levelInfo.bitField0 |= 0x80;
            DeviceInfo deviceInfo = (DeviceInfo) deviceBuilder.build();
            logBuilder.copyOnWrite();
            SessionLogEvent withDevice = (SessionLogEvent) logBuilder.instance;
            deviceInfo.getClass();
            withDevice.deviceInfo = deviceInfo;
            withDevice.bitField1 |= 0x8000000;

            SessionStatsBuilder statsBuilder = (SessionStatsBuilder) SessionStats.DEFAULT_INSTANCE.createBuilder();
            // The nested RouteInfo carries only the routeId of the record's route.
            String routeId = record.route.routeId;
            RouteInfoBuilder routeBuilder = (RouteInfoBuilder) RouteInfo.DEFAULT_INSTANCE.createBuilder();
            routeBuilder.copyOnWrite();
            RouteInfo routeFields = (RouteInfo) routeBuilder.instance;
            routeFields.bitField0 |= 1;
            routeFields.routeId = routeId;
            RouteInfo routeInfo = (RouteInfo) routeBuilder.build();

            // A null sessionId on the record throws at key.getClass(), and nothing is submitted.
            String key = record.sessionId;
            statsBuilder.copyOnWrite();
            SessionStats ev = (SessionStats) statsBuilder.instance;
            key.getClass();
            ev.bitField0 |= 1;
            ev.sessionId = key;

            statsBuilder.copyOnWrite();
            SessionStats ev2 = (SessionStats) statsBuilder.instance;
            routeInfo.getClass();
            ev2.route = routeInfo;
            ev2.bitField0 |= 2;

            // Records made by onSessionStarting carry the caller's manual flag and active=true.
            // Records made by getOrCreateRecord keep SessionRecord's initial values for both.
            boolean manual = record.manual;
            statsBuilder.copyOnWrite();
            SessionStats ev3 = (SessionStats) statsBuilder.instance;
            ev3.bitField0 |= 4;
            ev3.manual = manual;

            boolean active = record.active;
            statsBuilder.copyOnWrite();
            SessionStats ev4 = (SessionStats) statsBuilder.instance;
            ev4.bitField0 |= 8;
            ev4.active = active;

            boolean stopped = record.ended;
            statsBuilder.copyOnWrite();
            SessionStats ev5 = (SessionStats) statsBuilder.instance;
            ev5.bitField0 |= 0x10;
            ev5.ended = stopped;

            boolean paused = record.suspended;
            statsBuilder.copyOnWrite();
            SessionStats ev6 = (SessionStats) statsBuilder.instance;
            ev6.bitField0 |= 0x20;
            ev6.suspended = paused;

            int recordReason = record.reason;
            statsBuilder.copyOnWrite();
            SessionStats ev7 = (SessionStats) statsBuilder.instance;
            ev7.bitField0 |= 0x100;
            ev7.reason = recordReason;

            int attempts = record.attemptCount;
            statsBuilder.copyOnWrite();
            SessionStats ev8 = (SessionStats) statsBuilder.instance;
            ev8.bitField0 |= 0x200;
            ev8.attemptCount = attempts;

            // Latency and duration need both a startingTime and a startedTime. Example:
            // startingTime 1000, startedTime 1400 and endTime 5400 give startLatency 400 and
            // sessionDuration 4000. If either start time is -1, both fields are written as -1.
            long startingTime = record.startingTime;
            long startedTime;
            if (startingTime != -1L && (startedTime = record.startedTime) != -1L) {
                statsBuilder.copyOnWrite();
                SessionStats ev9 = (SessionStats) statsBuilder.instance;
                ev9.bitField0 |= 0x40;
                ev9.startLatency = startedTime - startingTime;
                long endTime = record.endTime;
                if (endTime != -1L) {
                    long duration = endTime - record.startedTime;
                    statsBuilder.copyOnWrite();
                    SessionStats ev10 = (SessionStats) statsBuilder.instance;
                    ev10.bitField0 |= 0x80;
                    ev10.sessionDuration = duration;
                }
            } else {
                statsBuilder.copyOnWrite();
                SessionStats ev11 = (SessionStats) statsBuilder.instance;
                ev11.bitField0 |= 0x40;
                ev11.startLatency = -1L;
                statsBuilder.copyOnWrite();
                SessionStats ev12 = (SessionStats) statsBuilder.instance;
                ev12.bitField0 |= 0x80;
                ev12.sessionDuration = -1L;
            }

            // Event codes are copied in the order they were added. Example: a reconnect attempt
            // creates the record while startedTime is -1, and a failed start then finishes it. The
            // list is [1, 3, 2].
            List eventCodes = record.events;
            statsBuilder.copyOnWrite();
            SessionStats ev13 = (SessionStats) statsBuilder.instance;
            IntList list = ev13.events;
            if (!list.isModifiable()) {
                ev13.events = GeneratedMessageLite.mutableCopy(list);
            }
            AbstractMessageLite.addAll(eventCodes, ev13.events);
            SessionStats stats = (SessionStats) statsBuilder.build();
            logBuilder.copyOnWrite();
            SessionLogEvent withStats = (SessionLogEvent) logBuilder.instance;
            stats.getClass();
            withStats.sessionStats = stats;
            withStats.bitField1 |= 0x4000000;

            // The finished event is wrapped in a LogTask and handed to the logger's executor
            // rather than written inline.
            SessionLogger manager = this.logger;
            SessionLogEvent finalSession = (SessionLogEvent) logBuilder.build();
            LogTask task = new LogTask(manager, finalSession, 342);
            manager.executor.execute(task);
        }
    }
}
