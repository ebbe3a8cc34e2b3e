/*
 * Runs on the client's executor after requestAttestation and chooses how the attestation is
 * reported. When the client has an enabled PlaybackConfig and its clock is not legacy, the
 * attestation is recorded as an event. In offline mode that event is queued as a delayed task;
 * otherwise it is built and dispatched at once. In every other case the runnable calls attest,
 * which pings directly.
 */
package unnamed;

import android.text.TextUtils;

import com.google.android.libraries.youtube.net.identity.Identity;

public final class AttestationRunnable implements Runnable {
    public final AttestationClient client;
    public final Identity identity;
    public final String visitorData;
    public final boolean incognito;

    public AttestationRunnable(AttestationClient client, Identity identity, String visitorData, boolean incognito) {
        this.client = client;
        this.identity = identity;
        this.visitorData = visitorData;
        this.incognito = incognito;
    }

    @Override
    public final void run() {
        AttestationClient client = this.client;
        Identity identity = this.identity;
        PlaybackConfig config = client.attestationChallenge;

        // Example: a null config, a config with enabled false, or isLegacy returning true each
        // lead to client.attest.
        if (config != null && config.enabled && !client.clock.isLegacy()) {
            boolean incognito = this.incognito;
            String visitorData = this.visitorData;

            // attestationRequest is set only in offline mode, so offline clients queue the work
            // instead of dispatching it.
            if (client.attestationRequest != null) {
                // Queue the attestation as a delayed event
                AttestationPingTask task = new AttestationPingTask(client);
                int unusedDefault = DelayedEventDefaults.value;
                BackoffSchedule schedule = DelayedEventSchedules.defaultSchedule;
                DelayedEvent backedTask = new SupplierBackedTask(task, schedule, client.attestationRequest);
                // The captured identity id, visitor data and incognito flag travel with the task,
                // and its timestamp comes from the manager's getTimeoutMs.
                backedTask.identityId = identity.getId();
                backedTask.visitorData = visitorData;
                backedTask.incognito = incognito;
                EventSink2 manager = backedTask.holder.manager;
                backedTask.timestamp = manager.getTimeoutMs();
                manager.addEvent(backedTask);
            } else {
                // Build and dispatch the attestation event directly
                ActionMessageBuilder actionBuilder = (ActionMessageBuilder) ActionMessage.defaultInstance.createBuilder();
                ActionPayloadBuilder payloadBuilder = (ActionPayloadBuilder) ActionPayload.defaultInstance.createBuilder();

                payloadBuilder.copyOnWrite();
                ActionPayload payload = (ActionPayload) payloadBuilder.instance;
                // Each presence bit marks one set field: bit 2 for the cpn and bit 1 for the
                // encrypted video id.
                payload.presenceBits = payload.presenceBits | 2;
                payload.clientPlaybackId = client.clientPlaybackId;

                payloadBuilder.copyOnWrite();
                payload = (ActionPayload) payloadBuilder.instance;
                payload.presenceBits = payload.presenceBits | 1;
                payload.encryptedVideoId = client.encryptedVideoId;

                actionBuilder.copyOnWrite();
                ActionMessage message = (ActionMessage) actionBuilder.instance;
                ActionPayload built = (ActionPayload) payloadBuilder.build();
                built.getClass();
                message.payload = built;
                message.payloadCase = 1;

                ActionMessage actionMessage = (ActionMessage) actionBuilder.build();

                // Build AttestationEvent
                EventSink2 eventManager = client.flags;
                AttestationEventBuilder eventBuilder = (AttestationEventBuilder) AttestationEvent.defaultInstance.createBuilder();

                eventBuilder.copyOnWrite();
                AttestationEvent event = (AttestationEvent) eventBuilder.instance;
                // Event presence bits are 4 for the serialized action, 2 for the type, 0x10 for
                // the identity id, 0x80 for visitor data and 0x100 for incognito.
                event.presenceBits = event.presenceBits | 4;
                event.serializedAction = actionMessage.toByteString();

                eventBuilder.copyOnWrite();
                event = (AttestationEvent) eventBuilder.instance;
                event.presenceBits = event.presenceBits | 2;
                event.eventType = "attestation";

                eventBuilder.copyOnWrite();
                event = (AttestationEvent) eventBuilder.instance;
                String id = identity.getId();
                // The identity id must be non-null, or the event build stops with an exception.
                id.getClass();
                event.presenceBits = event.presenceBits | 0x10;
                event.identityId = id;

                // Null or empty visitor data is left unset, so bit 0x80 stays clear.
                if (!TextUtils.isEmpty(visitorData)) {
                    eventBuilder.copyOnWrite();
                    event = (AttestationEvent) eventBuilder.instance;
                    visitorData.getClass();
                    event.presenceBits = event.presenceBits | 0x80;
                    event.visitorData = visitorData;
                }

                eventBuilder.copyOnWrite();
                event = (AttestationEvent) eventBuilder.instance;
                event.presenceBits = event.presenceBits | 0x100;
                event.incognito = incognito;

                AttestationEvent attestationEvent = (AttestationEvent) eventBuilder.build();
                // The built event is turned back into a builder because dispatchDefault takes a
                // builder.
                eventManager.dispatchDefault((AttestationEventBuilder) attestationEvent.toBuilder());
            }
        } else {
            client.attest(identity);
        }
    }
}
