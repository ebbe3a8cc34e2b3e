/*
 * Builds AdBreakRequest objects with every required slot field set. It then blanks one field at a
 * time, or sets optional fields, and builds the body through getRequestBody(). The assertions read
 * the built AdBreakRequestBody's fields and its bitField0_ presence bits directly.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.google.protobuf.ByteString;
import org.junit.Test;

/**
 * J30, the "player/ad_break" request: validate() refuses a request missing a required slot field,
 * and the body leaves unset optional fields out, sends the placement info and wraps skippable in
 * ClientInfo signals.
 */
public class AdBreakRequestTest {
    /**
     * slotIndex 0 counts as set: in the validation test only -1 marks it missing.
     */
    private static AdBreakRequest filled() {
        AdBreakRequest request = new AdBreakRequest(null, null, false);
        request.slotId = "slot";
        request.layoutId = "layout";
        request.triggerType = 2;
        request.adType = 1;
        request.slotIndex = 0;
        request.adSlotKey = "key";
        return request;
    }

    @Test
    public void validateRejectsEachMissingRequiredField() {
        filled().validate();
        // Each copy lacks exactly one field, so a copy passing validation points at that field's
        // check. Empty strings mark text fields missing and -1 marks numbers missing.
        AdBreakRequest[] missing = {filled(), filled(), filled(), filled(), filled(), filled()};
        missing[0].slotId = "";
        missing[1].layoutId = "";
        missing[2].triggerType = -1;
        missing[3].adType = -1;
        missing[4].slotIndex = -1;
        missing[5].adSlotKey = "";
        for (int i = 0; i < missing.length; i++) {
            try {
                missing[i].validate();
                fail("request " + i + " passed validation");
            } catch (IllegalStateException expected) {
            }
        }
    }

    @Test
    public void bodyOmitsUnsetFieldsAndWrapsSkippable() throws Exception {
        AdBreakRequest request = filled();
        request.contentPositionMs = 5000;
        request.skippable = true;
        AdBreakRequestBody body = (AdBreakRequestBody) request.getRequestBody().build();

        // params_ carries the slot id.
        assertEquals("slot", body.params_);
        assertEquals(5000, body.contentPositionMs_);
        // None of these five optional fields is set on this request, so none of their presence
        // bits may be on.
        assertEquals(0, body.bitField0_ & (1024 | 2048 | 524288 | 2097152 | 4194304)); // cpn, duration, token, signature, extra
        AdPlacementInfo placement = body.placementWrapper_.placementInfo_;
        assertEquals("key", placement.adSlotKey_);
        assertEquals(0, placement.slotIndex_);
        // signals_ holds serialized ClientInfo. Parsing it back shows that skippable true was
        // written into it.
        assertTrue(((ClientInfo) ClientInfo.DEFAULT_INSTANCE.getParserForType().parseFrom(body.signals_)).d);

        request.skippable = null;
        // -1 leaves the position unset, and a null skippable writes no signals at all rather than
        // a false value.
        request.contentPositionMs = -1;
        body = (AdBreakRequestBody) request.getRequestBody().build();
        assertFalse((body.bitField0_ & 65536) != 0);
        assertEquals(ByteString.EMPTY, body.signals_);
    }

    @Test
    public void bodySendsTheOptionalFieldsTheFetcherAndTrackerSet() {
        AdBreakRequest request = filled();
        ClientInfoProto clientInfo = ClientInfoProto.DEFAULT_INSTANCE;
        request.contentCpn = "cpn";
        // A duration of 0 is still sent: its presence bit 2048 is set and 0 is read back.
        request.durationMs = 0;
        request.contextToken = "token";
        request.signature = ByteString.copyFromUtf8("sig");
        request.clientInfo = clientInfo;
        AdBreakRequestBody body = (AdBreakRequestBody) request.getRequestBody().build();

        // Masking first ignores the bits of the required fields. All five optional bits must then
        // be on together.
        assertEquals(1024 | 2048 | 131072 | 524288 | 2097152,
                body.bitField0_ & (1024 | 2048 | 131072 | 524288 | 2097152));
        assertEquals("cpn", body.contentCpn_);
        assertEquals(0, body.durationMs_);
        assertEquals("token", body.contextToken_);
        assertEquals(ByteString.copyFromUtf8("sig"), body.signature_);
        assertSame(clientInfo, body.clientInfo_);
    }
}
