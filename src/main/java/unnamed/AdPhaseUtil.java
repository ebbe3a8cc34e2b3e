/*
 * Turns ad phase information into an Event proto and passes it to the event reporter. toPhaseEvent
 * maps integer codes to playback termination events, whose type fits the event argument of
 * sendPhaseEvent. sendPhaseEvent fills a PhaseMessage with both playback ids, the event number and
 * an optional reason, wraps it in an Event under the phase number, and reports it with the ad
 * state, slot and layout.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;

public final class AdPhaseUtil {

	/**
	 * Codes 0, 1, 2 and 4 map to normal end, error, skip and abandoned. Code 3, negative codes and
	 * every other value map to UNSPECIFIED.
	 */
	public static final PlaybackTerminationEvent toPhaseEvent(int i) {
		return i != 0
				? i != 1
				? i != 2
				? i != 4 ? PlaybackTerminationEvent.PHASE_AD_PLAYBACK_TERMINATION_EVENT_UNSPECIFIED
				: PlaybackTerminationEvent.PHASE_AD_PLAYBACK_TERMINATION_EVENT_AD_PLAYBACK_ENDED_ABANDONED
				: PlaybackTerminationEvent.PHASE_AD_PLAYBACK_TERMINATION_EVENT_AD_PLAYBACK_ENDED_SKIP
				: PlaybackTerminationEvent.PHASE_AD_PLAYBACK_TERMINATION_EVENT_AD_PLAYBACK_ENDED_ERROR
				: PlaybackTerminationEvent.PHASE_AD_PLAYBACK_TERMINATION_EVENT_AD_PLAYBACK_ENDED_NORMAL;
	}

	public static final void sendPhaseEvent(AdsClientEventReporter eventReporterClass, AbstractAdSlot slot, AdStateFactory adStateFactory, PhaseInfo phaseInfo, Object event, AdLayout adLayout, int interruptionReason) {
		// Each direct write to builder.instance comes after copyOnWrite, so the builder never
		// edits a message it has already handed out.
		PhaseMessageBuilder phaseBuilder = (PhaseMessageBuilder) PhaseMessage.DEFAULT_INSTANCE.createBuilder();
		phaseBuilder.copyOnWrite();
		PhaseMessage message = (PhaseMessage) phaseBuilder.instance;
		// Presence bit 1 marks the ad video cpn and bit 2 marks the content cpn. Both are read
		// from the state factory, which must be a DefaultAdStateFactory whose contexts are a
		// VideoContext and an OrganicContext.
		message.bitField0_ |= 1;
		DefaultAdStateFactory stateFactory = (DefaultAdStateFactory) adStateFactory;
		message.adVideoCpn_ = ((VideoContext) stateFactory.videoContext).adVideoCpn;
		phaseBuilder.copyOnWrite();
		PhaseMessage message1 = (PhaseMessage) phaseBuilder.instance;
		message1.bitField0_ |= 2;
		message1.contentCpn_ = ((OrganicContext) stateFactory.organicContext).contentCpn;
		// The event case (4, 5 or 6) tells which kind of event number is stored.
		if (event instanceof PhaseEventType) {
			PhaseEventType phaseEventType = (PhaseEventType) event;
			phaseBuilder.copyOnWrite();
			PhaseMessage eventMessage = (PhaseMessage) phaseBuilder.instance;
			eventMessage.event_ = phaseEventType.number;
			eventMessage.eventCase_ = 4;
		} else if (event instanceof SlotEventType) {
			SlotEventType slotEventType = (SlotEventType) event;
			phaseBuilder.copyOnWrite();
			PhaseMessage eventMessage = (PhaseMessage) phaseBuilder.instance;
			eventMessage.event_ = slotEventType.number;
			eventMessage.eventCase_ = 5;
		} else if (event instanceof PlaybackTerminationEvent) {
			PlaybackTerminationEvent playbackTerminationEvent = (PlaybackTerminationEvent) event;
			phaseBuilder.copyOnWrite();
			PhaseMessage eventMessage = (PhaseMessage) phaseBuilder.instance;
			eventMessage.event_ = playbackTerminationEvent.number;
			eventMessage.eventCase_ = 6;
		}
		// Zero means no reason, so the reason and its presence bit stay unset. A value of 1 takes
		// Internal.throwCannotGetNumberOfUnrecognized(), which throws; other values are stored two lower, so 5 becomes 3.
		if (interruptionReason != 0) {
			phaseBuilder.copyOnWrite();
			PhaseMessage reasonMessage = (PhaseMessage) phaseBuilder.instance;
			reasonMessage.reason_ = interruptionReason == 1 ? Internal.throwCannotGetNumberOfUnrecognized() : interruptionReason - 2;
			reasonMessage.bitField0_ |= 4;
		}
		// An event of any other type leaves event_ and eventCase_ unset. The Event carries the
		// phase number under bit 1 and the built PhaseMessage as payload case 12.
		EventBuilder eventBuilder = (EventBuilder) Event.DEFAULT_INSTANCE.createBuilder();
		eventBuilder.copyOnWrite();
		Event eventProto = (Event) eventBuilder.instance;
		eventProto.phaseNumber_ = phaseInfo.number;
		eventProto.bitField0_ |= 1;
		PhaseMessage phaseMessage = (PhaseMessage) phaseBuilder.build();
		eventBuilder.copyOnWrite();
		Event eventProto1 = (Event) eventBuilder.instance;
		phaseMessage.getClass();
		eventProto1.payload_ = phaseMessage;
		eventProto1.payloadCase_ = 12;
		GeneratedMessageLite build = eventBuilder.build();
		eventReporterClass.reportRenderingEvent((Event) build, adStateFactory, slot, adLayout);
	}
}
