/*
 * Deletes stored messages older than a given timestamp from the per-account Room database. The
 * deletion runs inside one database transaction on the injected dispatcher.
 */
package unnamed

import com.google.android.libraries.notifications.platform.internal.room.GnpPerAccountRoomDatabase
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.withContext

class RoomCleanupTask(
  val database: GnpPerAccountRoomDatabase,
  private val dispatcher: CoroutineContext,
  val clock: Clock2
) : CleanupTask {
  companion object {
    val LOGGER: ClassLogger = ClassLogger(LoggerPlatform.d("GnpSdk"))
  }

  override suspend fun deleteOlderThan(timeToDeleteFrom: Long) {

    var errorCode = ChimeJobErrorCode.ROOM_DATABASE_ERROR
    try {
      withContext(dispatcher) {
        database.roomTransaction {

          deleteMessages(timeToDeleteFrom)
        }
      }
    } catch (e: Exception) {
      // Rethrows CancellationException if the calling coroutine was cancelled, so cancellation
      // still reaches the caller. Other exceptions stop here and do not propagate.
      coroutineContext.ensureActive()
      ChimeTaskResult.Failure(e, errorCode)
    }
  }
}
