/*
 * Builds and journals a report for a background-thread uncaught exception. reportThrowable
 * assembles a ThrowableReport with thread and CPU details, the root cause's class name, a kind
 * taken from the thrown class, and the stack, then wraps it with app info in a Report. That Report
 * is serialized as the payload of a ProcessStateSummary, which also carries crash info and data
 * filled in by the ExitSession. The summary goes into an ExitRecord written with JournalFiles to
 * the background-thread crash journal for the environment. The ExitReportState provider is
 * resolved on each call and supplies both the environment and the session.
 */
package unnamed;

import android.app.ActivityManager;
import android.content.Context;

import javax.inject.Provider;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.ByteString;

public final class ExitReporter {
    private final Provider stateProvider;
    public final ExitInfoEnvironment environment;

    public ExitReporter(ExitInfoEnvironment environment, Provider stateProvider) {
        this.environment = environment;
        this.stateProvider = stateProvider;
    }

    /**
     * threadName must be non-null. briefDescription may be null, in which case no crash info is
     * attached to the summary.
     */
    public final void reportThrowable(String threadName, Throwable throwable, String briefDescription) {
        ExitReportState reportState = (ExitReportState) this.stateProvider.get();
        ThrowableReportBuilder throwableReport = (ThrowableReportBuilder) ThrowableReport.DEFAULT_INSTANCE.createBuilder();
        throwableReport.copyOnWrite();
        ((ThrowableReport) throwableReport.instance).bits |= 1;
        ((ThrowableReport) throwableReport.instance).fatal = true;
        String reportTag = reportState.reportTag;
        // Thread and CPU details are best-effort. Any RuntimeException here, including an unbound
        // session delegate, leaves threadInfo (bit 2) unset while the rest of the report is still
        // built.
        try {
            ThreadInfoBuilder threadInfo = (ThreadInfoBuilder) ThreadInfo.DEFAULT_INSTANCE.createBuilder();
            CpuInfoBuilder cpuInfo = (CpuInfoBuilder) CpuInfo.DEFAULT_INSTANCE.createBuilder();
            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
            cpuInfo.copyOnWrite();
            CpuInfo cpuInfo2 = (CpuInfo) cpuInfo.instance;
            cpuInfo2.bits |= 1;
            cpuInfo2.elapsedCpuTime = elapsedCpuTime;
            InjectProvider providerRef = ((DelegatingProvider) reportState.reporterProvider).delegate;
            if (providerRef == null) {
                throw new IllegalStateException();
            }
            ExitSession exitSession = (ExitSession) providerRef.get();
            exitSession.refresh();
            boolean samplingEnabled = exitSession.enabled;
            cpuInfo.copyOnWrite();
            CpuInfo cpuInfo3 = (CpuInfo) cpuInfo.instance;
            cpuInfo3.bits |= 0x2;
            cpuInfo3.sessionEnabled = samplingEnabled;
            int activeCount = Thread.activeCount();
            cpuInfo.copyOnWrite();
            CpuInfo cpuInfo4 = (CpuInfo) cpuInfo.instance;
            cpuInfo4.bits |= 0x4;
            cpuInfo4.activeCount = activeCount;
            CpuInfo cpuInfo5 = (CpuInfo) cpuInfo.build();
            threadInfo.copyOnWrite();
            ThreadInfo threadInfo2 = (ThreadInfo) threadInfo.instance;
            cpuInfo5.getClass();
            threadInfo2.cpu = cpuInfo5;
            threadInfo2.bits |= 1;
            throwableReport.copyOnWrite();
            ThrowableReport throwableReport1 = (ThrowableReport) throwableReport.instance;
            ThreadInfo threadInfo3 = (ThreadInfo) threadInfo.build();
            threadInfo3.getClass();
            throwableReport1.threadInfo = threadInfo3;
            throwableReport1.bits |= 0x2;
        } catch (RuntimeException e) {
        }
        int i;
        String name = throwable.getClass().getName();
        // Walks to the deepest cause and stops at a cause that is its own cause. A
        // RuntimeException wrapping an IOException records java.io.IOException as className, while
        // kind below still comes from the outer RuntimeException.
        for (Throwable cause = throwable.getCause(); cause != null && cause != cause.getCause(); cause = cause.getCause()) {
            name = cause.getClass().getName();
        }
        throwableReport.copyOnWrite();
        ThrowableReport throwableReport2 = (ThrowableReport) throwableReport.instance;
        // A null threadName makes getClass() throw NullPointerException before the field is set.
        threadName.getClass();
        throwableReport2.bits |= 0x8;
        throwableReport2.threadName = threadName;
        Class<?> classs = throwable.getClass();
        // OutOfMemoryError is matched by exact class, so its subclasses fall to the Error branch,
        // and NullPointerException is tested before RuntimeException. Stored kind is i - 1:
        // OutOfMemoryError 2, NullPointerException 1, other RuntimeException 3, other Error 4, any
        // other Throwable 0.
        if (classs == OutOfMemoryError.class) {
            i = 3;
        } else if (NullPointerException.class.isAssignableFrom(classs)) {
            i = 2;
        } else if (RuntimeException.class.isAssignableFrom(classs)) {
            i = 4;
        } else if (Error.class.isAssignableFrom(classs)) {
            i = 5;
        } else {
            i = 1;
        }
        throwableReport.copyOnWrite();
        ThrowableReport throwableReport3 = (ThrowableReport) throwableReport.instance;
        throwableReport3.kind = i - 1;
        throwableReport3.bits |= 0x10;
        throwableReport.copyOnWrite();
        ThrowableReport throwableReport4 = (ThrowableReport) throwableReport.instance;
        name.getClass();
        throwableReport4.bits |= 0x80;
        throwableReport4.className = name;
        GeneratedMessageLite.Builder stackBuilder = ThrowableProtos.toProto(throwable);
        throwableReport.copyOnWrite();
        ThrowableReport throwableReport5 = (ThrowableReport) throwableReport.instance;
        ThrowableProto throwableProto = (ThrowableProto) stackBuilder.build();
        throwableProto.getClass();
        throwableReport5.stack = throwableProto;
        throwableReport5.bits |= 0x100;
        ThrowableReport throwableReport6 = (ThrowableReport) throwableReport.build();
        ReportBuilder response = (ReportBuilder) Report.DEFAULT_INSTANCE.createBuilder();
        response.copyOnWrite();
        Report response2 = (Report) response.instance;
        throwableReport6.getClass();
        response2.throwable = throwableReport6;
        response2.bits |= 0x40;
        ExitInfoEnvironment reportEnvironment = reportState.environment;
        Context context = reportEnvironment.appContext;
        String packageName = context.getPackageName();
        String versionName = AppVersions.versionName(context);
        ActivityManager foregroundNotificationProvider = ProcessNames.activityManager;
        String packageName1 = context.getPackageName();
        String processName;
        // A failed lookup leaves the static cache null, so the next report tries the lookup again.
        if (ProcessNames.processName != null) {
            processName = ProcessNames.processName;
        } else {
            // Cache the process name looked up for this pid.
            String foundName = ProcessNames.findProcessName(android.os.Process.myPid());
            if (foundName != null) {
                ProcessNames.processName = foundName;
            }
            processName = ProcessNames.processName;
        }
        String appProcessName = ProcessNames.shortProcessName(packageName1, processName);
        AppInfoBuilder appInfo = (AppInfoBuilder) AppInfo.DEFAULT_INSTANCE.createBuilder();
        // Package and version name are set only when a package name exists, and the process name
        // only when shortProcessName returns one.
        if (packageName != null) {
            appInfo.copyOnWrite();
            AppInfo appInfo2 = (AppInfo) appInfo.instance;
            appInfo2.bits |= 1;
            appInfo2.packageName = packageName;
            appInfo.copyOnWrite();
            AppInfo appInfo3 = (AppInfo) appInfo.instance;
            versionName.getClass();
            appInfo3.bits |= 2;
            appInfo3.versionName = versionName;
        }
        if (appProcessName != null) {
            appInfo.copyOnWrite();
            AppInfo appInfo4 = (AppInfo) appInfo.instance;
            appInfo4.bits |= 16;
            appInfo4.processName = appProcessName;
        }
        response.copyOnWrite();
        Report response3 = (Report) response.instance;
        AppInfo appInfo5 = (AppInfo) appInfo.build();
        appInfo5.getClass();
        response3.app = appInfo5;
        response3.bits |= 0x800000;
        Report report = (Report) response.build();
        ProcessStateSummaryBuilder processStateSummary = (ProcessStateSummaryBuilder) ProcessStateSummary.DEFAULT_INSTANCE.createBuilder();
        CrashInfoBuilder crashInfo = (CrashInfoBuilder) CrashInfo.DEFAULT_INSTANCE.createBuilder();
        // The crash timestamp is the environment clock's current time in epoch milliseconds.
        long epochMilli = reportEnvironment.clock.now().toEpochMilli();
        crashInfo.copyOnWrite();
        CrashInfo crashInfo1 = (CrashInfo) crashInfo.instance;
        crashInfo1.bits |= 8;
        crashInfo1.timestamp = epochMilli;
        if (briefDescription != null) {
            crashInfo.copyOnWrite();
            CrashInfo crashInfo2 = (CrashInfo) crashInfo.instance;
            crashInfo2.bits |= 1;
            crashInfo2.stackTrace = briefDescription;
        }
        // Only bits 8 and 1 are set on the crash info in this method, so it is attached (bit 64)
        // only when briefDescription was given; the timestamp alone is not enough.
        int i2 = ((CrashInfo) crashInfo.instance).bits;
        if ((i2 & 1) != 0 || (i2 & 2) != 0) {
            processStateSummary.copyOnWrite();
            ProcessStateSummary processStateSummary2 = (ProcessStateSummary) processStateSummary.instance;
            CrashInfo crashInfo3 = (CrashInfo) crashInfo.build();
            crashInfo3.getClass();
            processStateSummary2.crashInfo = crashInfo3;
            processStateSummary2.bits |= 64;
        }
        // Unlike the guarded lookup above, an unbound session delegate here throws
        // IllegalStateException out of reportThrowable, and nothing is journaled.
        InjectProvider providerRef = ((DelegatingProvider) reportState.reporterProvider).delegate;
        if (providerRef == null) {
            throw new IllegalStateException();
        }
        ExitSession exitSession = (ExitSession) providerRef.get();
        // Session info starts from the summary's current value, the default on this fresh builder,
        // and is completed by the session.
        SessionInfo sessionInfo = ((ProcessStateSummary) processStateSummary.instance).sessionInfo;
        SessionInfoBuilder sessionInfoBuilder = (SessionInfoBuilder) (sessionInfo == null ? SessionInfo.DEFAULT_INSTANCE : sessionInfo).toBuilder();
        exitSession.fillSessionInfo(sessionInfoBuilder);
        processStateSummary.copyOnWrite();
        ProcessStateSummary processStateSummary3 = (ProcessStateSummary) processStateSummary.instance;
        SessionInfo sessionInfo2 = (SessionInfo) sessionInfoBuilder.build();
        sessionInfo2.getClass();
        processStateSummary3.sessionInfo = sessionInfo2;
        processStateSummary3.bits |= 2;
        exitSession.fillSummary(processStateSummary);
        // The payload is set after fillSummary, so the serialized Report overrides any payload
        // fillSummary wrote.
        ByteString byteString = report.toByteString();
        processStateSummary.copyOnWrite();
        ProcessStateSummary processStateSummary4 = (ProcessStateSummary) processStateSummary.instance;
        processStateSummary4.bits |= 8;
        processStateSummary4.payload = byteString;
        ProcessStateSummary processStateSummary5 = (ProcessStateSummary) processStateSummary.build();
        ExitRecordBuilder exitRecord = (ExitRecordBuilder) ExitRecord.DEFAULT_INSTANCE.createBuilder();
        // The same class tests give the record kind i3 - 1: OutOfMemoryError 13,
        // NullPointerException 12, other RuntimeException 14, other Error 15, otherwise 0.
        Class<?> classs2 = throwable.getClass();
        int i3;
        if (classs2 == OutOfMemoryError.class) {
            i3 = 14;
        } else if (NullPointerException.class.isAssignableFrom(classs2)) {
            i3 = 13;
        } else if (RuntimeException.class.isAssignableFrom(classs2)) {
            i3 = 15;
        } else if (Error.class.isAssignableFrom(classs2)) {
            i3 = 16;
        } else {
            i3 = 1;
        }
        exitRecord.copyOnWrite();
        ExitRecord exitRecord1 = (ExitRecord) exitRecord.instance;
        exitRecord1.kind = i3 - 1;
        exitRecord1.bits |= 0x1;
        String versionName2 = AppVersions.versionName(context);
        exitRecord.copyOnWrite();
        ExitRecord exitRecord2 = (ExitRecord) exitRecord.instance;
        versionName2.getClass();
        exitRecord2.bits |= 2;
        exitRecord2.versionName = versionName2;
        exitRecord.copyOnWrite();
        ExitRecord exitRecord3 = (ExitRecord) exitRecord.instance;
        processStateSummary5.getClass();
        exitRecord3.summary = processStateSummary5;
        exitRecord3.bits |= 0x10;
        // The journaled copy has kind 16 set on top of the class-based value, for every throwable
        // class. It is written to the journal file chosen for
        // BACKGROUND_THREAD_UNCAUGHT_EXCEPTION.
        ExitRecordBuilder exitRecord4 = (ExitRecordBuilder) ((ExitRecord) exitRecord.build()).toBuilder();
        exitRecord4.copyOnWrite();
        ExitRecord exitRecord5 = (ExitRecord) exitRecord4.instance;
        exitRecord5.kind = 16;
        exitRecord5.bits |= 1;
        JournalFiles.writeJournal((ExitRecord) exitRecord4.build(), JournalFiles.journalFile(this.environment, CrashType.BACKGROUND_THREAD_UNCAUGHT_EXCEPTION));
    }
}
