/*
 * Round-trips a data plan status response through an Android Parcel and checks that its array,
 * list, bundle and boxed fields come back. roundTrip writes the response, rewinds and reads it
 * with the type's CREATOR; the single test builds one response with two null arguments and
 * compares the read copy field by field.
 */
package com.google.android.gms.mobiledataplan;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.os.Bundle;
import android.os.Parcel;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The data plan status answer: its cellular infos (a parcel array, field 9), action tiles (a
 * parcel list, field 11) and extra-info bundle (field 3) read back in place; absent ones stay null.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MdpDataPlanStatusResponseTest {

  private static MdpDataPlanStatusResponse roundTrip(MdpDataPlanStatusResponse sent) {
    Parcel parcel = Parcel.obtain();
    sent.writeToParcel(parcel, 0);
    // Writing leaves the position at the end of the data, so without rewinding the CREATOR would
    // read from past the written object.
    parcel.setDataPosition(0);
    return (MdpDataPlanStatusResponse) MdpDataPlanStatusResponse.CREATOR.createFromParcel(parcel);
  }

  @Test
  public void arraysListsAndBundleReadBackInPlace() {
    Bundle extra = new Bundle();
    extra.putString("key", "value");
    // The second cell gets null as its second argument, so the array check also covers an element
    // holding a null.
    CellularInfo[] cells = {new CellularInfo(1, 2), new CellularInfo(3, null)};
    ActionTile tile = new ActionTile(7L, "title", "description", "https://landing.invalid/", "go");
    MdpDataPlanStatusResponse read = roundTrip(new MdpDataPlanStatusResponse("plan", null, extra,
        "status", null, 4, 5L, 6L, cells, "2030-01-01", List.of(tile)));

    // assertArrayEquals compares the arrays element by element with equals, so CellularInfo's own
    // equality decides this check.
    assertArrayEquals(cells, read.cellularInfo);
    assertEquals(List.of(tile), read.actionTile);
    assertEquals("value", read.extraInfo.getString("key"));
    // The expected value is boxed because updateTime is compared as a Long object.
    assertEquals(Long.valueOf(6L), read.updateTime);
    assertNull(read.dataPlans);
  }
}
