/*
 * Declares a source-retained int annotation whose ten allowed values are the mode constants below.
 * Lint uses it to check that annotated ints hold one of these values, and it is absent at runtime.
 */
package com.google.android.libraries.youtube.net.delayedevents;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@IntDef({
  DelayedEventService$PeriodicTaskMode.PTM_DISPATCH,
  DelayedEventService$PeriodicTaskMode.PTM_DISPATCH_ALL,
  DelayedEventService$PeriodicTaskMode.PTM_PERSIST,
  DelayedEventService$PeriodicTaskMode.PTM_FORCE_PERSIST,
  DelayedEventService$PeriodicTaskMode.PTM_DISK_SPACE,
  DelayedEventService$PeriodicTaskMode.PTM_CRASHED,
  DelayedEventService$PeriodicTaskMode.PTM_ANR,
  DelayedEventService$PeriodicTaskMode.PTM_ANR_TRANSITION,
  DelayedEventService$PeriodicTaskMode.PTM_BACKGROUND,
  DelayedEventService$PeriodicTaskMode.PTM_BACKGROUND_TRANSITION,
})
@Retention(RetentionPolicy.SOURCE)
public @interface DelayedEventService$PeriodicTaskMode {
  // Each mode is a distinct single bit, from 0x1 up to 0x200, filling the low ten bits. For
  // example, PTM_DISPATCH | PTM_PERSIST gives 0x5, and masking with 0x4 tests for PTM_PERSIST
  // alone.
  int PTM_DISPATCH = 0x1;

  int PTM_DISPATCH_ALL = 0x2;

  int PTM_PERSIST = 0x4;

  int PTM_FORCE_PERSIST = 0x8;

  int PTM_DISK_SPACE = 0x10;

  int PTM_CRASHED = 0x20;

  int PTM_ANR = 0x40;

  int PTM_ANR_TRANSITION = 0x80;

  int PTM_BACKGROUND = 0x100;

  int PTM_BACKGROUND_TRANSITION = 0x200;
}
