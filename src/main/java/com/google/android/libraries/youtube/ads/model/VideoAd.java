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
import unnamed.bdhe;
import unnamed.bdho;
import unnamed.bdhp;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.LazyField;
import com.google.protobuf.InvalidProtocolBufferException;
import unnamed.bdjn;
import unnamed.bdjq;
import com.google.protobuf.ExtensionLite;

public abstract class VideoAd extends MediaAd {
    protected VideoAd(String str, byte[] bArr, String str2, String str3, boolean z, PlayerConfigModel playerConfigModel, String str4, long j, VideoAdTrackingModel videoAdTrackingModel) {
        super(str, bArr, str2, str3, z, playerConfigModel, str4, j, videoAdTrackingModel);
    }

    @Override
    public final AdOverlayProto getOverlayData() {
        bdhp extension = OverlayExtensionKey.extension;
        Optional optional = getLinkedAd();
        if (optional.isPresent()) {
            AdPayloadHolder overlayHolder = ((LinkedAdProto) optional.get()).overlayHolder;
            // A linked ad with no overlay holder is read through the default holder, so the lookup
            // below still runs and finds nothing.
            optional = Optional.ofNullable(overlayHolder == null ? AdPayloadHolder.defaultInstance : overlayHolder);
        }
        ExtensionHolder extensionHolder = new ExtensionHolder(extension);
        if (optional.isPresent()) {
            AdPayloadHolder payloadHolder = (AdPayloadHolder) optional.get();
            ExtensionLite extensionKey = extensionHolder.extension;
            bdhp checked = GeneratedMessageLite.checkIsLite(extensionKey);
            // The extension must belong to the holder's message type. A mismatch throws
            // IllegalArgumentException instead of returning an empty result.
            if (checked.a != payloadHolder.getDefaultInstanceForType()) {
                throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
            }
            Object value = null;
            if (payloadHolder.p.m(checked.d)) {
                bdhp lookup = GeneratedMessageLite.checkIsLite(extensionKey);
                if (lookup.a != payloadHolder.getDefaultInstanceForType()) {
                    throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
                }
                bdhe extensions = payloadHolder.p;
                bdho descriptor = lookup.d;
                bdjq entries = extensions.b;
                if (!entries.c && !entries.e) {
                    entries.a();
                }
                int index = entries.b(descriptor);
                // A negative index means no entry was stored, so value stays null.
                if (index >= 0) {
                    value = ((bdjn) entries.a[index]).a;
                }
                // A lazily stored extension value is parsed on first access.
                if (value instanceof LazyField) {
                    LazyField lazyValue = (LazyField) value;
                    value = lazyValue;
                    try {
                        if (false) {
                            throw (InvalidProtocolBufferException) null;
                        }
                        value = lazyValue.d;
                    } catch (InvalidProtocolBufferException e) {
                        byte unusedFlag = lazyValue.b.b;
                        value = lazyValue.a;
                    }
                }
                // When the extension is reported present but the stored value is null, this
                // resolves to lookup.b rather than null. A non-null value is passed through
                // lookup.b(value).
                value = value == null ? lookup.b : lookup.b(value);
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
        bdhp extension = AdPayloadExtensionKey.extension;
        Optional optional = getLinkedAd();
        if (optional.isPresent()) {
            AdPayloadHolder payloadHolder = ((LinkedAdProto) optional.get()).payloadHolder;
            optional = Optional.ofNullable(payloadHolder == null ? AdPayloadHolder.defaultInstance : payloadHolder);
        }
        ExtensionHolder extensionHolder = new ExtensionHolder(extension);
        if (optional.isPresent()) {
            AdPayloadHolder payloadHolder = (AdPayloadHolder) optional.get();
            ExtensionLite extensionKey = extensionHolder.extension;
            bdhp checked = GeneratedMessageLite.checkIsLite(extensionKey);
            if (checked.a != payloadHolder.getDefaultInstanceForType()) {
                throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
            }
            Object value;
            if (!payloadHolder.p.m(checked.d)) {
                value = null;
            } else {
                bdhp lookup = GeneratedMessageLite.checkIsLite(extensionKey);
                if (lookup.a != payloadHolder.getDefaultInstanceForType()) {
                    throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
                }
                bdhe extensions = payloadHolder.p;
                bdho descriptor = lookup.d;
                bdjq entries = extensions.b;
                if (!entries.c && !entries.e) {
                    entries.a();
                }
                int index = entries.b(descriptor);
                Object stored;
                if (index >= 0) {
                    stored = ((bdjn) entries.a[index]).a;
                } else {
                    stored = null;
                }
                // A lazily stored extension value is parsed on first access.
                if (stored instanceof LazyField) {
                    LazyField lazyValue = (LazyField) stored;
                    stored = lazyValue;
                    try {
                        if (false) {
                            throw (InvalidProtocolBufferException) null;
                        }
                        stored = lazyValue.d;
                    } catch (InvalidProtocolBufferException e) {
                        byte unusedFlag = lazyValue.b.b;
                        stored = lazyValue.a;
                    }
                }
                value = stored == null ? lookup.b : lookup.b(stored);
            }
            optional = Optional.ofNullable(value);
        }
        if (optional.isPresent() && !Objects.nonNull(optional.get())) {
            optional = Optional.empty();
        }
        // The command is read only when bit 0x1000 of bitField0 is set. If it is clear, a non-null
        // command field is still ignored.
        if (optional.isPresent() && (((AdPayloadMessage) optional.get()).bitField0 & 0x1000) == 0) {
            optional = Optional.empty();
        }
        if (optional.isPresent()) {
            Command command = ((AdPayloadMessage) optional.get()).command;
            // With the bit set but the command field null, the caller gets
            // Command.defaultInstance, never null.
            optional = Optional.ofNullable(command == null ? Command.defaultInstance : command);
        }
        return (Command) optional.orElse(null);
    }
}
