package com.google.android.libraries.youtube.net.delayedevents;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/**
 * The delayed event service folds status messages into a TimedStatus: only time spent while the
 * status is on is added, a clock stepping back adds nothing, and other messages leave the status.
 */
public class TimedStatusTest {

  @Test
  public void onlyTimeWhileOnIsCounted() {
    TimedStatus status = new TimedStatus(true, 1000L);

    status.accumulate(3000L); // on for 2000 ms
    status.setStatus(new StatusMessage(0L, false) {}).accumulate(5000L); // now off: adds nothing
    status.setStatus(new BaseMessage(0L)).accumulate(9000L); // not a status: stays off
    status.setStatus(true).accumulate(8000L); // clock stepped back: adds nothing

    assertEquals(2000L, status.getDurationMs());
    assertEquals(1000L, status.getTimeSinceLastChangeToDurationMs(9000L));
  }
}
