/*
 * Builds a one-element list holding a below-player immersive ad slot for a content video from a
 * watch-next response. get() takes a new slot id and gathers five values into a ValueGetterMap:
 * the video id, a companion payload read from a protobuf extension, the response command, an empty
 * map and TRUE. It then builds three trigger lists and passes them to ImmutableAdSlot in this
 * order: a before-content-started trigger, a slot-scheduled trigger, and the pair of new-playback
 * and slot-exited triggers. The slot id and every trigger id come from the same SlotIdGenerator.
 */
package unnamed;
import com.google.common.collect.RegularImmutableList;

import com.google.common.collect.ImmutableList;

import com.google.android.libraries.youtube.innertube.model.WatchNextResponseModel;
import com.google.protobuf.ExtensionRegistryLite;

import j$.util.Optional;

import java.util.Arrays;
import java.util.function.Supplier;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.common.collect.ImmutableMap;

public final class AdTriggerListSupplier implements Supplier {
    public final WatchNextAdListener dependencies;
    public final WatchNextResponseModel watchNextResponse;
    public final String videoId;

    public AdTriggerListSupplier(WatchNextAdListener dependencies, WatchNextResponseModel watchNextResponse, String videoId) {
        this.dependencies = dependencies;
        this.watchNextResponse = watchNextResponse;
        this.videoId = videoId;
    }

