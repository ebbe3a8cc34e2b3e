package com.google.android.gms.mobiledataplan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.app.Application;
import android.os.Parcel;
import com.google.android.gms.mobiledataplan.carriersupport.CarrierSupportChannel;
import com.google.android.gms.mobiledataplan.carriersupport.CarrierSupportInfo;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The carrier plan id answer arrives as a parcel: every field, the nested support info included,
 * reads back where writeToParcel put it, and a response source outside 0..2 is refused on read.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MdpCarrierPlanIdResponseTest {

  @Test
  public void fieldsReadBackInPlace() {
    CarrierSupportInfo support = new CarrierSupportInfo("title", "en",
        new CarrierSupportChannel[] {new CarrierSupportChannel("call", "sub", "tel:1", "subject", "body", 1)});
    MdpCarrierPlanIdResponse sent = new MdpCarrierPlanIdResponse(
        "plan", 3600L, "name", "logo", 77L, "cpid", 2, support, 5, 9L);

    Parcel parcel = Parcel.obtain();
    sent.writeToParcel(parcel, 0);
    parcel.setDataPosition(0);
    MdpCarrierPlanIdResponse read =
        (MdpCarrierPlanIdResponse) MdpCarrierPlanIdResponse.CREATOR.createFromParcel(parcel);

    assertEquals(sent, read);
    assertEquals("cpid", read.carrierCpid);
    assertEquals(77L, read.carrierId);
    assertEquals(3600L, read.ttlInSeconds);
  }

  @Test
  public void unknownResponseSourceIsRefused() {
    Parcel parcel = Parcel.obtain();
    parcel.writeInt(0xFFFF0000 | 20293); // object header, length follows
    parcel.writeInt(8);
    parcel.writeInt((4 << 16) | 7); // field 7, the response source
    parcel.writeInt(3);
    parcel.setDataPosition(0);

    assertThrows(IllegalArgumentException.class,
        () -> MdpCarrierPlanIdResponse.CREATOR.createFromParcel(parcel));
  }
}
