/*
 * Builds the list of player-bytes ad slots for an ad break from the ad slot renderers held in
 * slotList. get() wraps each renderer as an extension on a new RendererMessage and appends it to
 * an AdBreakResponseProto, copies the passthrough bytes when they are marked present, and wraps
 * the proto in an AdBreakResponseModel. It then keeps only the renderers of type
 * SLOT_TYPE_PLAYER_BYTES and turns each into a slot through PlayerBytesSlotMapper. Every mapper
 * created by one get() call shares the same model, controller values and session state.
 */
package unnamed;

import com.google.android.libraries.youtube.innertube.model.ads.AdBreakResponseModel;
import com.google.android.libraries.youtube.innertube.model.player.PlayerResponseModel;

import j$.util.Collection$_EL;

import java.util.List;
import java.util.function.Supplier;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.Internal.ProtobufList;

public final class AdBreakListSupplier implements Supplier {
    /**
     * Source of the session, player response and video id read by get(); it is also handed to each
     * PlayerBytesSlotMapper.
     */
    public final CuePointController adContext;
    public final SlotRenderers slotList;
    public final AdSessionState sessionState;

    public AdBreakListSupplier(CuePointController adContext, SlotRenderers slotList, AdSessionState sessionState) {
        this.adContext = adContext;
        this.slotList = slotList;
        this.sessionState = sessionState;
    }

    @Override
    public final Object get() {
        // The controller's values are read once so that every mapper created below receives the
        // same snapshot.
        CuePointController context = this.adContext;
        PlaybackContext playbackContext = context.session;
        PlayerResponseModel playerResponse = context.playerResponse;
        String videoId = context.videoId;
        // Starts from the default instance; each renderer is appended to slotRenderers in list
        // order.
        AdBreakResponseProtoBuilder builder = (AdBreakResponseProtoBuilder) AdBreakResponseProto.DEFAULT_INSTANCE.createBuilder();
        int i = 0;
        SelectionResult selection;
        List renderers;
        while (true) {
            // slotList must be a SelectionResult, or this cast throws ClassCastException; the
            // selection and renderers left after the loop are also used for the passthrough bytes
            // and the stream.
            selection = (SelectionResult) this.slotList;
            renderers = selection.adSlotRenderers;
            // The size comes from the FixedArrayList field, so the renderer list must be of that
            // type. An empty list ends the loop at once, giving a proto with no slot renderers and
            // an empty result.
            if (i >= ((FixedArrayList) renderers).size) {
                break;
            }
            AdSlotRenderer item = (AdSlotRenderer) renderers.get(i);
            // Each renderer gets its own wrapper message, which carries the renderer only as an
            // extension value.
            RendererMessageBuilder numericBuilder = (RendererMessageBuilder) RendererMessage.defaultInstance.createBuilder();
            ExtensionDescriptor2 descriptor = GeneratedMessageLite.checkIsLite(AdSlotRendererExtension.extension);
            // Rejects an extension registered for a message type other than RendererMessage before
            // it is stored.
            if (descriptor.containingDefaultInstance != numericBuilder.getDefaultInstanceForType()) {
                throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
            }
            // copyOnWrite comes before every mutation, so an instance that is already built is
            // never changed afterwards.
            numericBuilder.copyOnWrite();
            numericBuilder.mutableExtensions().setField(descriptor.descriptor, descriptor.toStoredValue(item));
            RendererMessage built = (RendererMessage) numericBuilder.build();
            builder.copyOnWrite();
            AdBreakResponseProto instance = (AdBreakResponseProto) builder.instance;
            // Throws NullPointerException here if built is null, before anything is added to the
            // list.
            built.getClass();
            ProtobufList existing = instance.slotRenderers;
            // The stored list may be unmodifiable, for example the default one; it is replaced
            // with a mutable copy before the first add.
            if (!existing.isModifiable()) {
                instance.slotRenderers = GeneratedMessageLite.mutableCopy(existing);
            }
            instance.slotRenderers.add(built);
            i++;
        }
        PassthroughData passthrough = selection.passthroughData;
        // Bit 1 of the passthrough's bitField0 marks data as set. Only then is it copied, and bit
        // 0x80 is set on the response to mark passthroughBytes as present.
        if (passthrough != null && (passthrough.bitField0 & 1) != 0) {
            ByteString byteString = passthrough.data;
            builder.copyOnWrite();
            AdBreakResponseProto instance = (AdBreakResponseProto) builder.instance;
            byteString.getClass();
            instance.bitField0 |= 0x80;
            instance.passthroughBytes = byteString;
        }
        AdSessionState sessionState = this.sessionState;
        AdBreakResponseModel model = new AdBreakResponseModel((AdBreakResponseProto) builder.build(), 0L);
        // Streams the original renderer objects, not the proto copies, so the result keeps their
        // order minus the renderers the filter drops.
        return (List) Collection$_EL.stream(renderers).filter(new PlayerBytesSlotFilter()).map(new PlayerBytesSlotMapper(context, videoId, playerResponse, playbackContext, model, sessionState)).collect(ListCollectors.TO_LIST);
    }
}
