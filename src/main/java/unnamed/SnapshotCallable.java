/*
 * Takes a battery snapshot for the process and reports how battery use changed since the previous
 * snapshot. SnapshotCallable.a asks the module's sampling dispatcher whether to run. It then reads
 * and parses the last stored snapshot from shared preferences under the snapshot store's lock,
 * gathers this uid's HealthStats into a BatteryStatsProto, rewrites its timer lists, and writes
 * the new snapshot back under the same lock. If both snapshots carry the same version values and
 * their elapsed and wall-clock intervals agree, the stats are subtracted, wrapped in a Report and
 * passed to the metric component's executor. Otherwise the returned future is already complete
 * with null, and every thrown exception leaves through sneakyThrow unchanged.
 */
package unnamed;

import com.google.common.util.concurrent.Futures;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.health.HealthStats;
import android.os.health.SystemHealthManager;
import android.util.Base64;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.MessageLite;
import com.google.protobuf.Parser;

import j$.util.DesugarCollections;
import j$.util.Objects;

import java.io.IOException;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executor;

import javax.inject.Provider;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.AbstractMessageLite;

/**
 * One instance pairs a module with the snapshot type recorded for it, and each call to a() takes,
 * stores and compares one snapshot. The object keeps no state between calls: the previous snapshot
 * is read from preferences every time.
 */
public final class SnapshotCallable implements bbfl {
    /**
     * Supplies everything a() uses: the metric component for sampling and dispatch, the snapshot
     * store whose lock guards the preference key, the stats source provider, and the registry
     * owner that the failure path uses to drop this module.
     */
    public final SnapshotModule module;
    /**
     * Copied into each new snapshot. When persisted, a nonzero value is written as value minus one
     * and presence bit 32 is set, so 3 is stored as 2. A value of 0 is not written at all, and
     * reads back as 0.
     */
    public final int snapshotType;

    public SnapshotCallable(SnapshotModule snapshotModule, int snapshotType) {
        this.module = snapshotModule;
        this.snapshotType = snapshotType;
    }

