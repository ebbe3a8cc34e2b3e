package com.google.android.gms.mobiledataplan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.os.Parcel;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import unnamed.MdpCarrierPlanIdRequestBuilder;

/**
 * The carrier plan id request as CarrierPlanIdFetcher builds it (only the key set): the key is
 * sent as field 1 and the fields left unset are left out, so the reader sees them as null.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MdpCarrierPlanIdRequestTest {

  @Test
  public void onlyTheKeyIsSentAndUnsetFieldsStayNull() {
    MdpCarrierPlanIdRequest request = new MdpCarrierPlanIdRequestBuilder().request;
    request.apiKey = "key";

    Parcel parcel = Parcel.obtain();
    request.writeToParcel(parcel, 0);
    parcel.setDataPosition(0);
    MdpCarrierPlanIdRequest read =
        (MdpCarrierPlanIdRequest) MdpCarrierPlanIdRequest.CREATOR.createFromParcel(parcel);

    assertEquals("key", read.apiKey);
    assertNull(read.extraInfo);
    assertNull(read.eventFlowId);
    assertNull(read.uniqueRequestId);
  }
}
