/*
 * Runs scheduled work by getting the GnpComponent for this worker's context and handing the work
 * to that component's coroutine task scheduler, inside the component's coroutine context. If the
 * component cannot be obtained, the error is logged and the work reports failure.
 */
package com.google.android.libraries.notifications.scheduled.impl.workmanager

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import kotlinx.coroutines.withContext
import unnamed.GnpComponentProvider
import unnamed.ClassLogger
import unnamed.StringConcat
import unnamed.LoggerPlatform

/**
 * A [CoroutineWorker] that runs scheduled tasks inside the coroutine context provided by the
 * GnpComponent.
 */
class ChimeScheduledTaskCoroutineWorker(
  @JvmField val context: Context,
  workerParameters: WorkerParameters
) : CoroutineWorker(context, workerParameters) {

  override suspend fun doWork(): Result {
    val component =
      try {
        // Only IllegalStateException is caught here. Any other exception thrown while getting the
        // component propagates out of doWork.
        GnpComponentProvider.getComponent(context)
      } catch (error: IllegalStateException) {
        StringConcat.logWithThrowable(
          logger.severe(),
          "Failed to get GnpComponent for ChimeScheduledTaskCoroutineWorker",
          error
        )
        null
      }
    if (component == null) {
      return Result.failure()
    }

    // Run inside the component's coroutine context.
    return withContext(component.coroutineContext) {
      // The scheduler receives this worker instance, and the Result it returns becomes this
      // worker's result.
      component.gnpCoroutineTaskScheduler().doWork(this@ChimeScheduledTaskCoroutineWorker)
    }
  }

  companion object {
    @JvmField val logger = ClassLogger(LoggerPlatform.d("GnpSdk"))
  }
}
