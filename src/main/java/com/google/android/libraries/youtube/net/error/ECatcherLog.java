package com.google.android.libraries.youtube.net.error;

import android.util.Log;

/**
 * Static entry points for reporting a problem by level and category. Each report goes to the
 * platform log, tagged with its category; an ERROR is logged as an error, a WARNING as a warning.
 */
public final class ECatcherLog {
  /** No extra flags. */
  public static final int DEFAULT_FLAGS = 0;

  private ECatcherLog() {
  }

  public static void log(ECatcherLog$Level level, ECatcherLog$Category category) {
    log(level, category, null, null);
  }

  public static void log(ECatcherLog$Level level, ECatcherLog$Category category, String message) {
    log(level, category, message, null);
  }

  public static void log(ECatcherLog$Level level, ECatcherLog$Category category, String message,
      Throwable exception) {
    String tag = "ECatcher." + category.name();
    if (level == ECatcherLog$Level.ERROR) {
      Log.e(tag, String.valueOf(message), exception);
    } else {
      Log.w(tag, String.valueOf(message), exception);
    }
  }

  /** The extra parameters and the details supplier are not written to the platform log. */
  public static void log(ECatcherLog$Level level, ECatcherLog$Category category, String message,
      Throwable exception, Object extraParams, Object detailsSupplier) {
    log(level, category, message, exception);
  }

  public static void logToError204Only(ECatcherLog$Level level, ECatcherLog$Category category,
      String message, Throwable exception) {
    log(level, category, message, exception);
  }

  /** Logs the report with the given probability (0 to 1), so frequent problems are sampled. */
  public static void logWithSamplingRate(ECatcherLog$Level level, ECatcherLog$Category category,
      String message, double samplingRate) {
    if (Math.random() < samplingRate) {
      log(level, category, message, null);
    }
  }
}
