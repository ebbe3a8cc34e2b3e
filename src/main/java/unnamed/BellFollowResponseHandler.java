/*
 * Handles a bell-follow response: it posts a FlagConfig2 event on the promo handler's event bus,
 * stores each result's follow state through the follow handler, then runs the response's commands.
 * The header given at construction supplies the entity for every result.
 */
package unnamed;

import com.google.protobuf.ByteString;

public final class BellFollowResponseHandler implements ValueConsumer {
    public final PromoHandler handler;
    public final UnpluggedBellFollowEntityHeader promoData;

    public BellFollowResponseHandler(PromoHandler handler, UnpluggedBellFollowEntityHeader promoData) {
        this.handler = handler;
        this.promoData = promoData;
    }

    @Override
    public final void accept(Object message) {
        BellFollowResponse response = (BellFollowResponse) message;
        FlagConfig2 flagConfig = new FlagConfig2();
        Object foregroundNotificationProvider = EventBus.defaultKey;
        flagConfig.getClass().getSimpleName();
        EventBus eventBus2 = this.handler.eventBus;
        eventBus2.prepareEvent(flagConfig);
        EmptyHolder queue = eventBus2.holder;
        // The event is queued under EventBus.defaultKey through a wrapped EventDispatcher, not
        // delivered inline here.
        eventBus2.post(TaskWrapper.wrap(new EventDispatcher(eventBus2, foregroundNotificationProvider, flagConfig)), false);
        for (BellFollowResult follow : response.results) {
            BellFollowHandler logSink4 = this.handler.actionFactory;
            UnpluggedBellFollowEntityHeader promoData2 = this.promoData;
            boolean following = follow.following;
            // 3 means not following and 4 means following; a result with following true gives 4.
            int followState = 3;
            if (true == following) {
                followState = 4;
            }
            // A non-empty entityKey is used as it is; otherwise a key is encoded from the entity
            // id's UTF-8 bytes.
            String source = !promoData2.entityKey.isEmpty() ? promoData2.entityKey : EntityRequestUtil.encodeToken(110, ByteString.copyFromUtf8(promoData2.entityId));
            InitialStateValue stateValue = (InitialStateValue) InitialState.create(source, 3, followState == 4);
            // Only state type 3 is accepted; any other type throws before anything is written for
            // this result.
            if (stateValue.globalStateType != 3) {
                throw new IllegalArgumentException();
            }
            String key = stateValue.globalStateEntityKey;
            boolean toggled = stateValue.toggled;
            // The same 4/3 coding is read back from the built state, so toggled true stores 4.
            int toggleState = 4;
            if (true != toggled) {
                toggleState = 3;
            }
            if (key.isEmpty()) {
                throw new IllegalArgumentException();
            }
            logSink4.store.write(BellFollowHandler.toBellFollowProto(new BellFollowState(key, toggleState)));
        }
        CommandList commands = response.commands;
        InjectProvider delegate = ((DialogProvider) this.handler.dialogProvider).delegate;
        // The command executor comes through the dialog provider's delegate, which must be set
        // before a response arrives, or this throws after the follow states are written.
        if (delegate == null) {
            throw new IllegalStateException();
        }
        CommandExecutor commandExecutor = (CommandExecutor) delegate.get();
        commandExecutor.executeAll(commands);
    }
}