    /**
     * Builds its result in one pass: sampling gate, read previous snapshot, capture current stats,
     * persist, compare, then either dispatch a report or return a completed null future. The
     * previous snapshot must be read before the new one overwrites the same preference key, or the
     * comparison would have nothing earlier to compare against.
     */
    @Override
    public final ListenableFuture a() {
        try {
            SnapshotModule snapshotModule = this.module;
            MetricComponent metricComponent = snapshotModule.metricComponent;
            Report report = null;
            SamplingDecision samplingDecision;
            // The decision falls back to SamplingDecision.DEFAULT in three cases: the component is
            // shut down, the dispatcher's kill switch is triggered, or the dispatcher is disabled.
            // Only an enabled dispatcher consults its sampler, passing null. The early return
            // below depends on samplingRate alone, so the outcome for DEFAULT rests on that
            // constant's rate.
            if (metricComponent.shutdown.isShutdown) {
                samplingDecision = SamplingDecision.DEFAULT;
            } else {
                SamplingDispatcher dispatcher = metricComponent.dispatcher;
                if (dispatcher.killSwitch.isTriggered()) {
                    samplingDecision = SamplingDecision.DEFAULT;
                } else {
                    samplingDecision = dispatcher.enabled ? dispatcher.sampler.getDecision(null) : SamplingDecision.DEFAULT;
                }
            }
            // This early return comes before the main-thread check, so a sampled-out call never
            // throws WrongThreadException, whichever thread it runs on.
            if (samplingDecision.samplingRate == -1) {
                return Futures.immediateFuture(null);
            }
            // This check runs before any preference read or HealthStats call. Each synchronized
            // block below repeats it, so no storage access starts while holding the lock on the
            // main thread.
            if (MainThreadChecker.isMainThread(Thread.currentThread())) {
                throw new WrongThreadException("Must be called on a background thread");
            }
            // Locking the store makes this read exclusive with the write block further down, which
            // locks the same object. The parsed result is kept in snapshotData and outlives the
            // lock for the later comparison.
            final SnapshotStore snapshotStore = snapshotModule.snapshotStore;
            SnapshotData snapshotData;
            synchronized (snapshotStore) {
                final StoreContext storeContext = snapshotStore.storeContext;
                ProcessState defaultInstance = ProcessState.DEFAULT_INSTANCE;
                Parser messageParser = defaultInstance.getParserForType();
                if (MainThreadChecker.isMainThread(Thread.currentThread())) {
                    throw new WrongThreadException("Must be called on a background thread");
                }
                byte[] bArr;
                // When storage cannot be accessed, bArr stays null and the call continues as if no
                // snapshot had been stored. A missing key returns the empty default, which decodes
                // to a zero-length array and takes the same no-snapshot path.
                if (Initializer3.canAccessStorage(storeContext.context)) {
                    bArr = Base64.decode(((SharedPreferences) storeContext.configProvider.get()).getString("primes.battery.snapshot", ""), 0);
                } else {
                    bArr = null;
                }
                Object parsed;
                // A bad header byte or a parse failure is logged and becomes null rather than an
                // exception, so one unreadable stored value costs only one missed comparison. The
                // next successful write replaces it.
                if (bArr != null && bArr.length != 0) {
                    // The stored value is a header byte followed by the serialized proto.
                    if (bArr[0] == 1) {
                        try {
                            // Parses from offset 1 for length minus one, skipping the header byte.
                            // For example, a 10-byte decoded array parses bytes 1 to 9. An empty
                            // extension registry is used, so the parser does not resolve proto
                            // extensions here.
                            parsed = messageParser.parseFrom(bArr, 1, bArr.length - 1, ExtensionRegistryLite.getEmptyRegistry());
                        } catch (InvalidProtocolBufferException e2) {
                            StringConcat.logWithCauseAlt(PrimesLoggerTag.logger.e(), "failure reading proto", "com/google/android/libraries/performance/primes/persistent/PersistentStorage", "readProto", 'Q', "PersistentStorage.java", e2);
                            parsed = null;
                        }
                    } else {
                        ((bars) ((bars) PrimesLoggerTag.logger.e()).j("com/google/android/libraries/performance/primes/persistent/PersistentStorage", "readProto", 84, "PersistentStorage.java")).q("wrong header");
                        parsed = null;
                    }
                } else {
                    parsed = null;
                }
                ProcessState processState = (ProcessState) parsed;
                if (processState == null) {
                    snapshotData = null;
                } else {
                    int storedType;
                    // The stored type is read only when presence bit 32 is set; otherwise it is 0,
                    // which means no type. A set value goes through ProtoEnumResolver.resolve, and
                    // a resolved 0 becomes 1, so a present type never reads back as 0.
                    if ((processState.bitField0 & 32) != 0) {
                        int resolved = ProtoEnumResolver.resolve(processState.snapshotType);
                        storedType = resolved == 0 ? 1 : resolved;
                    } else {
                        storedType = 0;
                    }
                    // Each optional field becomes null unless its presence bit is set: 2 for
                    // elapsed time, 4 for wall time, 8 for version code, 16 for version-name hash,
                    // 64 for event name, 256 for extension, and 512 for charge counter. Battery
                    // stats are never null here: a missing message becomes
                    // BatteryStatsProto.DEFAULT_INSTANCE. Nulls in the other fields later block
                    // the comparison.
                    snapshotData = new SnapshotData(processState.batteryStats == null ? BatteryStatsProto.DEFAULT_INSTANCE : processState.batteryStats, (processState.bitField0 & 2) != 0 ? Long.valueOf(processState.elapsedTime) : null, (processState.bitField0 & 4) != 0 ? Long.valueOf(processState.currentTime) : null, (processState.bitField0 & 8) != 0 ? Long.valueOf(processState.versionCode) : null, (processState.bitField0 & 16) != 0 ? Long.valueOf(processState.versionNameHash) : null, storedType, (processState.bitField0 & 64) != 0 ? processState.customEventName : null, (processState.bitField0 & 256) != 0 ? (processState.metricExtension == null ? ProtoBytesValue.DEFAULT_INSTANCE : processState.metricExtension) : null, (processState.bitField0 & 512) != 0 ? Integer.valueOf(processState.chargeCounter) : null);
                }
            }
            // The stats source is fetched fresh from the provider on each call. The battery config
            // comes from a new BatteryConfigFactory over the application component's battery
            // module, and getClass() throws NullPointerException if the provider yields null.
            StatsSource statsSource = (StatsSource) snapshotModule.statsSourceProvider.get();
            BatteryModule batteryModule = ((ApplicationComponent) ((ComponentHolder) statsSource.appComponents).component).batteryModule;
            BatteryConfig batteryConfig = (BatteryConfig) ((Provider) new BatteryConfigFactory(batteryModule).provider).get();
            batteryConfig.getClass();
            Integer valueOf;
            // A charge-counter reading is taken only while the battery config is enabled. Negative
            // readings are treated as unavailable. For example, -1 becomes null, which leaves
            // presence bit 512 unset when persisted and skips the charge delta in any report.
            if (batteryConfig.isEnabled()) {
                int intProperty = statsSource.getStatsProperties().getIntProperty(1);
                valueOf = intProperty;
                if (intProperty < 0) {
                    valueOf = null;
                }
            } else {
                valueOf = null;
            }
            TimeSource clock = statsSource.clock;
            // Both clocks are read together, before the HealthStats snapshot. The later comparison
            // checks that the elapsed interval and the wall-clock interval between two snapshots
            // agree, so each pair must be taken at nearly the same moment.
            final Long valueOf2 = clock.elapsedRealtime();
            final Long valueOf3 = clock.now().toEpochMilli();
            SystemStatsContext systemStatsContext = statsSource.systemStatsContext;
            // "systemhealth" is the name Context uses for SystemHealthManager. If the service is
            // absent, healthStats stays null. Every measurement then reads as 0, every single
            // timer as null and both stats maps as empty; the timer lists come from
            // HealthStatsUtil.getTimers with a null source.
            SystemHealthManager systemHealthManager = (SystemHealthManager) systemStatsContext.context.getSystemService("systemhealth");
            HealthStats healthStats = systemHealthManager != null ? systemHealthManager.takeMyUidSnapshot() : null;
            ((BatteryConfig) ((Provider) new BatteryConfigFactory(batteryModule).provider).get()).getClass();
            // The builder starts from the default instance, and each field below is set only when
            // it has data. copyOnWrite precedes every mutation so that the builder's instance is
            // writable before a field or presence bit changes.
            BatteryStatsProtoBuilder statsBuilder = (BatteryStatsProtoBuilder) BatteryStatsProto.DEFAULT_INSTANCE.newBuilderForType();
            // This pattern repeats for every measurement key. A missing key reads as 0, and a
            // value is stored with its presence bit only when it is nonzero, negative included. So
            // a measured 0 and a missing key produce the same message.
            long measurement = (healthStats != null && healthStats.hasMeasurement(10001)) ? healthStats.getMeasurement(10001) : 0L;
            if (measurement != 0) {
                statsBuilder.copyOnWrite();
                BatteryStatsProto batteryStatsProto = (BatteryStatsProto) statsBuilder.instance;
                batteryStatsProto.bitField0 |= 1;
                batteryStatsProto.measurement10001 = measurement;
            }
            long measurement2 = (healthStats != null && healthStats.hasMeasurement(10002)) ? healthStats.getMeasurement(10002) : 0L;
            if (measurement2 != 0) {
                statsBuilder.copyOnWrite();
                BatteryStatsProto batteryStatsProto2 = (BatteryStatsProto) statsBuilder.instance;
                batteryStatsProto2.bitField0 |= 2;
                batteryStatsProto2.measurement10002 = measurement2;
            }
            long measurement3 = (healthStats != null && healthStats.hasMeasurement(10003)) ? healthStats.getMeasurement(10003) : 0L;
            if (measurement3 != 0) {
                statsBuilder.copyOnWrite();
                BatteryStatsProto batteryStatsProto3 = (BatteryStatsProto) statsBuilder.instance;
                batteryStatsProto3.bitField0 |= 4;
                batteryStatsProto3.measurement10003 = measurement3;
            }
            long measurement4 = (healthStats != null && healthStats.hasMeasurement(10004)) ? healthStats.getMeasurement(10004) : 0L;
            if (measurement4 != 0) {
                statsBuilder.copyOnWrite();
                BatteryStatsProto batteryStatsProto4 = (BatteryStatsProto) statsBuilder.instance;
                batteryStatsProto4.bitField0 |= 8;
                batteryStatsProto4.measurement10004 = measurement4;
            }
            // Repeated timer fields are filled the same way for each key. copyOnWrite makes the
            // builder writable, mutableCopy replaces the list if it is not modifiable, and addAll
            // appends every timer HealthStatsUtil.getTimers returned. An empty result leaves the
            // field empty but still modifiable.
            List timers = HealthStatsUtil.getTimers(healthStats, 10005);
            statsBuilder.copyOnWrite();
            BatteryStatsProto batteryStatsProto5 = (BatteryStatsProto) statsBuilder.instance;
            ProtobufList protoList = batteryStatsProto5.timers10005;
            if (!protoList.isModifiable()) {
                batteryStatsProto5.timers10005 = GeneratedMessageLite.mutableCopy(protoList);
            }
            AbstractMessageLite.addAll(timers, batteryStatsProto5.timers10005);
            List timers2 = HealthStatsUtil.getTimers(healthStats, 10006);
            statsBuilder.copyOnWrite();
            BatteryStatsProto batteryStatsProto6 = (BatteryStatsProto) statsBuilder.instance;
            ProtobufList protoList2 = batteryStatsProto6.timers10006;
            if (!protoList2.isModifiable()) {
                batteryStatsProto6.timers10006 = GeneratedMessageLite.mutableCopy(protoList2);
            }
            AbstractMessageLite.addAll(timers2, batteryStatsProto6.timers10006);
            List timers3 = HealthStatsUtil.getTimers(healthStats, 10007);
            statsBuilder.copyOnWrite();
            BatteryStatsProto batteryStatsProto7 = (BatteryStatsProto) statsBuilder.instance;
            ProtobufList protoList3 = batteryStatsProto7.timers10007;
            if (!protoList3.isModifiable()) {
                batteryStatsProto7.timers10007 = GeneratedMessageLite.mutableCopy(protoList3);
            }
            AbstractMessageLite.addAll(timers3, batteryStatsProto7.timers10007);
            List timers4 = HealthStatsUtil.getTimers(healthStats, 10008);
            statsBuilder.copyOnWrite();
            BatteryStatsProto batteryStatsProto8 = (BatteryStatsProto) statsBuilder.instance;
            ProtobufList protoList4 = batteryStatsProto8.timers10008;
            if (!protoList4.isModifiable()) {
                batteryStatsProto8.timers10008 = GeneratedMessageLite.mutableCopy(protoList4);
            }
            AbstractMessageLite.addAll(timers4, batteryStatsProto8.timers10008);
            List timers5 = HealthStatsUtil.getTimers(healthStats, 10009);
            statsBuilder.copyOnWrite();
            BatteryStatsProto batteryStatsProto9 = (BatteryStatsProto) statsBuilder.instance;
            ProtobufList protoList5 = batteryStatsProto9.timers10009;
            if (!protoList5.isModifiable()) {
                batteryStatsProto9.timers10009 = GeneratedMessageLite.mutableCopy(protoList5);
            }
            AbstractMessageLite.addAll(timers5, batteryStatsProto9.timers10009);
            List timers6 = HealthStatsUtil.getTimers(healthStats, 10010);
            statsBuilder.copyOnWrite();
            BatteryStatsProto batteryStatsProto10 = (BatteryStatsProto) statsBuilder.instance;
            ProtobufList protoList6 = batteryStatsProto10.timers10010;
            if (!protoList6.isModifiable()) {
                batteryStatsProto10.timers10010 = GeneratedMessageLite.mutableCopy(protoList6);
            }
            AbstractMessageLite.addAll(timers6, batteryStatsProto10.timers10010);
            // Single timers are converted with HealthStatsUtil.toTimerProto and stored with their
            // presence bit only when the key exists. Unlike the repeated timer lists, these fields
            // are not rewritten by the TimerRewriter pass below.
            TimerProto timerProto = (healthStats != null && healthStats.hasTimer(10011)) ? HealthStatsUtil.toTimerProto(null, healthStats.getTimer(10011)) : null;
            if (timerProto != null) {
                statsBuilder.copyOnWrite();
                BatteryStatsProto batteryStatsProto11 = (BatteryStatsProto) statsBuilder.instance;
                batteryStatsProto11.timer10011 = timerProto;
                batteryStatsProto11.bitField0 |= 16;
            }
            List timers7 = HealthStatsUtil.getTimers(healthStats, 10012);
            statsBuilder.copyOnWrite();
            BatteryStatsProto batteryStatsProto12 = (BatteryStatsProto) statsBuilder.instance;
            ProtobufList protoList7 = batteryStatsProto12.timers10012;
            if (!protoList7.isModifiable()) {
                batteryStatsProto12.timers10012 = GeneratedMessageLite.mutableCopy(protoList7);
            }
            AbstractMessageLite.addAll(timers7, batteryStatsProto12.timers10012);
            // A missing stats map is replaced by an empty map before conversion, so the converter
            // never receives null. The 10014 map goes through CounterMapper and the 10015 map
            // through CounterListDiffer. Each result list is appended to its own repeated field.
            List d = CounterMapper.INSTANCE.convert((healthStats != null && healthStats.hasStats(10014)) ? healthStats.getStats(10014) : Collections.EMPTY_MAP);
            statsBuilder.copyOnWrite();
            BatteryStatsProto batteryStatsProto13 = (BatteryStatsProto) statsBuilder.instance;
            ProtobufList protoList8 = batteryStatsProto13.stats10014;
            if (!protoList8.isModifiable()) {
                batteryStatsProto13.stats10014 = GeneratedMessageLite.mutableCopy(protoList8);
            }
            AbstractMessageLite.addAll(d, batteryStatsProto13.stats10014);
            List d2 = CounterListDiffer.INSTANCE.convert((healthStats != null && healthStats.hasStats(10015)) ? healthStats.getStats(10015) : Collections.EMPTY_MAP);
            statsBuilder.copyOnWrite();
            BatteryStatsProto batteryStatsProto14 = (BatteryStatsProto) statsBuilder.instance;
            ProtobufList protoList9 = batteryStatsProto14.stats10015;
            if (!protoList9.isModifiable()) {
                batteryStatsProto14.stats10015 = GeneratedMessageLite.mutableCopy(protoList9);
            }
            AbstractMessageLite.addAll(d2, batteryStatsProto14.stats10015);
            // Presence bits in bitField0 keep doubling in field order here: 32, 64, 128, up to
            // 1073741824. The next field after that takes the sign bit.
            long measurement5 = (healthStats != null && healthStats.hasMeasurement(10016)) ? healthStats.getMeasurement(10016) : 0L;
            if (measurement5 != 0) {
                statsBuilder.copyOnWrite();
                BatteryStatsProto batteryStatsProto15 = (BatteryStatsProto) statsBuilder.instance;
                batteryStatsProto15.bitField0 |= 32;
                batteryStatsProto15.measurement10016 = measurement5;
            }
            long measurement6 = (healthStats != null && healthStats.hasMeasurement(10017)) ? healthStats.getMeasurement(10017) : 0L;
            if (measurement6 != 0) {
                statsBuilder.copyOnWrite();
                BatteryStatsProto batteryStatsProto16 = (BatteryStatsProto) statsBuilder.instance;
                batteryStatsProto16.bitField0 |= 64;
                batteryStatsProto16.measurement10017 = measurement6;
            }
            long measurement7 = (healthStats != null && healthStats.hasMeasurement(10018)) ? healthStats.getMeasurement(10018) : 0L;
            if (measurement7 != 0) {
                statsBuilder.copyOnWrite();
                BatteryStatsProto batteryStatsProto17 = (BatteryStatsProto) statsBuilder.instance;
                batteryStatsProto17.bitField0 |= 128;
                batteryStatsProto17.measurement10018 = measurement7;
            }
            long measurement8 = (healthStats != null && healthStats.hasMeasurement(10019)) ? healthStats.getMeasurement(10019) : 0L;
            if (measurement8 != 0) {
                statsBuilder.copyOnWrite();
                BatteryStatsProto batteryStatsProto18 = (BatteryStatsProto) statsBuilder.instance;
                batteryStatsProto18.bitField0 |= 256;
                batteryStatsProto18.measurement10019 = measurement8;
            }
            long measurement9 = (healthStats != null && healthStats.hasMeasurement(10020)) ? healthStats.getMeasurement(10020) : 0L;
            if (measurement9 != 0) {
                statsBuilder.copyOnWrite();
                BatteryStatsProto batteryStatsProto19 = (BatteryStatsProto) statsBuilder.instance;
                batteryStatsProto19.bitField0 |= 512;
                batteryStatsProto19.measurement10020 = measurement9;
            }
            long measurement10 = (healthStats != null && healthStats.hasMeasurement(10021)) ? healthStats.getMeasurement(10021) : 0L;
            if (measurement10 != 0) {
                statsBuilder.copyOnWrite();
                BatteryStatsProto batteryStatsProto20 = (BatteryStatsProto) statsBuilder.instance;
                batteryStatsProto20.bitField0 |= 1024;
                batteryStatsProto20.measurement10021 = measurement10;
            }
            long measurement11 = (healthStats != null && healthStats.hasMeasurement(10022)) ? healthStats.getMeasurement(10022) : 0L;
            if (measurement11 != 0) {
                statsBuilder.copyOnWrite();
                BatteryStatsProto batteryStatsProto21 = (BatteryStatsProto) statsBuilder.instance;
                batteryStatsProto21.bitField0 |= 2048;
                batteryStatsProto21.measurement10022 = measurement11;
            }
            long measurement12 = (healthStats != null && healthStats.hasMeasurement(10023)) ? healthStats.getMeasurement(10023) : 0L;
            if (measurement12 != 0) {
                statsBuilder.copyOnWrite();
                BatteryStatsProto batteryStatsProto22 = (BatteryStatsProto) statsBuilder.instance;
                batteryStatsProto22.bitField0 |= 4096;
                batteryStatsProto22.measurement10023 = measurement12;
            }
            long measurement13 = (healthStats != null && healthStats.hasMeasurement(10024)) ? healthStats.getMeasurement(10024) : 0L;
            if (measurement13 != 0) {
                statsBuilder.copyOnWrite();
                BatteryStatsProto batteryStatsProto23 = (BatteryStatsProto) statsBuilder.instance;
                batteryStatsProto23.bitField0 |= 8192;
                batteryStatsProto23.measurement10024 = measurement13;
            }
            long measurement14 = (healthStats != null && healthStats.hasMeasurement(10025)) ? healthStats.getMeasurement(10025) : 0L;
            if (measurement14 != 0) {
                statsBuilder.copyOnWrite();
                BatteryStatsProto batteryStatsProto24 = (BatteryStatsProto) statsBuilder.instance;
                batteryStatsProto24.bitField0 |= 16384;
                batteryStatsProto24.measurement10025 = measurement14;
            }
            long measurement15 = (healthStats != null && healthStats.hasMeasurement(10026)) ? healthStats.getMeasurement(10026) : 0L;
            if (measurement15 != 0) {
                statsBuilder.copyOnWrite();
                BatteryStatsProto batteryStatsProto25 = (BatteryStatsProto) statsBuilder.instance;
                batteryStatsProto25.bitField0 |= 32768;
                batteryStatsProto25.measurement10026 = measurement15;
            }
            long measurement16 = (healthStats != null && healthStats.hasMeasurement(10027)) ? healthStats.getMeasurement(10027) : 0L;
            if (measurement16 != 0) {
                statsBuilder.copyOnWrite();
                BatteryStatsProto batteryStatsProto26 = (BatteryStatsProto) statsBuilder.instance;
                batteryStatsProto26.bitField0 |= 65536;
                batteryStatsProto26.measurement10027 = measurement16;
            }
            long measurement17 = (healthStats != null && healthStats.hasMeasurement(10028)) ? healthStats.getMeasurement(10028) : 0L;
            if (measurement17 != 0) {
                statsBuilder.copyOnWrite();
                BatteryStatsProto batteryStatsProto27 = (BatteryStatsProto) statsBuilder.instance;
                batteryStatsProto27.bitField0 |= 131072;
                batteryStatsProto27.measurement10028 = measurement17;
            }
            long measurement18 = (healthStats != null && healthStats.hasMeasurement(10029)) ? healthStats.getMeasurement(10029) : 0L;
            if (measurement18 != 0) {
                statsBuilder.copyOnWrite();
                BatteryStatsProto batteryStatsProto28 = (BatteryStatsProto) statsBuilder.instance;
                batteryStatsProto28.bitField0 |= 262144;
                batteryStatsProto28.measurement10029 = measurement18;
            }
            TimerProto timerProto2 = (healthStats != null && healthStats.hasTimer(10030)) ? HealthStatsUtil.toTimerProto(null, healthStats.getTimer(10030)) : null;
            if (timerProto2 != null) {
                statsBuilder.copyOnWrite();
                BatteryStatsProto batteryStatsProto29 = (BatteryStatsProto) statsBuilder.instance;
                batteryStatsProto29.timer10030 = timerProto2;
                batteryStatsProto29.bitField0 |= 524288;
            }
            long measurement19 = (healthStats != null && healthStats.hasMeasurement(10031)) ? healthStats.getMeasurement(10031) : 0L;
            if (measurement19 != 0) {
                statsBuilder.copyOnWrite();
                BatteryStatsProto batteryStatsProto30 = (BatteryStatsProto) statsBuilder.instance;
                batteryStatsProto30.bitField0 |= 1048576;
                batteryStatsProto30.measurement10031 = measurement19;
            }
            TimerProto timerProto3 = (healthStats != null && healthStats.hasTimer(10032)) ? HealthStatsUtil.toTimerProto(null, healthStats.getTimer(10032)) : null;
            if (timerProto3 != null) {
                statsBuilder.copyOnWrite();
                BatteryStatsProto batteryStatsProto31 = (BatteryStatsProto) statsBuilder.instance;
                batteryStatsProto31.timer10032 = timerProto3;
                batteryStatsProto31.bitField0 |= 2097152;
            }
            TimerProto timerProto4 = (healthStats != null && healthStats.hasTimer(10033)) ? HealthStatsUtil.toTimerProto(null, healthStats.getTimer(10033)) : null;
            if (timerProto4 != null) {
                statsBuilder.copyOnWrite();
                BatteryStatsProto batteryStatsProto32 = (BatteryStatsProto) statsBuilder.instance;
                batteryStatsProto32.timer10033 = timerProto4;
                batteryStatsProto32.bitField0 |= 4194304;
            }
            TimerProto timerProto5 = (healthStats != null && healthStats.hasTimer(10034)) ? HealthStatsUtil.toTimerProto(null, healthStats.getTimer(10034)) : null;
            if (timerProto5 != null) {
                statsBuilder.copyOnWrite();
                BatteryStatsProto batteryStatsProto33 = (BatteryStatsProto) statsBuilder.instance;
                batteryStatsProto33.timer10034 = timerProto5;
                batteryStatsProto33.bitField0 |= 8388608;
            }
            TimerProto timerProto6 = (healthStats != null && healthStats.hasTimer(10035)) ? HealthStatsUtil.toTimerProto(null, healthStats.getTimer(10035)) : null;
            if (timerProto6 != null) {
                statsBuilder.copyOnWrite();
                BatteryStatsProto batteryStatsProto34 = (BatteryStatsProto) statsBuilder.instance;
                batteryStatsProto34.timer10035 = timerProto6;
                batteryStatsProto34.bitField0 |= 16777216;
            }
            TimerProto timerProto7 = (healthStats != null && healthStats.hasTimer(10036)) ? HealthStatsUtil.toTimerProto(null, healthStats.getTimer(10036)) : null;
            if (timerProto7 != null) {
                statsBuilder.copyOnWrite();
                BatteryStatsProto batteryStatsProto35 = (BatteryStatsProto) statsBuilder.instance;
                batteryStatsProto35.timer10036 = timerProto7;
                batteryStatsProto35.bitField0 |= 33554432;
            }
            TimerProto timerProto8 = (healthStats != null && healthStats.hasTimer(10037)) ? HealthStatsUtil.toTimerProto(null, healthStats.getTimer(10037)) : null;
            if (timerProto8 != null) {
                statsBuilder.copyOnWrite();
                BatteryStatsProto batteryStatsProto36 = (BatteryStatsProto) statsBuilder.instance;
                batteryStatsProto36.timer10037 = timerProto8;
                batteryStatsProto36.bitField0 |= 67108864;
            }
            TimerProto timerProto9 = (healthStats != null && healthStats.hasTimer(10038)) ? HealthStatsUtil.toTimerProto(null, healthStats.getTimer(10038)) : null;
            if (timerProto9 != null) {
                statsBuilder.copyOnWrite();
                BatteryStatsProto batteryStatsProto37 = (BatteryStatsProto) statsBuilder.instance;
                batteryStatsProto37.timer10038 = timerProto9;
                batteryStatsProto37.bitField0 |= 134217728;
            }
            TimerProto timerProto10 = (healthStats != null && healthStats.hasTimer(10039)) ? HealthStatsUtil.toTimerProto(null, healthStats.getTimer(10039)) : null;
            if (timerProto10 != null) {
                statsBuilder.copyOnWrite();
                BatteryStatsProto batteryStatsProto38 = (BatteryStatsProto) statsBuilder.instance;
                batteryStatsProto38.timer10039 = timerProto10;
                batteryStatsProto38.bitField0 |= 268435456;
            }
            TimerProto timerProto11 = (healthStats != null && healthStats.hasTimer(10040)) ? HealthStatsUtil.toTimerProto(null, healthStats.getTimer(10040)) : null;
            if (timerProto11 != null) {
                statsBuilder.copyOnWrite();
                BatteryStatsProto batteryStatsProto39 = (BatteryStatsProto) statsBuilder.instance;
                batteryStatsProto39.timer10040 = timerProto11;
                batteryStatsProto39.bitField0 |= 536870912;
            }
            TimerProto timerProto12 = (healthStats != null && healthStats.hasTimer(10041)) ? HealthStatsUtil.toTimerProto(null, healthStats.getTimer(10041)) : null;
            if (timerProto12 != null) {
                statsBuilder.copyOnWrite();
                BatteryStatsProto batteryStatsProto40 = (BatteryStatsProto) statsBuilder.instance;
                batteryStatsProto40.timer10041 = timerProto12;
                batteryStatsProto40.bitField0 |= 1073741824;
            }
            TimerProto timerProto13 = (healthStats != null && healthStats.hasTimer(10042)) ? HealthStatsUtil.toTimerProto(null, healthStats.getTimer(10042)) : null;
            if (timerProto13 != null) {
                statsBuilder.copyOnWrite();
                BatteryStatsProto batteryStatsProto41 = (BatteryStatsProto) statsBuilder.instance;
                batteryStatsProto41.timer10042 = timerProto13;
                // Integer.MIN_VALUE is bit 31, the last bit of bitField0. From the next field on,
                // presence bits restart at 1 in bitField1, so timer10043 sets bitField1 bit 1.
                batteryStatsProto41.bitField0 |= Integer.MIN_VALUE;
            }
            TimerProto timerProto14 = (healthStats != null && healthStats.hasTimer(10043)) ? HealthStatsUtil.toTimerProto(null, healthStats.getTimer(10043)) : null;
            if (timerProto14 != null) {
                statsBuilder.copyOnWrite();
                BatteryStatsProto batteryStatsProto42 = (BatteryStatsProto) statsBuilder.instance;
                batteryStatsProto42.timer10043 = timerProto14;
                batteryStatsProto42.bitField1 |= 1;
            }
            TimerProto timerProto15 = (healthStats != null && healthStats.hasTimer(10044)) ? HealthStatsUtil.toTimerProto(null, healthStats.getTimer(10044)) : null;
            if (timerProto15 != null) {
                statsBuilder.copyOnWrite();
                BatteryStatsProto batteryStatsProto43 = (BatteryStatsProto) statsBuilder.instance;
                batteryStatsProto43.timer10044 = timerProto15;
                batteryStatsProto43.bitField1 |= 2;
            }
            long measurement20 = (healthStats != null && healthStats.hasMeasurement(10045)) ? healthStats.getMeasurement(10045) : 0L;
            if (measurement20 != 0) {
                statsBuilder.copyOnWrite();
                BatteryStatsProto batteryStatsProto44 = (BatteryStatsProto) statsBuilder.instance;
                batteryStatsProto44.bitField1 |= 4;
                batteryStatsProto44.measurement10045 = measurement20;
            }
            long measurement21 = (healthStats != null && healthStats.hasMeasurement(10046)) ? healthStats.getMeasurement(10046) : 0L;
            if (measurement21 != 0) {
                statsBuilder.copyOnWrite();
                BatteryStatsProto batteryStatsProto45 = (BatteryStatsProto) statsBuilder.instance;
                batteryStatsProto45.bitField1 |= 8;
                batteryStatsProto45.measurement10046 = measurement21;
            }
            long measurement22 = (healthStats != null && healthStats.hasMeasurement(10047)) ? healthStats.getMeasurement(10047) : 0L;
            if (measurement22 != 0) {
                statsBuilder.copyOnWrite();
                BatteryStatsProto batteryStatsProto46 = (BatteryStatsProto) statsBuilder.instance;
                batteryStatsProto46.bitField1 |= 16;
                batteryStatsProto46.measurement10047 = measurement22;
            }
            long measurement23 = (healthStats != null && healthStats.hasMeasurement(10048)) ? healthStats.getMeasurement(10048) : 0L;
            if (measurement23 != 0) {
                statsBuilder.copyOnWrite();
                BatteryStatsProto batteryStatsProto47 = (BatteryStatsProto) statsBuilder.instance;
                batteryStatsProto47.bitField1 |= 32;
                batteryStatsProto47.measurement10048 = measurement23;
            }
            long measurement24 = (healthStats != null && healthStats.hasMeasurement(10049)) ? healthStats.getMeasurement(10049) : 0L;
            if (measurement24 != 0) {
                statsBuilder.copyOnWrite();
                BatteryStatsProto batteryStatsProto48 = (BatteryStatsProto) statsBuilder.instance;
                batteryStatsProto48.bitField1 |= 64;
                batteryStatsProto48.measurement10049 = measurement24;
            }
            long measurement25 = (healthStats != null && healthStats.hasMeasurement(10050)) ? healthStats.getMeasurement(10050) : 0L;
            if (measurement25 != 0) {
                statsBuilder.copyOnWrite();
                BatteryStatsProto batteryStatsProto49 = (BatteryStatsProto) statsBuilder.instance;
                batteryStatsProto49.bitField1 |= 128;
                batteryStatsProto49.measurement10050 = measurement25;
            }
            long measurement26 = (healthStats != null && healthStats.hasMeasurement(10051)) ? healthStats.getMeasurement(10051) : 0L;
            if (measurement26 != 0) {
                statsBuilder.copyOnWrite();
                BatteryStatsProto batteryStatsProto50 = (BatteryStatsProto) statsBuilder.instance;
                batteryStatsProto50.bitField1 |= 256;
                batteryStatsProto50.measurement10051 = measurement26;
            }
            long measurement27 = (healthStats != null && healthStats.hasMeasurement(10052)) ? healthStats.getMeasurement(10052) : 0L;
            if (measurement27 != 0) {
                statsBuilder.copyOnWrite();
                BatteryStatsProto batteryStatsProto51 = (BatteryStatsProto) statsBuilder.instance;
                batteryStatsProto51.bitField1 |= 512;
                batteryStatsProto51.measurement10052 = measurement27;
            }
            long measurement28 = (healthStats != null && healthStats.hasMeasurement(10053)) ? healthStats.getMeasurement(10053) : 0L;
            if (measurement28 != 0) {
                statsBuilder.copyOnWrite();
                BatteryStatsProto batteryStatsProto52 = (BatteryStatsProto) statsBuilder.instance;
                batteryStatsProto52.bitField1 |= 1024;
                batteryStatsProto52.measurement10053 = measurement28;
            }
            long measurement29 = (healthStats != null && healthStats.hasMeasurement(10054)) ? healthStats.getMeasurement(10054) : 0L;
            if (measurement29 != 0) {
                statsBuilder.copyOnWrite();
                BatteryStatsProto batteryStatsProto53 = (BatteryStatsProto) statsBuilder.instance;
                batteryStatsProto53.bitField1 |= 2048;
                batteryStatsProto53.measurement10054 = measurement29;
            }
            long measurement30 = (healthStats != null && healthStats.hasMeasurement(10055)) ? healthStats.getMeasurement(10055) : 0L;
            if (measurement30 != 0) {
                statsBuilder.copyOnWrite();
                BatteryStatsProto batteryStatsProto54 = (BatteryStatsProto) statsBuilder.instance;
                batteryStatsProto54.bitField1 |= 4096;
                batteryStatsProto54.measurement10055 = measurement30;
            }
            long measurement31 = (healthStats != null && healthStats.hasMeasurement(10056)) ? healthStats.getMeasurement(10056) : 0L;
            if (measurement31 != 0) {
                statsBuilder.copyOnWrite();
                BatteryStatsProto batteryStatsProto55 = (BatteryStatsProto) statsBuilder.instance;
                batteryStatsProto55.bitField1 |= 8192;
                batteryStatsProto55.measurement10056 = measurement31;
            }
            long measurement32 = (healthStats != null && healthStats.hasMeasurement(10057)) ? healthStats.getMeasurement(10057) : 0L;
            if (measurement32 != 0) {
                statsBuilder.copyOnWrite();
                BatteryStatsProto batteryStatsProto56 = (BatteryStatsProto) statsBuilder.instance;
                batteryStatsProto56.bitField1 |= 16384;
                batteryStatsProto56.measurement10057 = measurement32;
            }
            long measurement33 = (healthStats != null && healthStats.hasMeasurement(10058)) ? healthStats.getMeasurement(10058) : 0L;
            if (measurement33 != 0) {
                statsBuilder.copyOnWrite();
                BatteryStatsProto batteryStatsProto57 = (BatteryStatsProto) statsBuilder.instance;
                batteryStatsProto57.bitField1 |= 32768;
                batteryStatsProto57.measurement10058 = measurement33;
            }
            long measurement34 = (healthStats != null && healthStats.hasMeasurement(10059)) ? healthStats.getMeasurement(10059) : 0L;
            if (measurement34 != 0) {
                statsBuilder.copyOnWrite();
                BatteryStatsProto batteryStatsProto58 = (BatteryStatsProto) statsBuilder.instance;
                batteryStatsProto58.bitField1 |= 65536;
                batteryStatsProto58.measurement10059 = measurement34;
            }
            TimerProto timerProto16 = (healthStats != null && healthStats.hasTimer(10061)) ? HealthStatsUtil.toTimerProto(null, healthStats.getTimer(10061)) : null;
            if (timerProto16 != null) {
                statsBuilder.copyOnWrite();
                BatteryStatsProto batteryStatsProto59 = (BatteryStatsProto) statsBuilder.instance;
                batteryStatsProto59.timer10061 = timerProto16;
                batteryStatsProto59.bitField1 |= 131072;
            }
            long measurement35 = (healthStats != null && healthStats.hasMeasurement(10062)) ? healthStats.getMeasurement(10062) : 0L;
            if (measurement35 != 0) {
                statsBuilder.copyOnWrite();
                BatteryStatsProto batteryStatsProto60 = (BatteryStatsProto) statsBuilder.instance;
                batteryStatsProto60.bitField1 |= 262144;
                batteryStatsProto60.measurement10062 = measurement35;
            }
            long measurement36 = (healthStats != null && healthStats.hasMeasurement(10063)) ? healthStats.getMeasurement(10063) : 0L;
            if (measurement36 != 0) {
                statsBuilder.copyOnWrite();
                BatteryStatsProto batteryStatsProto61 = (BatteryStatsProto) statsBuilder.instance;
                batteryStatsProto61.bitField1 |= 524288;
                batteryStatsProto61.measurement10063 = measurement36;
            }
            long measurement37 = (healthStats != null && healthStats.hasMeasurement(10064)) ? healthStats.getMeasurement(10064) : 0L;
            if (measurement37 != 0) {
                statsBuilder.copyOnWrite();
                BatteryStatsProto batteryStatsProto62 = (BatteryStatsProto) statsBuilder.instance;
                batteryStatsProto62.bitField1 |= 1048576;
                batteryStatsProto62.measurement10064 = measurement37;
            }
            // The first builder is built and turned back into a builder so that the rewrite loops
            // start from a finished message. Only the six repeated timer fields change after this
            // point.
            BatteryStatsProto rawStats = (BatteryStatsProto) statsBuilder.build();
            BatteryStatsProtoBuilder statsBuilder2 = (BatteryStatsProtoBuilder) rawStats.toBuilder();
            // Each element of a repeated timer list is replaced by timerRewriter.rewrite, with a
            // mode argument chosen per field: 1 for 10005 through 10008, 2 for 10009, 3 for 10010
            // and 5 for 10012. The loop bound is re-read from the builder on every pass. Replacing
            // elements never changes the size, so each element is visited exactly once.
            TimerRewriter timerRewriter = systemStatsContext.timerRewriter;
            DesugarCollections.unmodifiableList(((BatteryStatsProto) statsBuilder2.instance).timers10005);
            for (int i = 0; i < ((BatteryStatsProto) statsBuilder2.instance).timers10005.size(); i++) {
                TimerProto timer = timerRewriter.rewrite(1, (TimerProto) ((BatteryStatsProto) statsBuilder2.instance).timers10005.get(i));
                statsBuilder2.copyOnWrite();
                BatteryStatsProto batteryStatsProto63 = (BatteryStatsProto) statsBuilder2.instance;
                // getClass() throws NullPointerException if the rewriter returned null, before the
                // list is copied or changed, so a null never enters a repeated field.
                timer.getClass();
                ProtobufList protoList10 = batteryStatsProto63.timers10005;
                if (!protoList10.isModifiable()) {
                    batteryStatsProto63.timers10005 = GeneratedMessageLite.mutableCopy(protoList10);
                }
                // Writes the element back at the same index, so the rewritten list keeps the
                // original order and length.
                batteryStatsProto63.timers10005.set(i, timer);
            }
            DesugarCollections.unmodifiableList(((BatteryStatsProto) statsBuilder2.instance).timers10006);
            for (int i2 = 0; i2 < ((BatteryStatsProto) statsBuilder2.instance).timers10006.size(); i2++) {
                TimerProto timer2 = timerRewriter.rewrite(1, (TimerProto) ((BatteryStatsProto) statsBuilder2.instance).timers10006.get(i2));
                statsBuilder2.copyOnWrite();
                BatteryStatsProto batteryStatsProto64 = (BatteryStatsProto) statsBuilder2.instance;
                timer2.getClass();
                ProtobufList protoList11 = batteryStatsProto64.timers10006;
                if (!protoList11.isModifiable()) {
                    batteryStatsProto64.timers10006 = GeneratedMessageLite.mutableCopy(protoList11);
                }
                batteryStatsProto64.timers10006.set(i2, timer2);
            }
            DesugarCollections.unmodifiableList(((BatteryStatsProto) statsBuilder2.instance).timers10007);
            for (int i3 = 0; i3 < ((BatteryStatsProto) statsBuilder2.instance).timers10007.size(); i3++) {
                TimerProto timer3 = timerRewriter.rewrite(1, (TimerProto) ((BatteryStatsProto) statsBuilder2.instance).timers10007.get(i3));
                statsBuilder2.copyOnWrite();
                BatteryStatsProto batteryStatsProto65 = (BatteryStatsProto) statsBuilder2.instance;
                timer3.getClass();
                ProtobufList protoList12 = batteryStatsProto65.timers10007;
                if (!protoList12.isModifiable()) {
                    batteryStatsProto65.timers10007 = GeneratedMessageLite.mutableCopy(protoList12);
                }
                batteryStatsProto65.timers10007.set(i3, timer3);
            }
            DesugarCollections.unmodifiableList(((BatteryStatsProto) statsBuilder2.instance).timers10008);
            for (int i4 = 0; i4 < ((BatteryStatsProto) statsBuilder2.instance).timers10008.size(); i4++) {
                TimerProto timer4 = timerRewriter.rewrite(1, (TimerProto) ((BatteryStatsProto) statsBuilder2.instance).timers10008.get(i4));
                statsBuilder2.copyOnWrite();
                BatteryStatsProto batteryStatsProto66 = (BatteryStatsProto) statsBuilder2.instance;
                timer4.getClass();
                ProtobufList protoList13 = batteryStatsProto66.timers10008;
                if (!protoList13.isModifiable()) {
                    batteryStatsProto66.timers10008 = GeneratedMessageLite.mutableCopy(protoList13);
                }
                batteryStatsProto66.timers10008.set(i4, timer4);
            }
            DesugarCollections.unmodifiableList(((BatteryStatsProto) statsBuilder2.instance).timers10009);
            for (int i5 = 0; i5 < ((BatteryStatsProto) statsBuilder2.instance).timers10009.size(); i5++) {
                TimerProto timer5 = timerRewriter.rewrite(2, (TimerProto) ((BatteryStatsProto) statsBuilder2.instance).timers10009.get(i5));
                statsBuilder2.copyOnWrite();
                BatteryStatsProto batteryStatsProto67 = (BatteryStatsProto) statsBuilder2.instance;
                timer5.getClass();
                ProtobufList protoList14 = batteryStatsProto67.timers10009;
                if (!protoList14.isModifiable()) {
                    batteryStatsProto67.timers10009 = GeneratedMessageLite.mutableCopy(protoList14);
                }
                batteryStatsProto67.timers10009.set(i5, timer5);
            }
            DesugarCollections.unmodifiableList(((BatteryStatsProto) statsBuilder2.instance).timers10010);
            for (int i6 = 0; i6 < ((BatteryStatsProto) statsBuilder2.instance).timers10010.size(); i6++) {
                TimerProto timer6 = timerRewriter.rewrite(3, (TimerProto) ((BatteryStatsProto) statsBuilder2.instance).timers10010.get(i6));
                statsBuilder2.copyOnWrite();
                BatteryStatsProto batteryStatsProto68 = (BatteryStatsProto) statsBuilder2.instance;
                timer6.getClass();
                ProtobufList protoList15 = batteryStatsProto68.timers10010;
                if (!protoList15.isModifiable()) {
                    batteryStatsProto68.timers10010 = GeneratedMessageLite.mutableCopy(protoList15);
                }
                batteryStatsProto68.timers10010.set(i6, timer6);
            }
            DesugarCollections.unmodifiableList(((BatteryStatsProto) statsBuilder2.instance).timers10012);
            for (int i7 = 0; i7 < ((BatteryStatsProto) statsBuilder2.instance).timers10012.size(); i7++) {
                TimerProto timer7 = timerRewriter.rewrite(5, (TimerProto) ((BatteryStatsProto) statsBuilder2.instance).timers10012.get(i7));
                statsBuilder2.copyOnWrite();
                BatteryStatsProto batteryStatsProto69 = (BatteryStatsProto) statsBuilder2.instance;
                timer7.getClass();
                ProtobufList protoList16 = batteryStatsProto69.timers10012;
                if (!protoList16.isModifiable()) {
                    batteryStatsProto69.timers10012 = GeneratedMessageLite.mutableCopy(protoList16);
                }
                batteryStatsProto69.timers10012.set(i7, timer7);
            }
            // The rewritten stats become the current snapshot's stats. The same message is
            // persisted below and later subtracted from, so the stored and compared values are the
            // rewritten ones.
            BatteryStatsProto currentStats = (BatteryStatsProto) statsBuilder2.build();
            String versionName = statsSource.versionName;
            // The version code is a constant fixed in this code rather than read from the stats
            // source. Version matching between two snapshots therefore depends on the stored value
            // equalling this one and on the version-name hash.
            Long versionCode = 1022148504L;
            // A null version name hashes to 0. Otherwise String.hashCode is widened to long, so
            // negative hashes stay negative. For example, "1.0" gives 49*961 + 46*31 + 48 = 48563.
            long versionNameHash = versionName == null ? 0L : versionName.hashCode();
            // Arguments follow the same order as the read path above: stats, elapsed time, wall
            // time, version code, name hash, type, event name, extension and charge counter. This
            // call passes null for the event name and the extension.
            final SnapshotData snapshotData2 = new SnapshotData(currentStats, valueOf2, valueOf3, versionCode, Long.valueOf(versionNameHash), this.snapshotType, null, null, valueOf);
            final SnapshotStore snapshotStore2 = snapshotModule.snapshotStore;
            StoreContext storeContext2;
            Context context;
            boolean committed;
            // The write takes the same lock as the read above, so a read and a write never
            // interleave on the preference key. The context and storeContext are kept outside the
            // block because the failure path needs them again.
            synchronized (snapshotStore2) {
                // Each SnapshotData field is copied with its presence bit only when present. The
                // bits match those the read path tests, so a field written here reads back the
                // same way.
                ProcessStateBuilder processStateBuilder = (ProcessStateBuilder) ProcessState.DEFAULT_INSTANCE.newBuilderForType();
                BatteryStatsProto batteryStatsProto70 = snapshotData2.batteryStats;
                if (batteryStatsProto70 != null) {
                    processStateBuilder.copyOnWrite();
                    ProcessState processState3 = (ProcessState) processStateBuilder.instance;
                    processState3.batteryStats = batteryStatsProto70;
                    processState3.bitField0 |= 1;
                }
                Long l = snapshotData2.elapsedTime;
                if (l != null) {
                    long longValue = l.longValue();
                    processStateBuilder.copyOnWrite();
                    ProcessState processState4 = (ProcessState) processStateBuilder.instance;
                    processState4.bitField0 |= 2;
                    processState4.elapsedTime = longValue;
                }
                Long l2 = snapshotData2.currentTime;
                if (l2 != null) {
                    long longValue2 = l2.longValue();
                    processStateBuilder.copyOnWrite();
                    ProcessState processState5 = (ProcessState) processStateBuilder.instance;
                    processState5.bitField0 |= 4;
                    processState5.currentTime = longValue2;
                }
                Long l3 = snapshotData2.versionCode;
                if (l3 != null) {
                    long longValue3 = l3.longValue();
                    processStateBuilder.copyOnWrite();
                    ProcessState processState6 = (ProcessState) processStateBuilder.instance;
                    processState6.bitField0 |= 8;
                    processState6.versionCode = longValue3;
                }
                Long l4 = snapshotData2.versionNameHash;
                if (l4 != null) {
                    long longValue4 = l4.longValue();
                    processStateBuilder.copyOnWrite();
                    ProcessState processState7 = (ProcessState) processStateBuilder.instance;
                    processState7.bitField0 |= 16;
                    processState7.versionNameHash = longValue4;
                }
                // The -1 pairs with the read path above, which resolves the stored value. A type
                // of 0 is skipped, leaving bit 32 clear so it reads back as 0.
                int type = snapshotData2.snapshotType;
                if (type != 0) {
                    int i8 = type - 1;
                    processStateBuilder.copyOnWrite();
                    ProcessState processState8 = (ProcessState) processStateBuilder.instance;
                    processState8.bitField0 |= 32;
                    processState8.snapshotType = i8;
                }
                String str = snapshotData2.customEventName;
                if (str != null) {
                    processStateBuilder.copyOnWrite();
                    ProcessState processState9 = (ProcessState) processStateBuilder.instance;
                    processState9.bitField0 |= 64;
                    processState9.customEventName = str;
                }
                ProtoBytesValue protoBytesValue = snapshotData2.metricExtension;
                if (protoBytesValue != null) {
                    processStateBuilder.copyOnWrite();
                    ProcessState processState10 = (ProcessState) processStateBuilder.instance;
                    processState10.metricExtension = protoBytesValue;
                    processState10.bitField0 |= 256;
                }
                Integer num = snapshotData2.chargeCounter;
                if (num != null) {
                    int intValue = num.intValue();
                    processStateBuilder.copyOnWrite();
                    ProcessState processState11 = (ProcessState) processStateBuilder.instance;
                    processState11.bitField0 |= 512;
                    processState11.chargeCounter = intValue;
                }
                storeContext2 = snapshotStore2.storeContext;
                MessageLite processState12 = (ProcessState) processStateBuilder.build();
                processState12.getClass();
                // toByteArray serializes the message. The header byte is prepended afterwards in a
                // new array, because the protobuf encoding has no room for it.
                byte[] byteArray = processState12.toByteArray();
                if (MainThreadChecker.isMainThread(Thread.currentThread())) {
                    throw new WrongThreadException("Must be called on a background thread");
                }
                context = storeContext2.context;
                // The stored layout is header byte 1 and then the proto bytes, encoded as Base64
                // with default flags. For example, a 40-byte message becomes a 41-byte array
                // before encoding. commit() writes synchronously and returns whether it succeeded.
                // Without storage access, committed is false and the call ends on the failure path
                // below.
                if (Initializer3.canAccessStorage(context)) {
                    byte[] bArr2 = new byte[byteArray.length + 1];
                    bArr2[0] = 1;
                    System.arraycopy(byteArray, 0, bArr2, 1, byteArray.length);
                    committed = ((SharedPreferences) storeContext2.configProvider.get()).edit().putString("primes.battery.snapshot", Base64.encodeToString(bArr2, 0)).commit();
                } else {
                    committed = false;
                }
            }
            // On a failed or impossible write, this module is removed from the registry's snapshot
            // collection and the stored key is removed. The method then throws, so no comparison
            // runs against a snapshot that may not be the one on disk.
            if (!committed) {
                SnapshotRegistry snapshotRegistry = snapshotModule.registryOwner.component.registry;
                int registryState = SnapshotRegistry.STATE;
                snapshotRegistry.snapshots.remove(snapshotModule);
                synchronized (snapshotStore2) {
                    if (MainThreadChecker.isMainThread(Thread.currentThread())) {
                        throw new WrongThreadException("Must be called on a background thread");
                    }
                    // Removal is attempted only with storage access, and its commit result is
                    // ignored. When it succeeds, the next call finds an empty string, parses no
                    // previous snapshot and so produces no report.
                    if (Initializer3.canAccessStorage(context)) {
                        ((SharedPreferences) storeContext2.configProvider.get()).edit().remove("primes.battery.snapshot").commit();
                    }
                }
                throw new IOException("Failure storing persistent snapshot and helper data");
            }
            // The stats source is fetched again, only for its system stats context, whose timer
            // rewriter handles the difference below.
            StatsSource statsSource2 = (StatsSource) snapshotModule.statsSourceProvider.get();
            // A comparison needs a stored previous snapshot whose version code and version-name
            // hash both equal the current ones. Objects.equals treats two nulls as equal. The
            // current snapshot always has both values set, so a previous snapshot missing either
            // one never matches.
            if (snapshotData != null && Objects.equals(snapshotData.versionCode, snapshotData2.versionCode) && Objects.equals(snapshotData.versionNameHash, snapshotData2.versionNameHash)) {
                Long previousElapsed = snapshotData.elapsedTime;
                Long previousTime = snapshotData.currentTime;
                Long currentElapsed = snapshotData2.elapsedTime;
                Long currentTime = snapshotData2.currentTime;
                // Each timestamp is null when its presence bit was absent. Any null one skips the
                // report, since neither interval can be computed.
                if (previousElapsed != null && previousTime != null && currentElapsed != null && currentTime != null) {
                    long elapsedDelta = currentElapsed - previousElapsed;
                    long timeDelta = currentTime - previousTime;
                    // A zero or negative wall-clock interval, from a clock set backwards or two
                    // identical readings, skips the report. It also keeps the ratio below from
                    // dividing by zero.
                    if (timeDelta > 0L) {
                        // Only compare snapshots whose elapsed and wall-clock intervals agree.
                        long drift = Math.abs(elapsedDelta - timeDelta);
                        // Either test admits the pair. The first allows any drift under 25 ms; the
                        // second allows drift up to timeDelta times 3.472222222222222e-05. For
                        // example, with timeDelta 3,600,000 ms the limit is 125 ms, so a drift of
                        // 100 passes and a drift of 200 fails.
                        if (drift < 25L || (double) drift / timeDelta <= 3.472222222222222e-05) {
                            SystemStatsContext systemStatsContext2 = statsSource2.systemStatsContext;
                            // The current stats come first and the previous stats second, so the
                            // result is current minus previous. A null result yields a null delta,
                            // and no report.
                            GeneratedMessageLite difference = HealthStatsUtil.subtractStats(snapshotData2.batteryStats, snapshotData.batteryStats);
                            BatteryStatsProto statsDelta;
                            if (difference == null) {
                                statsDelta = null;
                            } else {
                                BatteryStatsProtoBuilder statsBuilder3 = (BatteryStatsProtoBuilder) difference.toBuilder();
                                TimerRewriter timerRewriter2 = systemStatsContext2.timerRewriter;
                                DesugarCollections.unmodifiableList(((BatteryStatsProto) statsBuilder3.instance).timers10005);
                                for (int i10 = 0; i10 < ((BatteryStatsProto) statsBuilder3.instance).timers10005.size(); i10++) {
                                    // Each element of the same six repeated timer lists is
                                    // replaced using rewriteDiff. This keeps index and length
                                    // exactly as in the rewrite pass above, with the same getClass
                                    // null check before the write.
                                    TimerProto diffTimer = timerRewriter2.rewriteDiff((TimerProto) ((BatteryStatsProto) statsBuilder3.instance).timers10005.get(i10));
                                    statsBuilder3.copyOnWrite();
                                    BatteryStatsProto batteryStatsProto71 = (BatteryStatsProto) statsBuilder3.instance;
                                    diffTimer.getClass();
                                    ProtobufList protoList17 = batteryStatsProto71.timers10005;
                                    if (!protoList17.isModifiable()) {
                                        batteryStatsProto71.timers10005 = GeneratedMessageLite.mutableCopy(protoList17);
                                    }
                                    batteryStatsProto71.timers10005.set(i10, diffTimer);
                                }
                                DesugarCollections.unmodifiableList(((BatteryStatsProto) statsBuilder3.instance).timers10006);
                                for (int i11 = 0; i11 < ((BatteryStatsProto) statsBuilder3.instance).timers10006.size(); i11++) {
                                    TimerProto diffTimer2 = timerRewriter2.rewriteDiff((TimerProto) ((BatteryStatsProto) statsBuilder3.instance).timers10006.get(i11));
                                    statsBuilder3.copyOnWrite();
                                    BatteryStatsProto batteryStatsProto72 = (BatteryStatsProto) statsBuilder3.instance;
                                    diffTimer2.getClass();
                                    ProtobufList protoList18 = batteryStatsProto72.timers10006;
                                    if (!protoList18.isModifiable()) {
                                        batteryStatsProto72.timers10006 = GeneratedMessageLite.mutableCopy(protoList18);
                                    }
                                    batteryStatsProto72.timers10006.set(i11, diffTimer2);
                                }
                                DesugarCollections.unmodifiableList(((BatteryStatsProto) statsBuilder3.instance).timers10007);
                                for (int i12 = 0; i12 < ((BatteryStatsProto) statsBuilder3.instance).timers10007.size(); i12++) {
                                    TimerProto diffTimer3 = timerRewriter2.rewriteDiff((TimerProto) ((BatteryStatsProto) statsBuilder3.instance).timers10007.get(i12));
                                    statsBuilder3.copyOnWrite();
                                    BatteryStatsProto batteryStatsProto73 = (BatteryStatsProto) statsBuilder3.instance;
                                    diffTimer3.getClass();
                                    ProtobufList protoList19 = batteryStatsProto73.timers10007;
                                    if (!protoList19.isModifiable()) {
                                        batteryStatsProto73.timers10007 = GeneratedMessageLite.mutableCopy(protoList19);
                                    }
                                    batteryStatsProto73.timers10007.set(i12, diffTimer3);
                                }
                                DesugarCollections.unmodifiableList(((BatteryStatsProto) statsBuilder3.instance).timers10008);
                                for (int i13 = 0; i13 < ((BatteryStatsProto) statsBuilder3.instance).timers10008.size(); i13++) {
                                    TimerProto diffTimer4 = timerRewriter2.rewriteDiff((TimerProto) ((BatteryStatsProto) statsBuilder3.instance).timers10008.get(i13));
                                    statsBuilder3.copyOnWrite();
                                    BatteryStatsProto batteryStatsProto74 = (BatteryStatsProto) statsBuilder3.instance;
                                    diffTimer4.getClass();
                                    ProtobufList protoList20 = batteryStatsProto74.timers10008;
                                    if (!protoList20.isModifiable()) {
                                        batteryStatsProto74.timers10008 = GeneratedMessageLite.mutableCopy(protoList20);
                                    }
                                    batteryStatsProto74.timers10008.set(i13, diffTimer4);
                                }
                                DesugarCollections.unmodifiableList(((BatteryStatsProto) statsBuilder3.instance).timers10009);
                                for (int i14 = 0; i14 < ((BatteryStatsProto) statsBuilder3.instance).timers10009.size(); i14++) {
                                    TimerProto diffTimer5 = timerRewriter2.rewriteDiff((TimerProto) ((BatteryStatsProto) statsBuilder3.instance).timers10009.get(i14));
                                    statsBuilder3.copyOnWrite();
                                    BatteryStatsProto batteryStatsProto75 = (BatteryStatsProto) statsBuilder3.instance;
                                    diffTimer5.getClass();
                                    ProtobufList protoList21 = batteryStatsProto75.timers10009;
                                    if (!protoList21.isModifiable()) {
                                        batteryStatsProto75.timers10009 = GeneratedMessageLite.mutableCopy(protoList21);
                                    }
                                    batteryStatsProto75.timers10009.set(i14, diffTimer5);
                                }
                                DesugarCollections.unmodifiableList(((BatteryStatsProto) statsBuilder3.instance).timers10010);
                                for (int i15 = 0; i15 < ((BatteryStatsProto) statsBuilder3.instance).timers10010.size(); i15++) {
                                    TimerProto diffTimer6 = timerRewriter2.rewriteDiff((TimerProto) ((BatteryStatsProto) statsBuilder3.instance).timers10010.get(i15));
                                    statsBuilder3.copyOnWrite();
                                    BatteryStatsProto batteryStatsProto76 = (BatteryStatsProto) statsBuilder3.instance;
                                    diffTimer6.getClass();
                                    ProtobufList protoList22 = batteryStatsProto76.timers10010;
                                    if (!protoList22.isModifiable()) {
                                        batteryStatsProto76.timers10010 = GeneratedMessageLite.mutableCopy(protoList22);
                                    }
                                    batteryStatsProto76.timers10010.set(i15, diffTimer6);
                                }
                                DesugarCollections.unmodifiableList(((BatteryStatsProto) statsBuilder3.instance).timers10012);
                                for (int i16 = 0; i16 < ((BatteryStatsProto) statsBuilder3.instance).timers10012.size(); i16++) {
                                    TimerProto diffTimer7 = timerRewriter2.rewriteDiff((TimerProto) ((BatteryStatsProto) statsBuilder3.instance).timers10012.get(i16));
                                    statsBuilder3.copyOnWrite();
                                    BatteryStatsProto batteryStatsProto77 = (BatteryStatsProto) statsBuilder3.instance;
                                    diffTimer7.getClass();
                                    ProtobufList protoList23 = batteryStatsProto77.timers10012;
                                    if (!protoList23.isModifiable()) {
                                        batteryStatsProto77.timers10012 = GeneratedMessageLite.mutableCopy(protoList23);
                                    }
                                    batteryStatsProto77.timers10012.set(i16, diffTimer7);
                                }
                                statsDelta = (BatteryStatsProto) statsBuilder3.build();
                            }
                            // A report is built only when the delta's measurement10001 has its
                            // presence bit set and is strictly positive. A delta of 0 or less, or
                            // an unset field, leaves report null and the method returns a
                            // completed null future.
                            if (statsDelta != null && (statsDelta.bitField0 & 1) != 0 && statsDelta.measurement10001 > 0L) {
                                BatteryUsageProtoBuilder usageBuilder = (BatteryUsageProtoBuilder) BatteryUsageProto.DEFAULT_INSTANCE.newBuilderForType();
                                // Duration uses the elapsed clock, not the wall clock. For
                                // example, elapsed values of 1,000,000 and 4,600,000 give
                                // 3,600,000 ms.
                                long longValue6 = currentElapsed - previousElapsed;
                                usageBuilder.copyOnWrite();
                                BatteryUsageProto batteryUsageProto = (BatteryUsageProto) usageBuilder.instance;
                                batteryUsageProto.bitField0 |= 64;
                                batteryUsageProto.durationMs = longValue6;
                                // Start type, event name and extension come from the previous
                                // snapshot, while end type comes from the current one. Each type
                                // is stored minus one with its bit, and is skipped when it is 0.
                                int startType = snapshotData.snapshotType;
                                if (startType != 0) {
                                    usageBuilder.copyOnWrite();
                                    BatteryUsageProto batteryUsageProto2 = (BatteryUsageProto) usageBuilder.instance;
                                    int i17 = startType - 1;
                                    batteryUsageProto2.startSnapshotType = i17;
                                    batteryUsageProto2.bitField0 |= 1;
                                }
                                String str2 = snapshotData.customEventName;
                                if (str2 != null) {
                                    usageBuilder.copyOnWrite();
                                    BatteryUsageProto batteryUsageProto3 = (BatteryUsageProto) usageBuilder.instance;
                                    batteryUsageProto3.bitField0 |= 8;
                                    batteryUsageProto3.customEventName = str2;
                                }
                                ProtoBytesValue protoBytesValue2 = snapshotData.metricExtension;
                                if (protoBytesValue2 != null) {
                                    usageBuilder.copyOnWrite();
                                    BatteryUsageProto batteryUsageProto4 = (BatteryUsageProto) usageBuilder.instance;
                                    batteryUsageProto4.metricExtension = protoBytesValue2;
                                    batteryUsageProto4.bitField0 |= 16;
                                }
                                int endType = snapshotData2.snapshotType;
                                if (endType != 0) {
                                    usageBuilder.copyOnWrite();
                                    BatteryUsageProto batteryUsageProto5 = (BatteryUsageProto) usageBuilder.instance;
                                    int i18 = endType - 1;
                                    batteryUsageProto5.endSnapshotType = i18;
                                    batteryUsageProto5.bitField0 |= 32;
                                }
                                // Records the current snapshot's elapsed time with bit 256, so the
                                // report is placed at the moment the second snapshot was taken.
                                long longValue7 = currentElapsed;
                                usageBuilder.copyOnWrite();
                                BatteryUsageProto batteryUsageProto6 = (BatteryUsageProto) usageBuilder.instance;
                                batteryUsageProto6.bitField0 |= 256;
                                batteryUsageProto6.elapsedTime = longValue7;
                                // The charge delta is set only when both snapshots have a counter,
                                // and is current minus previous. For example, 3,000,000 then
                                // 2,950,000 gives -50,000. Either counter missing leaves bit 512
                                // unset.
                                Integer num2 = snapshotData.chargeCounter;
                                if (num2 != null) {
                                    Integer num3 = snapshotData2.chargeCounter;
                                    if (num3 != null) {
                                        int intValue2 = num3.intValue() - num2.intValue();
                                        usageBuilder.copyOnWrite();
                                        BatteryUsageProto batteryUsageProto7 = (BatteryUsageProto) usageBuilder.instance;
                                        batteryUsageProto7.bitField0 |= 512;
                                        batteryUsageProto7.chargeCounterDelta = intValue2;
                                    }
                                }
                                usageBuilder.copyOnWrite();
                                BatteryUsageProto batteryUsageProto8 = (BatteryUsageProto) usageBuilder.instance;
                                // The stats delta is stored as is under presence bit 128. It is
                                // never null here because of the check that guards this block.
                                batteryUsageProto8.batteryStats = statsDelta;
                                batteryUsageProto8.bitField0 |= 128;
                                // The usage proto is nested twice: first into
                                // ReportEntry.batteryUsage with bit 1, then into
                                // Report.batteryUsageMetric with bit 256. The built Report is what
                                // gets wrapped in a Metric for dispatch.
                                ReportBuilder reportBuilder = (ReportBuilder) Report.DEFAULT_INSTANCE.newBuilderForType();
                                ReportEntryBuilder entryBuilder = (ReportEntryBuilder) ReportEntry.DEFAULT_INSTANCE.newBuilderForType();
                                entryBuilder.copyOnWrite();
                                ReportEntry reportEntry = (ReportEntry) entryBuilder.instance;
                                BatteryUsageProto batteryUsage = (BatteryUsageProto) usageBuilder.build();
                                batteryUsage.getClass();
                                reportEntry.batteryUsage = batteryUsage;
                                reportEntry.bitField0 |= 1;
                                reportBuilder.copyOnWrite();
                                Report reportInstance = (Report) reportBuilder.instance;
                                ReportEntry builtEntry = (ReportEntry) entryBuilder.build();
                                builtEntry.getClass();
                                reportInstance.batteryUsageMetric = builtEntry;
                                reportInstance.bitField0 |= 256;
                                report = (Report) reportBuilder.build();
                            }
                        }
                    }
                }
            }
            ListenableFuture result;
            // No report means nothing to record, so the future is already done with a null value.
            if (report == null) {
                result = Futures.immediateFuture(null);
            } else {
                // The metric takes the current snapshot's event name and extension, not the
                // previous snapshot's values that went into the usage proto. The event name is
                // marked constant, and setBits records that it was set.
                MetricComponent metricComponent2 = snapshotModule.metricComponent;
                String eventName = snapshotData2.customEventName;
                MetricBuilder metricBuilder = Metric.newBuilder();
                AutoMetricBuilder autoMetricBuilder = (AutoMetricBuilder) metricBuilder;
                autoMetricBuilder.customEventName = eventName;
                autoMetricBuilder.isEventNameConstant = true;
                autoMetricBuilder.setBits |= 1;
                autoMetricBuilder.metric = report;
                autoMetricBuilder.metricExtension = snapshotData2.metricExtension;
                Metric metric = metricBuilder.build();
                // After shutdown the report is dropped and a completed null-valued future is
                // returned. No task is queued.
                if (metricComponent2.shutdown.isShutdown) {
                    result = Futures.immediateFuture(null);
                } else {
                    // Recording is queued on the component's executor. The same bbix object is
                    // passed to execute and returned, so the caller's future follows the queued
                    // RecordMetricTask.
                    RecordMetricTask recordMetricTask = new RecordMetricTask(metricComponent2, metric);
                    Executor executor = metricComponent2.executor;
                    bbix futureTask = new bbix(recordMetricTask);
                    executor.execute(futureTask);
                    result = futureTask;
                }
            }
            // Every return path yields a ListenableFuture, either completed with null or the
            // queued recording task.
            return result;
        } catch (Throwable thrown) {
            // Every failure, including WrongThreadException and the IOException above, propagates
            // as the original Throwable rather than as a failed future.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Rethrows any Throwable without declaring it, since T is inferred as an unchecked type at the
     * call site, so checked exceptions such as IOException leave a() unchanged. It never returns.
     * The RuntimeException return type only lets the caller write "throw sneakyThrow(...)".
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
