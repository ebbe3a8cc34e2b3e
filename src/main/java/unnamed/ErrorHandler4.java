/*
 * Handles a failed bell-follow request. If a follow state was known, it writes that state back to
 * the store under the entity's key. In every case it shows a message through the handler's
 * reporter.
 */
package unnamed;

import com.google.protobuf.ByteString;

public final class ErrorHandler4 implements ValueConsumer {
    public final PromoHandler handler;
    public final UnpluggedBellFollowEntityHeader promoData;
    public final BellFollowKey loggingInfo;

    public ErrorHandler4(PromoHandler handler, UnpluggedBellFollowEntityHeader promoData, BellFollowKey loggingInfo) {
        this.handler = handler;
        this.promoData = promoData;
        this.loggingInfo = loggingInfo;
    }

    @Override
    public final void accept(Object getMessageId) {
        UnpluggedBellFollowEntityHeader promoData2 = this.promoData;
        String requestKey = promoData2.requestKey;
        String message = ((Throwable) getMessageId).getMessage();
        PromoHandler handler2 = this.handler;
        BellFollowKey loggingInfo2 = this.loggingInfo;
        if (loggingInfo2 != null) {
            BellFollowHandler logSink4 = handler2.actionFactory;
            int followState = loggingInfo2.getFollowState();
            // Uses entityKey unless it is empty, in which case an encoded token is built from the
            // UTF-8 bytes of entityId.
            String source = promoData2.entityKey.isEmpty() ? EntityRequestUtil.encodeToken(110, ByteString.copyFromUtf8(promoData2.entityId)) : promoData2.entityKey;
            InitialStateValue stateValue = (InitialStateValue) InitialState.create(source, 3, followState == 4);
            if (stateValue.globalStateType != 3) {
                throw new IllegalArgumentException();
            }
            String key = stateValue.globalStateEntityKey;
            // A followState of 4 makes toggled true and writes 4; any other value writes 3, which
            // is the state that was read before PromoSubscriber wrote its opposite.
            int toggleState = true == stateValue.toggled ? 4 : 3;
            if (key.isEmpty()) {
                throw new IllegalArgumentException();
            }
            logSink4.store.write(BellFollowHandler.toBellFollowProto(new BellFollowState(key, toggleState)));
        }
        // Shown whether or not a state was restored.
        handler2.uiHelper.showMessage(2132018681);
    }
}