    @Override
    public final Object get() {
        // The dispatcher provider's value must be an AdBreakFactory; it is resolved on every
        // get().
        AdBreakFactory adBreakFactory = (AdBreakFactory) this.dependencies.dispatcherProvider.get();
        // This id is shared by the slot itself and by its scheduled and exited triggers, so those
        // triggers refer to this slot.
        String slotId = adBreakFactory.foregroundNotificationProvider.newSlotId();
        Value[] values = new Value[5];
        String videoId = this.videoId;
        StringValueC stringValueC = new StringValueC(videoId);
        // i stays 0 until it is reused as the index of the final null check over slots.
        int i = 0;
        values[0] = stringValueC;
        WatchNextResponseModel watchNextResponse = this.watchNextResponse;
        RendererMessage data = watchNextResponse.response.companionData;
        // When companionData is null, the default instance is used instead, so the extension
        // lookup always has a message to read.
        if (data == null) {
            data = RendererMessage.defaultInstance;
        }
        ExtensionDescriptor2 descriptor = GeneratedMessageLite.checkIsLite(CompanionPayloadExtension.extension);
        // Rejects an extension registered for a message type other than RendererMessage before it
        // is read.
        if (descriptor.containingDefaultInstance != data.getDefaultInstanceForType()) {
            throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
        }
        ExtensionSet extensions = data.extensions;
        ExtensionFieldDescriptor extensionDescriptor = descriptor.descriptor;
        SortedFieldMap fields = extensions.fieldMap;
        if (!fields.ready && !fields.locked) {
            fields.prepare();
        }
        // A negative index means the extension is absent; value then stays null and the
        // descriptor's default is used below.
        int index = fields.indexOf(extensionDescriptor);
        Object value;
        if (index >= 0) {
            value = ((FieldEntry) fields.entries[index]).value;
        } else {
            value = null;
        }
        // Lazily stored extension values are unwrapped before conversion
        if (value instanceof LazyExtensionValue) {
            LazyExtensionValue lazy = (LazyExtensionValue) value;
            value = lazy;
            try {
                if (false) {
                    throw (InvalidProtocolBufferException) null;
                }
                value = lazy.value;
            } catch (InvalidProtocolBufferException exception) {
                byte lazyByte = lazy.delayedBytes.marker;
                value = lazy.defaultValue;
            }
        }
        // An absent extension yields descriptor.defaultValue; a present one is converted with
        // fromStoredValue, so values[1] always wraps a payload.
        CompanionPayload payload = (CompanionPayload) (value == null ? descriptor.defaultValue : descriptor.fromStoredValue(value));
        values[1] = new CompanionPayloadValue(payload);
        Command commandField = watchNextResponse.response.command;
        // When the command is null, the default instance is used, so values[2] never wraps null.
        Command command = commandField == null ? Command.defaultInstance : commandField;
        values[2] = new ObjectWrapper(command);
        ImmutableMap defaults = FixedArrayMap.EMPTY;
        values[3] = new MapWrapper(defaults);
        Boolean flag = Boolean.TRUE;
        values[4] = new BooleanObjectValue(flag);
        ValueGetterMap emptyMap = ValueGetterMap.EMPTY;
        // The five values are passed in array order: video id, companion payload, command, empty
        // map, TRUE.
        ValueGetterMap valueGetterMap = ValueGetterMap.of(Arrays.asList(values));
        SlotIdGenerator foregroundNotificationProvider = adBreakFactory.foregroundNotificationProvider;
        AdSlotType slotType = AdSlotType.SLOT_TYPE_BELOW_PLAYER_IMMERSIVE;
        AdTriggerType beforeStarted = AdTriggerType.TRIGGER_TYPE_BEFORE_CONTENT_VIDEO_ID_STARTED;
        String beforeStartedId = foregroundNotificationProvider.newTriggerId(beforeStarted);
        // RegularImmutableList is built directly from the array, so each element is checked first;
        // a null element throws NullPointerException that names its index.
        Object[] beforeTriggers = {new BeforeContentStartedTrigger(beforeStartedId, beforeStarted, false, videoId)};
        for (int i1 = 0; i1 <= 0; i1++) {
            if (beforeTriggers[i1] == null) {
                String message = StringConcat.concatInt(i1, "at index ");
                throw new NullPointerException(message);
            }
        }
        // The second argument is the element count, which must match the filled length of the
        // array: 1 here and 2 for the exit list.
        RegularImmutableList beforeList = new RegularImmutableList(beforeTriggers, 1);
        AdTriggerType slotScheduled = AdTriggerType.TRIGGER_TYPE_SLOT_ID_SCHEDULED;
        String slotScheduledId = foregroundNotificationProvider.newTriggerId(slotScheduled);
        // Refers back to the slot through slotId, so it fires only for this slot.
        Object[] scheduledTriggers = {new SlotScheduledTrigger(slotScheduledId, slotScheduled, false, slotId)};
        for (int i1 = 0; i1 <= 0; i1++) {
            if (scheduledTriggers[i1] == null) {
                String message = StringConcat.concatInt(i1, "at index ");
                throw new NullPointerException(message);
            }
        }
        RegularImmutableList scheduledList = new RegularImmutableList(scheduledTriggers, 1);
        AdTriggerType newPlayback = AdTriggerType.TRIGGER_TYPE_ON_NEW_PLAYBACK_AFTER_CONTENT_VIDEO_ID;
        String newPlaybackId = foregroundNotificationProvider.newTriggerId(newPlayback);
        NewPlaybackTrigger newPlaybackTrigger = new NewPlaybackTrigger(newPlaybackId, newPlayback, false, videoId, false);
        // Holds both the new-playback trigger for the video id and the slot-exited trigger for
        // this slot id.
        Object[] exitTriggers = new Object[2];
        exitTriggers[0] = newPlaybackTrigger;
        AdTriggerType slotExited = AdTriggerType.TRIGGER_TYPE_SLOT_ID_EXITED;
        String slotExitedId = foregroundNotificationProvider.newTriggerId(slotExited);
        exitTriggers[1] = new SlotExitedTrigger(slotExitedId, slotExited, false, slotId);
        // Both exit triggers are checked, unlike the single-element arrays above.
        for (int i1 = 0; i1 < 2; i1++) {
            if (exitTriggers[i1] == null) {
                String message = StringConcat.concatInt(i1, "at index ");
                throw new NullPointerException(message);
            }
        }
        RegularImmutableList exitList = new RegularImmutableList(exitTriggers, 2);
        Optional optional = Optional.empty();
        SlotLocation location = new SlotLocation(slotType, 1, optional);
        Optional optionalB = Optional.empty();
        Optional optionalC = Optional.empty();
        Optional optionalD = Optional.empty();
        ImmutableList emptyList = RegularImmutableList.EMPTY;
        // Apart from the id, location, trigger lists and values, the slot's other arguments are
        // empty optionals, false and an empty list.
        Object[] slots = {new ImmutableAdSlot(slotId, location, 1, beforeList, scheduledList, exitList, valueGetterMap, optionalB, optionalC, false, optionalD, emptyList)};
        for (; i <= 0; i++) {
            if (slots[i] == null) {
                String message = StringConcat.concatInt(i, "at index ");
                throw new NullPointerException(message);
            }
        }
        // Always returns exactly one slot.
        return new RegularImmutableList(slots, 1);
    }
}
