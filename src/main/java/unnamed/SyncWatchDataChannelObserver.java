/*
 * Parses each data-channel message as a SyncWatchEnvelope. It first scans the message's actions
 * for a youtube.syncwatch.Payload of event type 1. If one is found, a screen-state update request
 * may be sent and the message's state updates are skipped. Otherwise, each state update newer than
 * lastVersion is applied to pendingValues, keyed by integer id. If either parse fails, the message
 * is dropped.
 */
package unnamed;

import com.google.protobuf.ExtensionRegistryLite;

import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.webrtc.DataChannel;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.ByteString;

public final class SyncWatchDataChannelObserver implements DataChannelListener {
	private final Runnable changeCallback;
	/**
	 * Starts at -1, so the first update with a timestamp of 0 or more is applied.
	 */
	private long lastVersion = -1L;
	public final Map pendingValues = new HashMap();

	public SyncWatchDataChannelObserver(Runnable changeCallback) {
		this.changeCallback = changeCallback;
	}

	@Override
	public final void onMessage(DataChannel.Buffer buffer) {
		ByteBuffer payload = buffer.data;
		// Copies exactly the remaining bytes; reading them moves the buffer's position forward.
		byte[] bytes = new byte[payload.remaining()];
		payload.get(bytes);
		try {
			ExtensionRegistryLite ext = ExtensionRegistryLite.getEmptyRegistry();
			SyncWatchEnvelope syncWatchEnvelope = (SyncWatchEnvelope) SyncWatchEnvelope.DEFAULT_INSTANCE.getParserForType().parseFrom(bytes, ext);
			Iterator ait = syncWatchEnvelope.actions.iterator();
			while (true) {
				if (!ait.hasNext()) {
					// No matching action: apply the state updates
					Iterator it = syncWatchEnvelope.stateUpdates.iterator();
					while (it.hasNext()) {
						SyncWatchStateUpdate update = (SyncWatchStateUpdate) it.next();
						TimestampProto timestampProto = update.timestamp;
						if (timestampProto == null) {
							timestampProto = TimestampProto.DEFAULT_INSTANCE;
						}
						long timestamp = timestampProto.value;
						// Updates at or below the last applied version are skipped whole. With
						// lastVersion 10, an update stamped 10 is ignored and one stamped 11 is
						// applied, moving lastVersion to 11.
						if (lastVersion < timestamp) {
							Iterator sit = update.entries.iterator();
							while (sit.hasNext()) {
								StateEntry stateEntry = (StateEntry) sit.next();
								Map pv = this.pendingValues;
								KeyProto keyProto = stateEntry.key;
								if (keyProto == null) {
									keyProto = KeyProto.DEFAULT_INSTANCE;
								}
								int j = keyProto.id;
								ValueProto v = stateEntry.value;
								if (v == null) {
									v = ValueProto.DEFAULT_INSTANCE;
								}
								pv.put(j, v.content);
							}
							// Removals run after the entries of the same update, so a key both set
							// and removed in one update ends up absent.
							Iterator sit2 = update.removals.iterator();
							while (sit2.hasNext()) {
								RemovalProto removalProto = (RemovalProto) sit2.next();
								pendingValues.remove(removalProto.keyId);
							}
							lastVersion = timestamp;
						}
					}
					break;
				}
				SyncWatchAction action = (SyncWatchAction) ait.next();
				// Bit 1 marks the payload as present, so actions without a payload are skipped.
				if ((action.bitField0 & 1) != 0) {
					ProtoAny protoAny = action.payload;
					if (protoAny == null) {
						protoAny = ProtoAny.DEFAULT_INSTANCE;
					}
					if (protoAny.typeUrl.equals("type.googleapis.com/youtube.syncwatch.Payload")) {
						ProtoAny protoAny2 = action.payload;
						if (protoAny2 == null) {
							protoAny2 = ProtoAny.DEFAULT_INSTANCE;
						}
						ByteString byteString = protoAny2.value;
						ExtensionRegistryLite ext2 = ExtensionRegistryLite.getEmptyRegistry();
						// A malformed inner payload throws here, before any state update is
						// applied, so the whole message is lost.
						SyncWatchPayload payload2 = (SyncWatchPayload) SyncWatchPayload.DEFAULT_INSTANCE.getParserForType().parseFrom(byteString, ext2);
						if (payload2.eventType == 1) {
							// Relies on changeCallback being a StateChangeRunnable; any other
							// Runnable throws ClassCastException at this point.
							ConferenceManager manager = ((StateChangeRunnable) changeCallback).manager;
							if (manager.state != 4) {
								UpdateConferenceRequestBuilder requestBuilder = (UpdateConferenceRequestBuilder) UpdateConferenceRequest.DEFAULT_INSTANCE.createBuilder();
								ScreenStateBuilder screenState = (ScreenStateBuilder) ScreenStateProto.DEFAULT_INSTANCE.createBuilder();
								screenState.copyOnWrite();
								ScreenStateProto screenStateProto = (ScreenStateProto) screenState.instance;
								screenStateProto.status = 1;
								// Each field assignment is paired with its presence bit in
								// bitField0, so the field is treated as set.
								screenStateProto.bitField0 |= 2;
								screenState.copyOnWrite();
								ScreenStateProto screenStateProto2 = (ScreenStateProto) screenState.instance;
								screenStateProto2.reason = 5;
								screenStateProto2.bitField0 |= 4;
								requestBuilder.copyOnWrite();
								UpdateConferenceRequest updateRequest = (UpdateConferenceRequest) requestBuilder.instance;
								screenStateProto = (ScreenStateProto) screenState.build();
								if (screenStateProto == null) {
									throw new NullPointerException();
								}
								updateRequest.screenState = (screenStateProto);
								updateRequest.bitField0 |= 2;
								manager.sendRequest((UpdateConferenceRequest) requestBuilder.build(), ConferenceManager.EMPTY_BYTES, CommandSet.defaultInstance);
							}
							// Leaves the action loop whether or not a request was sent, so this
							// message's state updates are not applied.
							break;
						}
					}
				}
			}
		} catch (InvalidProtocolBufferException e) {
			; // Malformed messages are ignored.
		}
	}

	@Override
	public final void onStateChange() {}
	@Override
	public final void onBufferedAmountChange(long l) {}
}
