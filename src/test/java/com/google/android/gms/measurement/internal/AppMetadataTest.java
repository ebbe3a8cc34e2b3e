package com.google.android.gms.measurement.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Parcel;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The app metadata sent with every measurement call: the fields its readers use (app id, second
 * id, the enabled flags, the int codes, the upload type E and the stored flag H) read back through
 * AppMetadataCreator in their own places, not in a neighbour of the same type.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AppMetadataTest {

  @Test
  public void fieldsTheReadersUseKeepTheirPlaces() {
    AppMetadata sent = new AppMetadata("app", "second", "config", "version", 1L, 2L, "country",
        false, true, 3L, "language", 4L, 11, false, true, Boolean.TRUE, 5L, List.of("x"), "name",
        "androidId", "registration", false, 6L, 12, "measurement", 13, 7L, "remote", "model", 8L,
        14, 9L, 10L, true, 15L);

    Parcel parcel = Parcel.obtain();
    sent.writeToParcel(parcel, 0);
    parcel.setDataPosition(0);
    AppMetadata read = (AppMetadata) AppMetadata.CREATOR.createFromParcel(parcel);

    assertEquals("app", read.a);
    assertEquals("second", read.b);
    assertFalse(read.h);
    assertTrue(read.i);
    assertEquals(11, read.m);
    assertEquals(12, read.x);
    assertEquals(13, read.z);
    assertEquals(14, read.E);
    assertTrue(read.H);
    assertEquals(List.of("x"), read.r);
  }
}
