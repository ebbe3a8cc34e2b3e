package com.google.android.libraries.youtube.net.listener;

import unnamed.EnumEntries;
import unnamed.EnumEntriesList;

public enum FinishedReason {
  SUCCEEDED,
  FAILED,
  CANCELED;

  /**
   * The constants in declaration order, built once from values(); reordering them changes this
   * list.
   */
  private static final EnumEntries $ENTRIES;

  static {
    $ENTRIES = new EnumEntriesList(values());
  }

  public static EnumEntries getEntries() {
    return $ENTRIES;
  }
}
