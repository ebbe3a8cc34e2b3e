/*
 * Turns a crash journal into a CrashReport and passes it on to logging, storage, rate-limited
 * sending and reliability probing. The static reportCrash uses only its arguments, never the
 * instance fields. It reads the crash time from the journal's nested details and timing, falling
 * back to default instances. Depending on whether the sender is enabled, it either queues an
 * APP_CRASHED event or stores the report. It then optionally forwards the report through the rate
 * limiter, and optionally submits a probe task. The constructor only keeps the flags, the
 * exit-info environment and five providers for later use; isEnabled combines three config flags.
 */
package unnamed;

import javax.inject.Provider;

public final class CrashJournalReporter {

    public final ConfigFlags flags;
    public final Provider senderProvider;
    public final Provider dependenciesProvider;
    public final ExitInfoEnvironment exitInfoEnvironment;
    public final Provider proberProvider;
    public final Provider auxProvider;
    public final Provider extraProvider;

    public CrashJournalReporter(ConfigFlags flags, Provider senderProvider, Provider dependenciesProvider, ExitInfoEnvironment exitInfoEnvironment, Provider proberProvider, Provider auxProvider, Provider extraProvider) {
        this.flags = flags;
        this.senderProvider = senderProvider;
        this.dependenciesProvider = dependenciesProvider;
        this.exitInfoEnvironment = exitInfoEnvironment;
        this.proberProvider = proberProvider;
        this.auxProvider = auxProvider;
        this.extraProvider = extraProvider;
    }

