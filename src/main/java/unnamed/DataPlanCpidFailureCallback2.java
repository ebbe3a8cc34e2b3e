/*
 * Completion callback for DataPlanInfoProvider2.refresh. On success it stores the fetched
 * DataPlanIdentifier in the provider's cpid reference, and on failure it logs an error and clears
 * that reference. In both cases it then fills in the DataPlanLogger's record and calls finish.
 */
package unnamed;

import com.google.android.libraries.youtube.logging.flogger.PrimesLoggerHolder;
import com.google.common.util.concurrent.FutureCallback;

final class DataPlanCpidFailureCallback2 implements FutureCallback {
	final DataPlanLogger pendingInfo;
	final DataPlanInfoProvider2 owner;

	public DataPlanCpidFailureCallback2(DataPlanInfoProvider2 owner, DataPlanLogger pendingInfo) {
		this.pendingInfo = pendingInfo;
		this.owner = owner;
	}

	@Override
	public final void onFailure(Throwable exc) {
		Outlines.logFailure(PrimesLoggerHolder.singletonLogger.atError().with(Loggers.logger, "DP.InfoProvider"), "Failed to fetch CPID",
				"com/google/android/libraries/youtube/dataplan/DefaultMobileDataPlanInfoProvider2$1", "onFailure",
				'\u00b5', "DefaultMobileDataPlanInfoProvider2.java", exc);
		// Clearing here makes getIdentity report no identifier after a failed fetch, instead of
		// keeping an earlier one.
		owner.cpid.set(null);
		DataPlanLogger dataPlanLogger = pendingInfo;
		dataPlanLogger.builder.copyOnWrite();
		LogRecord logRecord = (LogRecord) dataPlanLogger.builder.instance;
		LogRecord logRecord2 = LogRecord.DEFAULT_INSTANCE;
		logRecord.outcome = 2;
		logRecord.bitField0 |= 8;
		dataPlanLogger.builder.copyOnWrite();
		LogRecord logRecord3 = (LogRecord) dataPlanLogger.builder.instance;
		logRecord3.bitField0 |= 64;
		logRecord3.elapsedMs = -1;
		dataPlanLogger.finish();
	}

	@Override
	public final void onSuccess(Object obj) {
		DataPlanIdentifier dataPlanIdentifier = (DataPlanIdentifier) obj;
		Logger logger = Loggers.logger;
		// The identifier is stored before the log record is filled, so getIdentity already returns
		// it while the record is still being written.
		owner.cpid.set(dataPlanIdentifier);
		long carrierId = dataPlanIdentifier.getCarrierId();
		DataPlanLogger dataPlanLogger = pendingInfo;
		dataPlanLogger.builder.copyOnWrite();
		LogRecord logRecord = (LogRecord) dataPlanLogger.builder.instance;
		LogRecord logRecord2 = LogRecord.DEFAULT_INSTANCE;
		logRecord.outcome = 1;
		logRecord.bitField0 |= 8;
		dataPlanLogger.builder.copyOnWrite();
		LogRecord logRecord3 = (LogRecord) dataPlanLogger.builder.instance;
		logRecord3.bitField0 |= 64;
		// The cast keeps only the low 32 bits, so a carrierId above Integer.MAX_VALUE, such as
		// 2147483648, is recorded as -2147483648.
		logRecord3.elapsedMs = (int) carrierId;
		dataPlanLogger.finish();
	}
}
