/*
 * Handles the outcome of a CPID fetch started by DataPlanInfoProvider.fetchCpid. On success it
 * publishes the identifier into the provider's currentCpid, and on failure it logs an error and
 * clears currentCpid. In both cases it then fills in the pending DataPlanLogger's record and calls
 * finish on it.
 */
package unnamed;

import com.google.android.libraries.youtube.logging.flogger.PrimesLoggerHolder;
import com.google.common.util.concurrent.FutureCallback;

final class DataPlanCpidFailureCallback implements FutureCallback {
	final DataPlanLogger pendingInfo;
	final DataPlanInfoProvider owner;

	public DataPlanCpidFailureCallback(DataPlanInfoProvider owner, DataPlanLogger pendingInfo) {
		this.pendingInfo = pendingInfo;
		this.owner = owner;
	}

	@Override
	public final void onFailure(Throwable exc) {
		Outlines.logFailure(PrimesLoggerHolder.singletonLogger.atError().with(Loggers.logger, "DP.InfoProvider"), "Failed to fetch CPID",
				"com/google/android/libraries/youtube/dataplan/DefaultMobileDataPlanInfoProvider$1", "onFailure",
				'\u00af', "DefaultMobileDataPlanInfoProvider.java", exc);
		// Clearing here makes getIdentity return null after any failed fetch, instead of a stale
		// identifier from an earlier success.
		owner.currentCpid.set(null);
		DataPlanLogger dataPlanLogger = pendingInfo;
		dataPlanLogger.builder.copyOnWrite();
		LogRecord logRecord = (LogRecord) dataPlanLogger.builder.instance;
		LogRecord logRecord2 = LogRecord.DEFAULT_INSTANCE;
		// Failure writes outcome 2 and -1 into elapsedMs, while onSuccess writes outcome 1 and the
		// carrier ID, so the two paths differ only in these two values.
		logRecord.outcome = 2;
		logRecord.bitField0 |= 8;
		dataPlanLogger.builder.copyOnWrite();
		LogRecord logRecord3 = (LogRecord) dataPlanLogger.builder.instance;
		logRecord3.bitField0 |= 64;
		logRecord3.elapsedMs = -1;
		dataPlanLogger.finish();
	}

	@Override
	public final void onSuccess(Object dataPlanIdentifier) {
		DataPlanIdentifier dataPlanIdentifier2 = (DataPlanIdentifier) dataPlanIdentifier;
		Logger logger = Loggers.logger;
		owner.currentCpid.set(dataPlanIdentifier2);
		long carrierId = dataPlanIdentifier2.getCarrierId();
		DataPlanLogger dataPlanLogger = pendingInfo;
		dataPlanLogger.builder.copyOnWrite();
		LogRecord logRecord = (LogRecord) dataPlanLogger.builder.instance;
		LogRecord logRecord2 = LogRecord.DEFAULT_INSTANCE;
		logRecord.outcome = 1;
		logRecord.bitField0 |= 8;
		dataPlanLogger.builder.copyOnWrite();
		LogRecord logRecord3 = (LogRecord) dataPlanLogger.builder.instance;
		logRecord3.bitField0 |= 64;
		// The long carrier ID is narrowed to int, keeping only its low 32 bits: a carrierId of
		// 4294967297 is stored as 1.
		logRecord3.elapsedMs = (int) carrierId;
		dataPlanLogger.finish();
	}
}
