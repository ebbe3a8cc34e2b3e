/*
 * Receives CueRangeEvent values and registers cue ranges with the provider's overlay model. When
 * the event carries ranges, they are registered unchanged. When it carries none, the consumer
 * builds a single embargo cue range set holding the event's embargo ids and registers that in
 * their place.
 */
package unnamed;

import java.util.Arrays;

import com.google.common.collect.ImmutableList;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.AbstractMessageLite;

/**
 * Consumer that registers the cue ranges of an event, or an embargo cue range set when it has none.
 */
public final class CuePointsConsumer implements ValueConsumer {

    public final OverlayModelStreamProvider cueHandler;

    public CuePointsConsumer(OverlayModelStreamProvider cueHandler) {
        this.cueHandler = cueHandler;
    }

    @Override
    public final void accept(Object object) {
        CueRangeEvent eventModel = (CueRangeEvent) object;
        // Example: an event with no cue ranges and embargo ids x and y registers a one-element
        // list holding a PLAYER_CUE_RANGE_SET_IDENTIFIER_EMBARGO set with ids x and y. With no ids
        // the set is still registered, with an empty id list.
        if (!eventModel.cueRanges.isEmpty()) {
            cueHandler.overlayModel.registerCueRanges(eventModel.cueRanges);
        } else {
            CueRangeRegistry registry = cueHandler.overlayModel;

            // 1. Create the empty builder
            CueRangeSetBuilder builder = (CueRangeSetBuilder) CueRangeSet.DEFAULT_INSTANCE.createBuilder();

            // 2. Set the identifierType
            builder.copyOnWrite();
            CueRangeSet instance = (CueRangeSet) builder.instance;

            instance.identifierType = CueRangeSetIdentifier.PLAYER_CUE_RANGE_SET_IDENTIFIER_EMBARGO.number;
            instance.bitField |= 1; // Mark field as set

            // 3. Add all embargoIds
            ProtobufList embargoIds = eventModel.embargoIds;

            // copyOnWrite runs before each mutation so that the builder edits its own instance and
            // never DEFAULT_INSTANCE.
            builder.copyOnWrite();
            CueRangeSet instance1 = (CueRangeSet) builder.instance;

            ProtobufList targetIds = instance1.embargoIds;
            // The list inherited from the default instance may be unmodifiable, so it is replaced
            // with a mutable copy before addAll.
            if (!targetIds.isModifiable()) {
                instance1.embargoIds = GeneratedMessageLite.mutableCopy(targetIds);
            }

            AbstractMessageLite.addAll(embargoIds, instance1.embargoIds);

            // 4. Build the final CueRangeSet
            CueRangeSet cueProto = (CueRangeSet) builder.build();

            Object[] singleArray = new Object[]{cueProto};
            for (int index = 0; index < singleArray.length; index++) {
                if (singleArray[index] == null) {
                    throw new NullPointerException("at index " + index);
                }
            }
            // The registry always receives a list of exactly one CueRangeSet on this path.
            ImmutableList cueRangeSetList = ImmutableList.copyOf(Arrays.copyOf(singleArray, singleArray.length));
            registry.registerCueRanges(cueRangeSetList);
        }
    }
}
