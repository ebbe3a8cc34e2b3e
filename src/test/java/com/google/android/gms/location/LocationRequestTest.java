package com.google.android.gms.location;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Parcel;
import android.os.WorkSource;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * A location request goes to the location service as a parcel (LocationManagerProxy writes it,
 * LocationRequestInternalCreator reads it back): priority and intervals keep their places, and the
 * work source is marked present or absent.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LocationRequestTest {

  private static LocationRequest roundTrip(LocationRequest sent) {
    Parcel parcel = Parcel.obtain();
    sent.writeToParcel(parcel, 0);
    parcel.setDataPosition(0);
    return (LocationRequest) LocationRequest.CREATOR.createFromParcel(parcel);
  }

  @Test
  public void prioritiesAndIntervalsKeepTheirPlaces() {
    LocationRequest read = roundTrip(new LocationRequest(100, 60_000L, 10_000L, 0L, Long.MAX_VALUE,
        Long.MAX_VALUE, Integer.MAX_VALUE, 5.0f, true, 30_000L, 0, 1, false, new WorkSource(), null));

    assertEquals(100, read.a);
    assertEquals(60_000L, read.b);
    assertEquals(10_000L, read.c);
    assertEquals(30_000L, read.i);
    assertEquals(5.0f, read.h, 0.0f);
    assertTrue(read.o);
    assertEquals(new WorkSource(), read.m);

    assertNull(roundTrip(new LocationRequest(102, 1L, 2L, 3L, 4L, 5L, 6, 0f, false, 7L, 8, 9, true,
        null, null)).m);
  }
}