    /**
     * Returns at once when journalBuilder is null. holderProvider must be a DelegatingProvider
     * with a non-null delegate, or IllegalStateException is thrown before anything is logged.
     * dependenciesProvider and proberProvider are only resolved after the report has already been
     * queued or stored.
     */
    public static void reportCrash(CrashJournalBuilder journalBuilder, Provider holderProvider, Provider dependenciesProvider, ConfigFlags flags, Provider proberProvider) {
        if (journalBuilder == null) {
            return;
        }
        CrashJournal instance = (CrashJournal)journalBuilder.instance;
        CrashDetails details = instance.details;
        // Missing nested messages fall back to default instances, so eventTimeMillis comes from
        // CrashTiming.defaultInstance when no timing was recorded.
        if (details == null) {
            details = CrashDetails.defaultInstance;
        }
        CrashTiming timing = details.timing;
        if (timing == null) {
            timing = CrashTiming.defaultInstance;
        }
        long eventTimeMillis = timing.timeMillis;
        InjectProvider senderDelegate = ((DelegatingProvider)holderProvider).delegate;
        if (senderDelegate == null) {
            throw new IllegalStateException();
        }
        CrashReportSender crashReportSender = (CrashReportSender)senderDelegate.get();

        CrashReport crashReport;
        // Both branches build the same report with eventType 20. Only the enabled branch also
        // queues an APP_CRASHED event, and only the disabled branch hands the report and crash
        // time to storeReport.
        if (crashReportSender.enabled) {
            EventBuilder event = crashReportSender.createEvent(journalBuilder, EventType.APP_CRASHED);
            event.eventTimeMillis = eventTimeMillis;
            EventSink2 delayedEventManager = event.request.delayedEventManager;
            // The timestamp is read from the delayed event manager before the event is added to
            // that same manager.
            event.timestamp = delayedEventManager.getTimeoutMs();
            delayedEventManager.addEvent(event);

            CrashReportBuilder reportBuilder = (CrashReportBuilder)CrashReport.defaultInstance.createBuilder();
            // copyOnWrite runs before fields of reportBuilder.instance are assigned directly, so
            // the writes land in the builder's own message rather than the shared default
            // instance.
            reportBuilder.copyOnWrite();
            CrashReport report = (CrashReport)reportBuilder.instance;
            CrashJournal journal = (CrashJournal)journalBuilder.build();
            // getClass() throws NullPointerException if build() returned null, so a null journal
            // is never stored in the report.
            journal.getClass();
            report.journal = journal;
            report.eventType = 20;
            crashReport = (CrashReport)reportBuilder.build();
        } else {
            CrashReportBuilder reportBuilder = (CrashReportBuilder)CrashReport.defaultInstance.createBuilder();
            reportBuilder.copyOnWrite();
            CrashReport report = (CrashReport)reportBuilder.instance;
            CrashJournal journal = (CrashJournal)journalBuilder.build();
            journal.getClass();
            report.journal = journal;
            report.eventType = 20;
            crashReport = (CrashReport)reportBuilder.build();
            crashReportSender.storeReport(crashReport, eventTimeMillis);
        }

        ReporterDependencies dependencies = (ReporterDependencies)dependenciesProvider.get();
        AppState appState = ((AppStateProvider)dependencies.dependencyProvider).get();
        if ((appState.startOffset + 85) >= 0) {
            boolean enabled = Flags.state.enabled;
        }

        boolean enabled = Flags.state.enabled;
        ExperimentResult snapshot = appState.snapshot;
        // The limiter sends the report only when a snapshot exists and its config maps the key to
        // a flag with valueCase 1 and a Boolean value of true. An absent inner config falls back
        // to ExperimentConfig.DEFAULT_INSTANCE.
        if (snapshot != null) {
            ExperimentConfigWrapper config = snapshot.getConfig();
            ExperimentConfig innerConfig = config.config;
            if (innerConfig == null) {
                innerConfig = ExperimentConfig.DEFAULT_INSTANCE;
            }
            ExperimentFlag experimentFlag = (ExperimentFlag)innerConfig.flags.get(45417051L);
            if (experimentFlag == null) {
                experimentFlag = null;
            }
            if ((experimentFlag != null && experimentFlag.valueCase == 1) && (Boolean)experimentFlag.value) {
                RateLimiter limiter = dependencies.limiter;
                limiter.send(crashReport);
            }
        }

        int startOffset = StartupConstants.VALUE;
        if (flags.has(1073830141)) {
            CrashJournal crashJournalInstance = (CrashJournal)journalBuilder.instance;
            // A type of 0 from typeOf is replaced by 1, which then selects the non-11 states
            // below.
            int crashType = CrashTypes.typeOf(crashJournalInstance.type);
            if (crashType == 0) {
                crashType = 1;
            }
            // Probe state depends on crash type 11 and on whether the crash flags mark it as reported
            int probingState;
            // Worked cases: with journal bit 16 and details bit 4 both set, reported true gives 14
            // (16 for type 11) and reported false gives 15 (17 for type 11). If either bit is
            // clear the state is 24 (25 for type 11).
            if ((crashJournalInstance.bits & 16) != 0) {
                CrashDetails details2 = crashJournalInstance.details;
                if (details2 == null) {
                    details2 = CrashDetails.defaultInstance;
                }
                if ((details2.bits & 4) != 0) {
                    CrashFlags crashFlags = details2.crashFlags;
                    if (crashFlags == null) {
                        crashFlags = CrashFlags.defaultInstance;
                    }
                    if (crashFlags.reported) {
                        probingState = crashType != 11 ? 14 : 16;
                    } else {
                        probingState = crashType == 11 ? 17 : 15;
                    }
                } else {
                    probingState = crashType == 11 ? 25 : 24;
                }
            } else {
                probingState = crashType == 11 ? 25 : 24;
            }
            ReliabilityProberProvider prober = (ReliabilityProberProvider)proberProvider;
            ReliabilityProber reliabilityProber = prober.get();
            // The probe runs on the prober's executor through TaskWrapper, so reportCrash returns
            // without waiting for it.
            reliabilityProber.executor.execute(TaskWrapper.wrap(new ReliabilityProbeTask(reliabilityProber, probingState)));
        }
    }

    /**
     * True when both of the first two flags are set, or when the third is set. For example, only
     * 1073808360 set gives false.
     */
    public final boolean isEnabled() {
        int startOffset = StartupConstants.VALUE;
        return (flags.has(1073808360) && flags.has(1073808361)) || flags.has(1073808373);
    }
}
