/*
 * Builds one metric message from an aaru config and a MetricComponent, hands it to every
 * transmitter, and returns a future that combines their results. a first decides the sampling
 * controls (a bxok), and if they carry -1 in the checked slot it returns an immediate null future
 * without sending anything. Otherwise it fills a client-activity block from the MetricContext and
 * adds disk and memory figures, app starts, transmitter event ids and experiment ids when present.
 * It then attaches the controls, dimension string, package config and namespace to a copy of the
 * message.
 */
package unnamed;

import com.google.common.util.concurrent.Futures;

import com.google.common.util.concurrent.ListenableFuture;

import java.io.File;
import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.RandomAccess;
import com.google.protobuf.GeneratedMessageLite;
import com.google.common.base.Optional;
import com.google.common.collect.ImmutableList;
import com.google.protobuf.Internal.ProtobufList;
import com.google.common.util.concurrent.MoreExecutors;
import java.util.concurrent.Executor;
import com.google.protobuf.AbstractMessageLite;

public final class MetricEventBuilder implements bbfl {
    public MetricEventBuilder(MetricComponent component, aasf config) {
        this.component = component;
        this.config = config;
    }

    @Override
    public final ListenableFuture a() {
        // config must be an aaru; any other aasf implementation fails this cast.
        aaru metric = (aaru) config;
        boolean samplingEnabled = metric.g;
        abdj dispatcher = component.dispatcher;
        bxok controlsProto;
        // With the config's g flag set, a fixed control with e = 2 is used and the dispatcher is
        // not consulted. Otherwise the dispatcher's b chooses between a_2.b(samplingConfig) and a
        // copy of a_2.c(null) with c = 2 and d taken from abdm.c.d.
        if (samplingEnabled) {
            bxof builder = (bxof) bxok.a.createBuilder();
            builder.copyOnWrite();
            bxok child = (bxok) builder.instance;
            child.e = 2;
            child.b |= 2;
            controlsProto = (bxok) builder.build();
        } else {
            abdm samplingConfig = metric.f;
            if (dispatcher.b) {
                controlsProto = dispatcher.a_2.b(samplingConfig);
            } else {
                bxof builder =
                        (bxof)
                                dispatcher.a_2.c(null).toBuilder();
                int weight = abdm.c.d;
                builder.copyOnWrite();
                bxok child = (bxok) builder.instance;
                child.c = 2;
                child.d = weight;
                controlsProto = (bxok) builder.build();
            }
        }
        int[] samplingTable = abdm.a;
        // Sending is skipped when c is 2 and the Integer in d is -1, or when the bxoh in d (bxoh.a
        // unless c is 4) has c equal to -1; for example, the else branch above with abdm.c.d of -1
        // always ends here.
        if ((controlsProto.c == 2 && ((Integer) controlsProto.d).intValue() == -1)
                || (controlsProto.c == 4
                                ? (bxoh)
                                        controlsProto.d
                                : bxoh.a)
                                .c
                        == -1) {
            // On this early return no transmitter sees the message, and dispatcher.c.a() at the
            // end is not called.
            return Futures.immediateFuture(null);
        }

        // transmittersProvider must yield a MetricContext, despite its name.
        MetricContext metricContext = (MetricContext) component.transmittersProvider.get();
        bxqb message = metric.c;
        // All additions go to messageBuilder, while message itself is still read below for its
        // app-config and bit fields.
        bxqa messageBuilder = (bxqa) message.toBuilder();

        bxon clientActivityBuilder = (bxon) bxoq.a.createBuilder();

        // Add processnametype to activity
        bxop processNameType = (bxop) metricContext.processNameSupplier.get();
        clientActivityBuilder.copyOnWrite();
        bxoq clientChild = (bxoq) clientActivityBuilder.instance;
        // The memoized supplier computes the process-name type once per MetricContext; its h value
        // is stored as e, with bit 4 set.
        clientChild.e =
                processNameType
                        .h;
        clientChild.b |= 4;
        // Add packagename to activity
        String packageName = metricContext.packageName;
        // A null package name or version leaves that field and its bit unset and does not fail.
        if (packageName != null) {
            clientActivityBuilder.copyOnWrite();
            clientChild =
                    (bxoq) clientActivityBuilder.instance;
            clientChild.b |= 1;
            clientChild.c = packageName;
        }
        clientActivityBuilder.copyOnWrite();
        clientChild = (bxoq) clientActivityBuilder.instance;
        clientChild.b |= 8;
        clientChild.f = 1022148504L;
        // Add package version to activity
        String version = metricContext.versionName;
        if (version != null) {
            clientActivityBuilder.copyOnWrite();
            clientChild =
                    (bxoq) clientActivityBuilder.instance;
            clientChild.b |= 2;
            clientChild.d = version;
        }
        bxmn appConfig = message.f;
        bxoe appConfigDetails = (appConfig == null ? bxmn.a : appConfig).d;
        bxoc processConfig = (appConfigDetails == null ? bxoe.a : appConfigDetails).c;
        String samplingIdentifier;
        // The process name from the config is used only when bit 8 of the nested process config is
        // set and samplingEnabled returns true. Each nested level falls back to its default when
        // null, so a missing app config reaches the else branch. A null Boolean from the provider
        // throws on unboxing.
        if (((processConfig == null ? bxoc.a : processConfig).b & 8) != 0
                && (Boolean) metricContext.samplingEnabled.get()) {
            bxmn currentAppConfig = message.f;
            bxoe currentDetails = (currentAppConfig == null ? bxmn.a : currentAppConfig).d;
            bxoc currentProcessConfig = (currentDetails == null ? bxoe.a : currentDetails).c;
            samplingIdentifier =
                    aaqn.b(
                            packageName,
                            (currentProcessConfig == null ? bxoc.a : currentProcessConfig).f);
        } else {
            // This is the name fixed when MetricContext was built; it can be null, and then no
            // name is set below.
            samplingIdentifier = metricContext.processName;
        }
        if (samplingIdentifier != null) {
            // If samplingEnabled, override processName, otherwise use it from the
            // metricContext.
            clientActivityBuilder.copyOnWrite();
            clientChild = (bxoq) clientActivityBuilder.instance;
            clientChild.b |= 0x10;
            clientChild.g = samplingIdentifier;
        }

        aarz appStartTypeHolder = metricContext.processNameProvider;
        // The app name is looked up only when bit 0x40 or 0x10000 of message.b is set. A name
        // equal to com.android.vending sets h to true, any other present name is stored in i, and
        // an absent one adds nothing.
        if ((message.b & 0x40) != 0 || (message.b & 0x10000) != 0) {
            Optional appName = (Optional) appStartTypeHolder.a.a.get();
            if (appName.isPresent()) {
                if (((String) appName.get()).equals("com.android.vending")) {
                    clientActivityBuilder.copyOnWrite();
                    clientChild =
                            (bxoq)
                                    clientActivityBuilder.instance;
                    clientChild.b |= 0x40;
                    clientChild.h = true;
                } else {
                    clientActivityBuilder.copyOnWrite();
                    clientChild =
                            (bxoq)
                                    clientActivityBuilder.instance;
                    clientChild.b |= 0x80;
                    clientChild.i =
                            (String) appName.get();
                }
            }
        }

        // Add client activity to message.
        messageBuilder.copyOnWrite();
        bxqb messageChild = (bxqb) messageBuilder.instance;
        bxoq clientActivity =
                (bxoq) clientActivityBuilder.build();

        clientActivity.getClass();
        messageChild.v = clientActivity;
        messageChild.b |= 0x800000;

        // Disk Memory
        if (tbr.c(metricContext.context)) {
            // This block runs only when tbr.c accepts the context; otherwise the message gets no x
            // block.
            bxph diskMemoryBuilder = (bxph) bxpi.a.createBuilder();
            vpv dataDirHolder = metricContext.dataDirHolder;
            File dataDir;
            // The data directory is looked up once and cached under the holder's lock.
            synchronized (dataDirHolder.b) {
                if (dataDirHolder.c == null) {
                    dataDirHolder.c = dataDirHolder.a.getDataDir();
                }
                dataDir = dataDirHolder.c;
            }
            // Integer division truncates to whole kilobytes: 5,000 free bytes gives 4.
            long availableKiloBytes = dataDir.getFreeSpace() / 1024L;
            diskMemoryBuilder.copyOnWrite();
            bxpi diskMemChild = (bxpi) diskMemoryBuilder.instance;
            diskMemChild.b |= 1;
            diskMemChild.c = availableKiloBytes;
            // Because this value is memoized, it is the figure from the first call on this
            // MetricContext, not the current one.
            long freeMemory = (Long) metricContext.memorySupplier.get();
            diskMemoryBuilder.copyOnWrite();
            diskMemChild = (bxpi) diskMemoryBuilder.instance;
            diskMemChild.b |= 2;
            diskMemChild.d = freeMemory;
            // Add disk memory to message.
            messageBuilder.copyOnWrite();
            messageChild = (bxqb) messageBuilder.instance;
            diskMemChild =
                    (bxpi) diskMemoryBuilder.build();

            diskMemChild.getClass();
            messageChild.x = diskMemChild;
            messageChild.b |= 0x2000000;
        }

        // Add app starts (if present) to message.
        aaow appStartsExtension = metric.k;
        int index = 0;
        // App starts are added only when the config has an extension and the context has app-start
        // state present.
        if (appStartsExtension != null && metricContext.appStartState.isPresent()) {
            int memoryLimit = metric.l;
            List sortedTypes = new ArrayList<>();
            Collections.sort(sortedTypes, new aaot());
            GeneratedMessageLite.Builder appStartsBuilder = (bxpf) bxpg.a.createBuilder();
            ArrayList appStartEntries = new ArrayList<>();
            // firstIndex keeps only the last l entries: with 5 entries and l = 3 it is 2, and with
            // l of 5 or more it is 0.
            int firstIndex = Math.max(sortedTypes.size() - memoryLimit, 0);
            if (firstIndex < sortedTypes.size()) {
                aaos entry = ((aaou) sortedTypes.get(firstIndex)).a;
                throw null;
            }
            bxpg appStarts = (bxpg) appStartsBuilder.build();
            ImmutableList appStartEvents = ImmutableList.copyOf(appStartEntries);
            aaor appStartsResult = new aaor(appStarts, appStartEvents);
            bxpg appStartsProto = appStartsResult.a;
            messageBuilder.copyOnWrite();
            messageChild = (bxqb) messageBuilder.instance;
            messageChild.s = appStartsProto;
            messageChild.b |= 0x400000;
            ImmutableList resultEvents = appStartsResult.b;
            messageBuilder.copyOnWrite();
            messageChild = (bxqb) messageBuilder.instance;
            ProtobufList appStartList = messageChild.t;
            // A list read from the instance may be immutable, so it is swapped for a mutable copy
            // before addAll; r and u get the same step below.
            if (!appStartList.isModifiable()) {
                messageChild.t = GeneratedMessageLite.mutableCopy(appStartList);
            }
            AbstractMessageLite.addAll(resultEvents, messageChild.t);
        }

        Optional transmitterIds = metricContext.transmitterIds;
        // Event ids are added only when the ids optional is present, the config's i flag is true
        // and j is positive. At most j ids are kept, from the front: 7 ids with j = 3 keep the
        // first three.
        if (transmitterIds.isPresent() && metric.i) {
            int maxEvents = metric.j;
            if (maxEvents > 0) {
                ImmutableList eventIds = ((abbv) transmitterIds.get()).c();
                List limitedIds = eventIds;
                if (!eventIds.isEmpty()) {
                    if (limitedIds.size() > maxEvents) {
                        limitedIds = limitedIds.subList(0, maxEvents);
                    }
                    ExtensionEventMapper mapper = new ExtensionEventMapper();
                    // Each kept id goes through ExtensionEventMapper; balh is chosen for
                    // RandomAccess lists and balj for all others.
                    AbstractList extensionEvents =
                            limitedIds instanceof RandomAccess
                                    ? new balh(limitedIds, mapper)
                                    : new balj(limitedIds, mapper);
                    messageBuilder.copyOnWrite();
                    messageChild = (bxqb) messageBuilder.instance;
                    ProtobufList extensionIds =
                            messageChild.r;
                    if (!extensionIds.isModifiable()) {
                        messageChild.r = GeneratedMessageLite.mutableCopy(extensionIds);
                    }
                    AbstractMessageLite.addAll(extensionEvents, messageChild.r);
                }
            }
        }

        if (metric.h != null) {
            throw null;
        }

        Optional experimentIds = metricContext.experimentIds;
        if (experimentIds.isPresent()) {
            ImmutableList ids = ((aasc) experimentIds.get()).a();
            messageBuilder.copyOnWrite();
            messageChild = (bxqb) messageBuilder.instance;
            ProtobufList experimentList = messageChild.u;
            if (!experimentList.isModifiable()) {
                messageChild.u = GeneratedMessageLite.mutableCopy(experimentList);
            }
            AbstractMessageLite.addAll(ids, messageChild.u);
        }

        // From here on, edits go to copyBuilder, which is a builder over the built message, and
        // messageBuilder is no longer used.
        bxqa copyBuilder =
                (bxqa) ((bxqb) messageBuilder.build()).toBuilder();
        copyBuilder.copyOnWrite();
        bxqb copy = (bxqb) copyBuilder.instance;
        controlsProto.getClass();
        copy.q = controlsProto;
        copy.b |= 0x200000;

        String dimension = metric.a;
        // The dimension goes to e (bit 4) when the config's b flag is true, and to d (bit 2)
        // otherwise. A null dimension clears that bit and restores the default, so b true with a
        // null dimension clears bit 4 through &= -5.
        if (metric.b) {
            if (dimension != null) {
                copyBuilder.copyOnWrite();
                copy = (bxqb) copyBuilder.instance;
                copy.b = copy.b | 4;
                copy.e = dimension;
            } else {
                copyBuilder.copyOnWrite();
                copy = (bxqb) copyBuilder.instance;
                copy.b &= -5;
                copy.e = bxqb.a.e;
            }
        } else {
            if (dimension != null) {
                copyBuilder.copyOnWrite();
                copy = (bxqb) copyBuilder.instance;
                copy.b |= 2;
                copy.d = dimension;
            } else {
                copyBuilder.copyOnWrite();
                copy = (bxqb) copyBuilder.instance;
                copy.b &= -3;
                copy.d = bxqb.a.d;
            }
        }

        MetricComponent.access$000(((aask) component.dataDirProvider).a);

        GeneratedMessageLite defaultPackageConfig = bxlx.a;
        GeneratedMessageLite.Builder packageConfigBuilder = (bxlw) defaultPackageConfig.createBuilder();
        bxlx metricPackageConfig = metric.d;
        ((aaqr) component.backgroundTasks.get()).c();
        if (metricPackageConfig != null) {
            packageConfigBuilder.mergeFrom(metricPackageConfig);
        }
        bxlx packageConfig =
                (bxlx)
                        packageConfigBuilder.build();
        // A config equal to the default, which includes the case where the metric has none, counts
        // as absent, so y and its bit stay unset.
        if (packageConfig.equals(defaultPackageConfig)) {
            packageConfig = null;
        }

        if (packageConfig != null) {
            copyBuilder.copyOnWrite();
            copy = (bxqb) copyBuilder.instance;
            copy.y = packageConfig;
            copy.b |= 0x4000000;
        }

        String customMetricNamespace = metric.e;
        // A non-null namespace is wrapped in a bxom with c set and stored as z with bit 0x8000000.
        if (customMetricNamespace != null) {
            bxol builder = (bxol) bxom.a.createBuilder();
            builder.copyOnWrite();
            bxom child = (bxom) builder.instance;
            child.b |= 1;
            child.c = customMetricNamespace;
            copyBuilder.copyOnWrite();
            copy = (bxqb) copyBuilder.instance;
            bxom namespace = (bxom) builder.build();
            namespace.getClass();
            copy.z = namespace;
            copy.b |= 0x8000000;
        }

        aasi transmitters = component.transmitters;
        bxqb finalMessage = (bxqb) copyBuilder.build();
        // transmitters.a must yield an ImmutableList of abdv, and results are collected in the
        // same order as the transmitters.
        ImmutableList transmitterList = (ImmutableList) transmitters.a.get();
        int expectedSize = transmitterList.size();
        ImmutableList.Builder resultsBuilder = ImmutableList.builderWithExpectedSize(expectedSize);
        int transmitterCount = transmitterList.size();
        // Every transmitter gets the message; the first failure is rethrown after all have run.
        RuntimeException failure = null;
        // index was set to 0 at its declaration and is not changed before this loop, so the loop
        // starts at the first transmitter.
        for (; index < transmitterCount; index++) {
            abdv transmitter = (abdv) transmitterList.get(index);
            // Only RuntimeException is caught; an Error from a transmitter escapes at once and the
            // remaining transmitters are skipped.
            try {
                resultsBuilder.add(transmitter.a(finalMessage));
            } catch (RuntimeException e) {
                a.C(aaki.a.e(), "One transmitter failed to send message",
                        "com/google/android/libraries/performance/primes/metrics/core/MetricDispatcher", "dispatch",
                        '<', "MetricDispatcher.java", e);
                if (failure == null) {
                    failure = e;
                } else {
                    // Later failures are attached to the first: with three failing transmitters,
                    // the thrown exception carries two suppressed ones.
                    failure.addSuppressed(e);
                }
            }
        }
        if (failure != null) {
            throw failure;
        }
        ImmutableList results = resultsBuilder.build();
        // The result futures are combined by bbgi with true, the direct executor and an aash
        // callback.
        bbhi combiner = new bbhi(true, ImmutableList.copyOf(results));
        aash combineCallback = new aash();
        ImmutableList futures = combiner.b;
        boolean allMustSucceed = combiner.a;
        Executor directExecutor = MoreExecutors.directExecutor();
        bbgi combinedFuture = new bbgi(futures, allMustSucceed, directExecutor, combineCallback);
        // This runs only after every transmitter has returned normally; a rethrown failure or the
        // early return skips it.
        component.dispatcher.c.a();
        return combinedFuture;
    }

    public final MetricComponent component;
    public final aasf config;
}
