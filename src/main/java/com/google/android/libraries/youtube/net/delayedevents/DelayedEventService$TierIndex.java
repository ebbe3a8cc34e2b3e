/*
 * Declares a source-retained int annotation that limits a tier index to -1 or 0 through 3, checked
 * by lint only.
 */
package com.google.android.libraries.youtube.net.delayedevents;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@IntDef({
  DelayedEventService$TierIndex.UNSPECIFIED_INDEX,
  DelayedEventService$TierIndex.IMMEDIATE_INDEX,
  DelayedEventService$TierIndex.FAST_INDEX,
  DelayedEventService$TierIndex.DEFAULT_UNTIL_EMPTY_INDEX,
  DelayedEventService$TierIndex.DEFAULT_INDEX
})
@Retention(RetentionPolicy.SOURCE)
public @interface DelayedEventService$TierIndex {
  // INDEX_COUNT is not an allowed value; it counts the real indices 0 to 3, while -1 stands for no
  // tier.
  int INDEX_COUNT = 4;
  int UNSPECIFIED_INDEX = -1;
  int IMMEDIATE_INDEX = 0;
  int FAST_INDEX = 1;
  int DEFAULT_UNTIL_EMPTY_INDEX = 2;
  int DEFAULT_INDEX = 3;
}
