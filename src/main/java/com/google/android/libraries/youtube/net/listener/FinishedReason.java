/*
 * Outcome of a finished request: succeeded, failed or canceled.
 */
package com.google.android.libraries.youtube.net.listener;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum FinishedReason {
  SUCCEEDED,
  FAILED,
  CANCELED;

  private static final EnumEntries $ENTRIES;

  static {
    // Builds the entries list once from values().
    $ENTRIES = EnumEntriesKt.enumEntries(values());
  }

  public static EnumEntries getEntries() {
    return $ENTRIES;
  }
}
