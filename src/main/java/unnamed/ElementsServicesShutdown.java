/*
 * Closes an ElementsServices instance only on the main thread and only if it does not already
 * report itself closed; a call on another thread logs an internal error and leaves it open, and an
 * exception from close() is logged, not rethrown.
 */
package unnamed;

import android.os.Looper;

import com.google.android.libraries.multiplatform.elements.ElementsServices;

public final class ElementsServicesShutdown {
  public static void closeServices(ElementsServices services, ElementsLogSink logger) {
    if (services.isClosed()) {
      return;
    }

    if (!Looper.getMainLooper().isCurrentThread()) {
      logger.logMessage(
          LogType.LOG_TYPE_INTERNAL_ERROR,
          "Scope ended off the main thread; not closing ElementsServices");
      return;
    }

    try {
      services.close();
    } catch (Exception e) {
      logger.logError(
          LogType.LOG_TYPE_INTERNAL_ERROR, "Failed to close ElementsServices", e);
    }
  }
}
