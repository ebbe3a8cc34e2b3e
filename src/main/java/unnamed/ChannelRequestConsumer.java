/*
 * Turns a type-2 InitialState update into a DvrStateValue for its entity key and writes it, in
 * proto form, to the handler's dvrStore.
 */
package unnamed;

import java.util.function.Consumer;

public final class ChannelRequestConsumer implements Consumer<InitialState> {
    public final DvrRecordingHandler store;

    public ChannelRequestConsumer(DvrRecordingHandler dvrRecordingStore) {
        this.store = dvrRecordingStore;
    }

    @Override
    public final void accept(InitialState transactionUpdateResponse) {
        // Any other global state type throws IllegalArgumentException before the store is touched.
        if (transactionUpdateResponse.getGlobalStateType() != 2) {
            throw new IllegalArgumentException();
        }
        String channelId = transactionUpdateResponse.getGlobalStateEntityKey();
        boolean isToggled = transactionUpdateResponse.isToggled();
        // A toggled update gives recording state 4, an untoggled one 3; an empty key then throws.
        int recordingState = 3;
        if (isToggled) {
            recordingState = 4;
        }
        if (channelId.isEmpty()) {
            throw new IllegalArgumentException();
        }
        this.store.dvrStore.update(DvrRecordingHandler.toDvrProto(new DvrStateValue(channelId, false, recordingState)));
    }
}
