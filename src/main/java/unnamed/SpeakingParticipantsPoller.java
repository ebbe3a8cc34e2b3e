/*
 * Samples audio levels from the owner's PeerConnectionClient and keeps at most three entries below
 * 60, lowest first. It maps them through EntryValueFunction, drops those NonEmptyPredicate
 * rejects, and sends the result as a CsrcLevelsRequest through the owner's CommandSink under
 * requestId. Any exception is logged and run returns normally.
 */
package unnamed;

import j$.util.Collection$_EL;
import j$.util.Map$Entry$_CC;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.AbstractMessageLite;
import com.google.common.collect.ImmutableList;

public final class SpeakingParticipantsPoller implements Runnable {

    public final ConferenceManager owner;
    public final String requestId;

    public SpeakingParticipantsPoller(ConferenceManager owner, String requestId) {
        this.owner = owner;
        this.requestId = requestId;
    }

    @Override
    public final void run() {
        ConferenceManager owner = this.owner;
        String requestId = this.requestId;
        try {
            // Up to three sources with a level below 60, lowest level first.
            ImmutableList speakingParticipants = (ImmutableList) Collection$_EL.stream(owner.timer.getAudioLevels().entrySet())
                    .filter(new LowValueEntryPredicate())
                    .sorted(Map$Entry$_CC.comparingByValue())
                    .limit(3L)
                    .map(new EntryValueFunction(owner))
                    .filter(new NonEmptyPredicate())
                    .collect(ImmutableList.toImmutableList());
            // Build the request and send it
            CommandSink store = owner.sink;
            // The limit is applied before the non-empty filter, so the list can hold fewer than
            // three values; for example, three entries with one rejected give two csrcs, and an
            // empty list still sends a request.
            CsrcLevelsRequestBuilder builder =
                    (CsrcLevelsRequestBuilder) CsrcLevelsRequest.DEFAULT_INSTANCE.createBuilder();
            builder.copyOnWrite();
            CsrcLevelsRequest messageType = (CsrcLevelsRequest) builder.instance;
            ProtobufList csrcList = messageType.csrcs;
            // The default instance's list can be unmodifiable, so a mutable copy is installed
            // before addAll writes into it.
            if (!csrcList.isModifiable()) {
                messageType.csrcs = GeneratedMessageLite.mutableCopy(csrcList);
            }
            AbstractMessageLite.addAll(speakingParticipants, messageType.csrcs);
            CsrcLevelsRequest levelsRequest = (CsrcLevelsRequest) builder.build();
            store.send(requestId, levelsRequest.toByteArray());
        } catch (Exception e) {
            LogHelper.logWithCause(
                    ConferenceManager.LOGGER.forError(),
                    "Failed to get csrc audio levels",
                    "com/google/android/apps/youtube/unplugged/watchparty/impl/ConferenceManagementControllerImpl",
                    "startPollingForSpeakingParticipants",
                    '\u0189',
                    "ConferenceManagementControllerImpl.java",
                    e);
        }
    }
}
