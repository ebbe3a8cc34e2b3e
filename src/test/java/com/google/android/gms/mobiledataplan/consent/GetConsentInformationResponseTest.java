/*
 * Checks that a GetConsentInformationResponse survives a parcel round trip. Both tests build a
 * response, pass it through roundTrip and inspect the copy; the first also compares whole objects
 * with equals, and the second checks that null boxed numbers come back null rather than zero.
 */
package com.google.android.gms.mobiledataplan.consent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.os.Parcel;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * J122: the carrier-consent answer arrives as a GetConsentInformationResponse parcel; its creator must read back
 * what writeToParcel wrote, with absent numbers staying absent.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class GetConsentInformationResponseTest {

  /**
   * Writes the response, rewinds the parcel and reads it back through CREATOR, so the result is a
   * separate object built only from the parcel's contents.
   */
  private static GetConsentInformationResponse roundTrip(GetConsentInformationResponse response) {
    Parcel parcel = Parcel.obtain();
    try {
      response.writeToParcel(parcel, 0);
      // Without rewinding, the creator would start reading at the end of what was just written.
      parcel.setDataPosition(0);
      return (GetConsentInformationResponse) GetConsentInformationResponse.CREATOR.createFromParcel(parcel);
    } finally {
      // Recycling in finally returns the parcel even when reading throws.
      parcel.recycle();
    }
  }

  @Test
  public void numbersSurviveTheParcel() {
    GetConsentInformationResponse sent =
        new GetConsentInformationResponse(null, null, 1700000000000L, 7, 42L, 3);

    GetConsentInformationResponse read = roundTrip(sent);

    assertEquals(sent, read);
    assertEquals(Long.valueOf(1700000000000L), read.consentChangeTime);
    assertEquals(Integer.valueOf(3), read.consentResponseSource);
  }

  @Test
  public void absentNumbersStayAbsent() {
    GetConsentInformationResponse read =
        roundTrip(new GetConsentInformationResponse(null, null, null, 7, null, null));

    assertEquals(Integer.valueOf(7), read.eventFlowId);
    assertNull(read.consentChangeTime);
    assertNull(read.uniqueRequestId);
  }
}
