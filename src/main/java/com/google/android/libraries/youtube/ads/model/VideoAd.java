/*
 * Reads two optional payloads out of the linked-ad proto returned by getLinkedAd(). Both getters
 * follow the same chain of Optionals: take a holder from the linked ad, falling back to the
 * holder's default instance when that field is null, then look up a protobuf extension on it and
 * cast the result. They differ in what they return when a step finds nothing: the overlay getter
 * falls back to a default proto, while the payload getter returns null.
 */
package com.google.android.libraries.youtube.ads.model;

import com.google.android.libraries.youtube.innertube.model.media.PlayerConfigModel;
import com.google.protobuf.ExtensionRegistryLite;

import j$.util.Objects;
import j$.util.Optional;

import unnamed.AdOverlayProto;
import unnamed.AdPayloadExtensionKey;
import unnamed.AdPayloadHolder;
import unnamed.AdPayloadMessage;
import unnamed.Command;
import unnamed.ExtensionHolder;
import unnamed.LinkedAdProto;
import unnamed.OverlayExtensionKey;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.ExtensionLite;

public abstract class VideoAd extends MediaAd {
    protected VideoAd(String str, byte[] bArr, String str2, String str3, boolean z, PlayerConfigModel playerConfigModel, String str4, long j, VideoAdTrackingModel videoAdTrackingModel) {
        super(str, bArr, str2, str3, z, playerConfigModel, str4, j, videoAdTrackingModel);
    }

    @Override
    public final AdOverlayProto getOverlayData() {
        GeneratedMessageLite.GeneratedExtension extension = OverlayExtensionKey.extension;
        Optional optional = getLinkedAd();
        // With no linked ad the Optional stays empty through every later step, and the method ends
        // with the default overlay.
        if (optional.isPresent()) {
            AdPayloadHolder overlayHolder = ((LinkedAdProto) optional.get()).overlayHolder;
            optional = Optional.ofNullable(overlayHolder == null ? AdPayloadHolder.defaultInstance : overlayHolder);
        }
        ExtensionHolder extensionHolder = new ExtensionHolder(extension);
        if (optional.isPresent()) {
            AdPayloadHolder payloadHolder = (AdPayloadHolder) optional.get();
            ExtensionLite extensionKey = extensionHolder.extension;
            Object value = null;
            // hasExtension is checked first so that an absent extension yields an empty Optional
            // instead of whatever getExtension would return for it.
            if (payloadHolder.hasExtension(extensionKey)) {
                value = payloadHolder.getExtension(extensionKey);
            }
            optional = Optional.ofNullable(value);
        }
        if (optional.isPresent() && !Objects.nonNull(optional.get())) {
            optional = Optional.empty();
        }
        return (AdOverlayProto) optional.orElse(AdOverlayProto.defaultInstance);
    }

    @Override
    public final Command getAdPayload() {
        GeneratedMessageLite.GeneratedExtension extension = AdPayloadExtensionKey.extension;
        Optional optional = getLinkedAd();
        if (optional.isPresent()) {
            AdPayloadHolder payloadHolder = ((LinkedAdProto) optional.get()).payloadHolder;
            optional = Optional.ofNullable(payloadHolder == null ? AdPayloadHolder.defaultInstance : payloadHolder);
        }
        ExtensionHolder extensionHolder = new ExtensionHolder(extension);
        if (optional.isPresent()) {
            AdPayloadHolder payloadHolder = (AdPayloadHolder) optional.get();
            ExtensionLite extensionKey = extensionHolder.extension;
            Object value;
            if (!payloadHolder.hasExtension(extensionKey)) {
                value = null;
            } else {
                value = payloadHolder.getExtension(extensionKey);
            }
            optional = Optional.ofNullable(value);
        }
        if (optional.isPresent() && !Objects.nonNull(optional.get())) {
            optional = Optional.empty();
        }
        // Even when the extension is present, the command is used only when bit 0x1000 of
        // bitField0 is set; otherwise the method returns null.
        if (optional.isPresent() && (((AdPayloadMessage) optional.get()).bitField0 & 0x1000) == 0) {
            optional = Optional.empty();
        }
        if (optional.isPresent()) {
            Command command = ((AdPayloadMessage) optional.get()).command;
            // A present message with a null command field yields Command.defaultInstance rather
            // than null, so a null result means an earlier step came up empty.
            optional = Optional.ofNullable(command == null ? Command.defaultInstance : command);
        }
        return (Command) optional.orElse(null);
    }
}
