/*
 * Declares the logging entry points that take an ECatcherLog level and category plus a message.
 * The overloads add a throwable, extra parameters as a map, a parameter-override function, or a
 * JSON string of key-value pairs in place of a throwable.
 */
package com.google.android.libraries.youtube.net.error;

import java.util.Map;
import java.util.function.Function;

public interface BaseECatcherLog {
  void log(ECatcherLog$Level level, ECatcherLog$Category category, String message, Throwable exception);

  void log(ECatcherLog$Level level, ECatcherLog$Category category, String message, Throwable exception,
      Map extraParams);

  void logToError204Only(ECatcherLog$Level level, ECatcherLog$Category category, String message,
      Throwable exception);

  void logCpp(ECatcherLog$Level level, ECatcherLog$Category category, String message, String jsonStringKvPairs);

  void log(ECatcherLog$Level level, ECatcherLog$Category category, String message, Throwable exception,
      Map extraParams, Function analyticsParamsOverrideSupplier);
}
