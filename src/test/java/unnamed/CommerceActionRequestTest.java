package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import android.app.Application;
import j$.util.Optional;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * J62, CommerceActionRequest (ypc/commerce_action): the body carries the offer id (bit 2), the items
 * in order with duplicates kept, and the coupon (bit 4) and extras (bit 8) only when set, an empty
 * coupon counting as unset; validate() rejects an empty or null offer id. Fetcher and identity are
 * only stored by the constructor, so null stands for them.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = Application.class)
public class CommerceActionRequestTest {
    @Test
    public void theBodyCarriesTheOfferAndItemsButNoEmptyCoupon() {
        CommerceActionRequest request = new CommerceActionRequest(null, null, false);
        request.offerId = "offer";
        request.couponCode = "";
        request.itemIds.addAll(Arrays.asList("b", "a", "b"));

        request.validate();
        CommerceActionRequestProto body = (CommerceActionRequestProto) request.getRequestBody().build();

        assertEquals("ypc/commerce_action", request.path);
        assertEquals("offer", body.offerId);
        assertEquals(Arrays.asList("b", "a", "b"), body.itemIds);
        assertEquals(2, body.bitField);
    }

    @Test
    public void aCouponAndExtrasAreSentWhenSetAndAnOfferlessRequestIsRejected() {
        CommerceActionRequest request = new CommerceActionRequest(null, null, false);
        request.offerId = "offer";
        request.couponCode = "c";
        CommerceExtras extras = (CommerceExtras) CommerceExtras.DEFAULT_INSTANCE.newBuilderForType().build();
        request.extras = Optional.of(extras);
        CommerceActionRequestProto body = (CommerceActionRequestProto) request.getRequestBody().build();
        assertEquals("c", body.couponCode);
        assertSame(extras, body.extras);
        assertEquals(2 | 4 | 8, body.bitField);

        request.offerId = "";
        try {
            request.validate();
            fail("validate() accepted an empty offer id");
        } catch (IllegalArgumentException expected) {
        }
    }
}
