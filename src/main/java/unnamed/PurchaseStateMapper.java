/*
 * Converts a fxg purchase, read through its JSONObject field a, into a PurchaseStateMessage
 * carrying the purchase id and a state value.
 */
package unnamed;

import j$.util.function.Function$_CC;

import java.util.function.Function;

import org.json.JSONObject;

public final class PurchaseStateMapper implements Function
{
    @Override // java.util.function.Function
    public final Object apply(Object object) {
        fxg purchase = (fxg) object;
        PurchaseStateMessageBuilder m = (PurchaseStateMessageBuilder) PurchaseStateMessage.DEFAULT_INSTANCE.createBuilder();
        JSONObject json = purchase.a;
        // optString does not return null for a missing key, so the getClass check passes and
        // presence bit 1 is always set.
        String purchaseId = json.optString("purchaseId");
        m.copyOnWrite();
        PurchaseStateMessage purchaseState = (PurchaseStateMessage) m.instance;
        purchaseId.getClass();
        int i = purchaseState.bitField | 1;
        purchaseState.bitField = i;
        purchaseState.purchaseId = purchaseId;
        // A missing purchaseState reads as 1. A value of 4 gives n2 = 3 and a stored state of 2;
        // any other value gives n2 = 2 and a stored state of 1, so 0 and 1 both store 1.
        int n = json.optInt("purchaseState", 1);
        int n2 = n != 4 ? 2 : 3;
        m.copyOnWrite();
        PurchaseStateMessage purchaseState2 = (PurchaseStateMessage) m.instance;
        purchaseState2.state = n2 - 1;
        purchaseState2.bitField |= 2;
        return (PurchaseStateMessage) m.build();
    }

    public final Function andThen(Function function) {
        return Function$_CC.$default$andThen(this, function);
    }

    public final Function compose(Function function) {
        return Function$_CC.$default$compose(this, function);
    }
}
