package com.google.android.gms.mobiledataplan;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.os.Parcel;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * An upsell plan carries two lists of different kinds: fund sources as plain values (field 14) and
 * payment gateways as parcels (field 15); each reads back into its own field.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MdpUpsellPlanTest {

  @Test
  public void plainAndParcelListsReadBackInTheirOwnFields() {
    PaymentGatewayConfig gateway =
        new PaymentGatewayConfig("gateway", 2, "https://pay.invalid/", "https://status.invalid/", "desc", "title");
    MdpUpsellPlan sent = new MdpUpsellPlan("id", "name", "type", 499L, "EUR", "LTE", 86400L,
        1L << 30, "context", "description", 1, List.of("tag"), "https://pay.invalid/plan",
        List.of(3, 4), List.of(gateway));

    Parcel parcel = Parcel.obtain();
    sent.writeToParcel(parcel, 0);
    parcel.setDataPosition(0);
    MdpUpsellPlan read = (MdpUpsellPlan) MdpUpsellPlan.CREATOR.createFromParcel(parcel);

    assertEquals(List.of(3, 4), read.fundSources);
    assertEquals(List.of(gateway), read.paymentGatewayConfig);
    assertEquals(sent, read);
  }
}
