/*
 * Runs a result-code resolution on the injected coroutine context and records how long it took as
 * a Streamz counter increment tagged with app, client and outcome fields. resolveSession reads the
 * clock before resolving, and logOperation reads it again to get the elapsed milliseconds.
 */
package unnamed

import android.content.Context
import android.os.Build
import javax.inject.Provider
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.withContext

class NotificationStateLogger(
    val clock: TimeSource,
    val context: Context,
    val providers: Map<*, *>,
    val configProvider: AccountRegistry,
    val clearcutProvider: dagger.Lazy<*>,
    val featureProvider: dagger.Lazy<*>,
    val executorProvider: dagger.Lazy<*>,
    private val coroutineContext: CoroutineContext,
    val instanceProvider: Provider<*>
) : NotificationStateSource {
    companion object {
        @JvmField
        val logger = ClassLogger(LoggerPlatform.d("GnpSdk"))
    }
    override suspend fun resolveSession(
        resultCodes: ResultCodes,
        i: Int
    ): WorkResult = withContext(coroutineContext) {
        val startMillis = clock.now().toEpochMilli()
        // resolve returns both the work result and the storage result; only the storage result
        // feeds the metric, and only the work result reaches the caller.
        val (result, operationResult) = resultCodes.resolve(i)
        logOperation(startMillis, resultCodes.toString(), operationResult)
        return@withContext result
    }

    fun logOperation(startMillis: Long, operation: String, operationResult: StorageResult) {
        val streamz = clearcutProvider.get() as YoutubeNotificationStreamz
        val elapsed = clock.now().toEpochMilli() - startMillis
        val packageName = context.packageName
        val clientId = configProvider.clientId()
        val sdkVersion = Build.VERSION.SDK_INT
        val statusName = operationResult.statusName()
        val failureType = operationResult.failureType()
        // A null failure type becomes an empty string, so the failure field is never null.
        val failureName = failureType?.name ?: ""
        val elapsedMillis = elapsed.toDouble()
        val metric: StreamzDoubleCounter = streamz.errorStreamz.get() as StreamzDoubleCounter
        // setFields and increment receive the same six values in this order: package, client id,
        // SDK level, operation, status and failure.
        val fields = arrayOf<Any?>(
            packageName, clientId, sdkVersion, operation, statusName, failureName
        )
        metric.setFields(fields)
        metric.increment(elapsedMillis, FieldValues(fields))
    }
}
