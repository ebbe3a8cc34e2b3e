package com.google.android.libraries.youtube.net.logging;

import javax.inject.Provider;

/**
 * The factory EventLoggerBlockRegistration makes its EventLoggerBlocks with. Built from the event
 * logger provider; no caller reads it back, so it keeps none.
 */
public final class EventLoggerBlockFactory {
  public EventLoggerBlockFactory(Provider eventLogger) {
  }
}
