package com.google.android.libraries.youtube.net.logging;

import javax.inject.Provider;

/**
 * Makes the EventLoggerBlock for each instance that EventLoggerBlockRegistration creates; holds
 * the event logger provider the blocks log through.
 */
public final class EventLoggerBlockFactory {
  final Provider eventLogger;

  public EventLoggerBlockFactory(Provider eventLogger) {
    this.eventLogger = eventLogger;
  }
}
