/*
 * Watchdog that checks whether the main looper keeps running its queue. Each round it posts
 * pollRunnable to the main handler, sleeps for the context's timeout, then looks at running. If
 * running is still true, the stall is added to a CrashDetails report kept in the report holder,
 * and the report is rewritten to the ANR journal file. When the main thread responds, or while a
 * debugger is attached, the report and journal are dropped and flag 128 is cleared.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.os.Debug;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import j$.time.Instant;
import com.google.protobuf.GeneratedMessageLite;

final class AnrGuardThread extends Thread {
	private final Runnable pollRunnable;
	public volatile boolean running;
	final AnrGuardContext guard;

	public AnrGuardThread(AnrGuardContext anrContext) {
		super("ANRGuard-Thread");
		this.pollRunnable = new AnrGuardRunnable(this);
		this.running = true;
		this.guard = anrContext;
	}

	@Override
	public final void run() {
		int logLevel = StreamzConstants.DEFAULT_DELAY;
		AnrGuardContext anrContext = guard;
		Handler mainHandler = anrContext.mainHandler;
		Looper mainLooper = mainHandler.getLooper();
		Thread mainThread = mainLooper.getThread();
		for (; !Thread.interrupted(); ) {
			// The main thread clears this flag when it runs the posted runnable.
			running = true;
			mainHandler.post(this.pollRunnable);
			// This is read once per round, before sleeping, so the refresh and the foreground and
			// startup checks below all use the same checker even if the reference changes in the
			// meantime.
			ProcessStateChecker pendingCallback = (ProcessStateChecker) anrContext.pendingCallback.get();
			try {
				long timeoutMillis = anrContext.timeoutMillis;
				Thread.sleep(timeoutMillis);
				if (pendingCallback != null) {
					ProcessStateChecker foregroundTracker = pendingCallback;
					foregroundTracker.refresh();
				}
				// Breakpoint pauses would look like stalls, so while a debugger is attached any
				// report is discarded and the journal file deleted. Flag 128 is reset only if a
				// report existed.
				if (Debug.isDebuggerConnected()) {
					AnrReportHolder reportHolder = anrContext.reportHolder;
					if (reportHolder.report != null) {
						anrContext.anrContext.settings.updateFlags(128, 0, null);
					}
					reportHolder.report = null;
					File crashType = TerminationJournal.journalFile(
							reportHolder.environment,
							CrashType.ANR);
					CrashFileCallback callback = new CrashFileCallback();
					CrashFileDeleter.delete(new CrashFile(crashType), callback);//파일삭제
				} else {
					if (running) {
						AnrReportHolder reportHolder = anrContext.reportHolder;
						GeneratedMessageLite report = reportHolder.report;
						boolean isNewReport = (report == null);
						CrashDetailsBuilder crashDetailsBuilder;
						// A new report dates the stall from one timeout ago, when the runnable
						// that never ran was posted. For example, a wall clock of 100000 ms with a
						// 1000 ms timeout gives startTimeMs 99000.
						if (isNewReport) {
							crashDetailsBuilder = (CrashDetailsBuilder) CrashDetails.DEFAULT_INSTANCE
									.createBuilder();
							Instant currentInstant = reportHolder
									.environment.clock
									.instant();
							long startProcessTimeMillis =
									currentInstant.toEpochMilli() - timeoutMillis;
							// copyOnWrite makes the builder's instance its own before its fields
							// are written directly, which is why each direct write below is
							// preceded by one.
							crashDetailsBuilder.copyOnWrite();
							CrashDetails crashDetails = (CrashDetails) crashDetailsBuilder.instance;
							int isRunningInRobolectric = crashDetails.bitField0;
							isRunningInRobolectric |= 8;
							crashDetails.bitField0 = isRunningInRobolectric;
							crashDetails.startTimeMs = startProcessTimeMillis;
						} else {
							crashDetailsBuilder = (CrashDetailsBuilder) report
									.toBuilder();
						}
						// Each missed round adds one timeout to durationMs, so with 1000 ms three
						// missed rounds in a row give 3000.
						crashDetailsBuilder.copyOnWrite();
						CrashDetails crashDetails = (CrashDetails) crashDetailsBuilder.instance;
						int isRunningInRobolectric = crashDetails.bitField0;
						isRunningInRobolectric |= 2;
						crashDetails.bitField0 = isRunningInRobolectric;
						int duration = (int) (crashDetails.durationMs
								+ timeoutMillis);
						crashDetails.durationMs = duration;
						// With no checker, the time counts as foreground; otherwise it counts only
						// when foreground is active or pending. Startup time below is counted the
						// same way from the startup flags.
						if (pendingCallback == null || pendingCallback.foregroundActive
								|| pendingCallback.foregroundPending) {
							crashDetailsBuilder.copyOnWrite();
							CrashDetails crashDetails2 = (CrashDetails) crashDetailsBuilder.instance;
							int isImportantInForeground = crashDetails2.bitField0;
							isImportantInForeground |= 16;
							crashDetails2.bitField0 = isImportantInForeground;
							crashDetails2.inProgressMs =
									(int) (crashDetails2.inProgressMs + timeoutMillis);
						}
						if (pendingCallback == null || pendingCallback.startupActive
								|| pendingCallback.startupPending) {
							crashDetailsBuilder.copyOnWrite();
							CrashDetails crashDetails2 = (CrashDetails) crashDetailsBuilder.instance;
							int loadedBits = crashDetails2.bitField0;
							loadedBits |= 32;
							crashDetails2.bitField0 = loadedBits;
							crashDetails2.loadedMs = (int) (crashDetails2.loadedMs + timeoutMillis);
						}
						// The main thread's stack is captured again every round, so the report
						// holds the latest blocked location.
						String stackTrace = ListenerRegistrar.formatStack(mainThread.getStackTrace());
						crashDetailsBuilder.copyOnWrite();
						CrashDetails crashDetails3 = (CrashDetails) crashDetailsBuilder.instance;
						int stackBits = crashDetails3.bitField0;
						stackBits |= 4;
						crashDetails3.bitField0 = stackBits;
						crashDetails3.stackTrace = stackTrace;
						int sdkInt = Build.VERSION.SDK_INT;
						crashDetailsBuilder.copyOnWrite();
						CrashDetails crashDetails4 = (CrashDetails) crashDetailsBuilder.instance;
						int sdkBits = crashDetails4.bitField0;
						sdkBits |= 64;
						crashDetails4.bitField0 = sdkBits;
						crashDetails4.sdkVersion = sdkInt;
						ExitInfoEnvironment context = reportHolder.environment;
						Context appContext = context.appContext;
						int processState = ProcessTypes.resolve(appContext);
						crashDetailsBuilder.copyOnWrite();
						CrashDetails crashDetails5 = (CrashDetails) crashDetailsBuilder.instance;
						int stateBits = crashDetails5.bitField0;
						stateBits |= 128;
						crashDetails5.bitField0 = stateBits;
						crashDetails5.processState = processState;
						// The built report replaces the held one and is written to the ANR
						// journal, so the file matches the latest round.
						reportHolder.report = (CrashDetails) crashDetailsBuilder.build();
						String report2 = String.valueOf(reportHolder.report);
						CrashDetails details = reportHolder.report;
						File crashType = TerminationJournal.journalFile(context,
								CrashType.ANR);
						TerminationJournal.writeJournal(details, crashType);
						// Flag 128 is raised only on the round that created the report, not on
						// later rounds.
						if (isNewReport) {
							AppLifecycleState info = anrContext.anrContext.settings;
							info.updateFlags(128, 1, null);
						}
					} else {
						// The main thread ran the runnable in time, so a held report ends here
						// unsent: it is cleared, its journal file is deleted and flag 128 is
						// reset.
						AnrReportHolder reportHolder = anrContext.reportHolder;
						GeneratedMessageLite report3 = reportHolder.report;
						if (report3 != null) {
							reportHolder.report = null;
							File crashType = TerminationJournal.journalFile(
									reportHolder.environment,
									CrashType.ANR);
							CrashFileCallback callback = new CrashFileCallback();
							CrashFileDeleter.delete(new CrashFile(crashType), callback);
							AppLifecycleState info = anrContext.anrContext.settings;
							info.updateFlags(128, 0, null);
						}
					}
				}
			} catch (InterruptedException e) {
				// Restoring the interrupt lets the loop test see it and exit, because sleep clears
				// the flag when it throws.
				Thread.currentThread().interrupt();

			}
		}
	}
}
