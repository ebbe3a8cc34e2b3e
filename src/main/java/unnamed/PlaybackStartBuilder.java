/*
 * Turns playback request fields into a PlaybackStartDescriptor. buildDescriptor reconciles two
 * inputs: a PlaybackStartSettingsProto, from whose stored bytes a missing Command is reparsed, and
 * a Command. A Command is turned into a proto by its HandlerRegistry handler. Its document
 * extension supplies playback type, skip and attribution, or its timed extension supplies preload
 * and reload timing. The builder's own fields are then laid over the proto, and the result is
 * wrapped in the descriptor. The call overwrites localProto, playbackProto, playbackType and
 * attribution, so a second call starts from the proto the first one built.
 */
package unnamed;

import com.google.android.libraries.youtube.player.model.PlaybackStartDescriptor;
import com.google.protobuf.ExtensionRegistryLite;

import j$.time.Duration;
import j$.util.Optional;

import java.util.concurrent.TimeUnit;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.InvalidProtocolBufferException;

public final class PlaybackStartBuilder {
    /**
     * This flag and the next two are always written to the proto, even when false, because
     * primitives have no unset state.
     */
    public boolean isAdPlayback;
    public boolean isEmbedded;
    public boolean isLive;
    /**
     * Null leaves the proto's value untouched; a non-null value overwrites it and sets its
     * presence bit. The same holds for the other Boolean fields.
     */
    public Boolean allowAutoplay;
    public Boolean allowSeek;
    /**
     * Filled from the document extension's DocumentCommand when a lone Command is converted; it is
     * written into bitField1 rather than bitField0.
     */
    Boolean allowSkip;
    public Boolean allowPrefetch;
    public Boolean allowPictureInPicture;
    public String trackingParams;
    /**
     * Reset to an empty string on every build and set only from a document extension, so a build
     * from an existing proto gives the descriptor an empty attribution.
     */
    String attribution;
    public Command playbackProto;
    /**
     * Defaults to 1; a document extension can replace it, and a mapped 0 also becomes 1.
     */
    public int playbackType;
    public PlaybackSettings settings;
    /**
     * Milliseconds, derived only from a timed extension; -1 means unset and is not written.
     */
    long preloadDuration;
    /**
     * Milliseconds with the same -1 sentinel, derived from the timed extension's second value.
     */
    long reloadTimeout;
    /**
     * When set, it takes precedence over playbackProto as the base of the built proto, and it is
     * replaced by the built proto at the end of each build.
     */
    public PlaybackStartSettingsProto localProto;
    public String videoId;
    public String playlistId;
    /**
     * -1 means unset; 0 or more is written with bit 512.
     */
    public long startPosition;
    public String playerParams;
    final AudioRoute audioRoute;
    final Optional pendingSubtitle;
    final Optional pendingAudio;

    /**
     * Sets the -1 sentinels and playbackType 1, so an untouched builder writes none of the
     * optional numeric values.
     */
    public PlaybackStartBuilder() {
        this.startPosition = -1L;
        this.preloadDuration = -1L;
        this.reloadTimeout = -1L;
        this.playbackType = 1;
        this.audioRoute = AudioRoute.AUDIO_ROUTE_UNSPECIFIED;
        this.pendingSubtitle = Optional.empty();
        this.pendingAudio = Optional.empty();
    }

    /**
     * The phases run in a fixed order: recover a missing Command from localProto, check the
     * identifier precondition, pick a base builder, lay this builder's fields over it, then build.
     * Recovery comes first, so a reparsed Command also supplies the attribution bytes written in
     * the overlay.
     */
    public final PlaybackStartDescriptor buildDescriptor() {
        this.attribution = "";
        PlaybackStartSettingsProto currentProto = this.localProto;
        Object extensionValue = null;
        // This runs only when a proto exists without a Command. Bit 8388608 of bitField0 gates
        // reading protoBytes; it is the same bit set below when a Command's bytes are stored. An
        // unset bit or an InvalidProtocolBufferException leaves playbackProto null instead of
        // failing the build.
        if (currentProto != null && this.playbackProto == null) {
            Command parsedCommand;
            if ((currentProto.bitField0 & 8388608) != 0) {
                try {
                    if (false) {
                        throw (InvalidProtocolBufferException) null;
                    }
                    ByteString protoBytes = currentProto.protoBytes;
                    ExtensionRegistryLite generatedRegistry = ExtensionRegistryLite.getEmptyRegistry();
                    parsedCommand = (Command) Command.defaultInstance.getParserForType().parseFrom(protoBytes, generatedRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedCommand = null;
                }
            } else {
                parsedCommand = null;
            }
            this.playbackProto = parsedCommand;
        }
        // Identifier fields can only be laid onto an existing proto. A builder with only
        // playbackProto and a videoId throws here; after one build localProto is set, so later
        // builds pass.
        if ((this.videoId != null || this.playlistId != null || this.playerParams != null) && this.localProto == null) {
            throw new IllegalArgumentException("Can only set videoId/playlistId/playerParams when localProto is set");
        }
        PlaybackStartSettingsProto existingProto = this.localProto;
        PlaybackStartSettingsProtoBuilder builder;
        // Choice of base: an existing proto is copied with toBuilder and the Command is not
        // inspected. A lone Command is converted and read for extensions. With neither, the build
        // starts from the empty default.
        if (existingProto == null) {
            Command command = this.playbackProto;
            if (command != null) {
                PlaybackProtoHandler handler = HandlerRegistry.findHandler(command);
                // A Command without a handler still gets a proto, starting from the default
                // instance.
                builder = (PlaybackStartSettingsProtoBuilder) (handler != null ? handler.toLocalProto(command) : PlaybackStartSettingsProto.defaultInstance).toBuilder();
                ByteString commandBytes = command.toByteString();
                // Storing the serialized Command under bit 8388608 lets a later build from this
                // proto alone reparse it in the recovery step.
                builder.copyOnWrite();
                PlaybackStartSettingsProto commandProto = (PlaybackStartSettingsProto) builder.instance;
                commandProto.bitField0 |= 8388608;
                commandProto.protoBytes = commandBytes;
                // The document extension is tested first, and the timed extension is looked at
                // only when that test fails. A Command carrying both therefore yields playback
                // type, skip and attribution but no timings.
                bdhp documentExtension = GeneratedMessageLite.checkIsLite(CommandDocumentExtensions.documentExtension);
                if (documentExtension.a != command.getDefaultInstanceForType()) {
                    throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
                }
                bdih lazyValue;
                if (command.extensions.m(documentExtension.d)) {
                    bdhp playbackTypeExtension = GeneratedMessageLite.checkIsLite(CommandDocumentExtensions.documentExtension);
                    if (playbackTypeExtension.a != command.getDefaultInstanceForType()) {
                        throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
                    }
                    bdhe playbackTypeSet = command.extensions;
                    bdho playbackTypeDescriptor = playbackTypeExtension.d;
                    bdjq playbackTypeFields = playbackTypeSet.b;
                    // The same lookup is repeated for each of the three DocumentCommand fields
                    // read here: find the descriptor's slot, treat a negative index as no value,
                    // unwrap a lazy value, then pass the result or null through the extension and
                    // cast it to DocumentCommand.
                    if (!playbackTypeFields.c && !playbackTypeFields.e) {
                        playbackTypeFields.a();
                    }
                    int playbackTypeIndex = playbackTypeFields.b(playbackTypeDescriptor);
                    Object playbackTypeValue;
                    if (playbackTypeIndex >= 0) {
                        playbackTypeValue = ((bdjn) playbackTypeFields.a[playbackTypeIndex]).a;
                    } else {
                        playbackTypeValue = null;
                    }
                    // Unwrap a lazily parsed extension value
                    if (playbackTypeValue instanceof bdih) {
                        bdih lazyPlaybackType = (bdih) playbackTypeValue;
                        playbackTypeValue = lazyPlaybackType;
                        try {
                            if (false) {
                                throw (InvalidProtocolBufferException) null;
                            }
                            playbackTypeValue = lazyPlaybackType.d;
                        } catch (InvalidProtocolBufferException e) {
                            byte lazyState = lazyPlaybackType.b.b;
                            playbackTypeValue = lazyPlaybackType.a;
                        }
                    }
                    // A forNumber result of 0 falls back to the default type: 0 gives 1, while 3
                    // stays 3.
                    int mappedPlaybackType = PlaybackTypeNumbers.forNumber(((DocumentCommand) (playbackTypeValue == null ? playbackTypeExtension.b : playbackTypeExtension.b(playbackTypeValue))).playbackType);
                    this.playbackType = mappedPlaybackType == 0 ? 1 : mappedPlaybackType;
                    bdhp allowSkipExtension = GeneratedMessageLite.checkIsLite(CommandDocumentExtensions.documentExtension);
                    if (allowSkipExtension.a != command.getDefaultInstanceForType()) {
                        throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
                    }
                    bdhe allowSkipSet = command.extensions;
                    bdho allowSkipDescriptor = allowSkipExtension.d;
                    bdjq allowSkipFields = allowSkipSet.b;
                    if (!allowSkipFields.c && !allowSkipFields.e) {
                        allowSkipFields.a();
                    }
                    int allowSkipIndex = allowSkipFields.b(allowSkipDescriptor);
                    Object allowSkipValue;
                    if (allowSkipIndex >= 0) {
                        allowSkipValue = ((bdjn) allowSkipFields.a[allowSkipIndex]).a;
                    } else {
                        allowSkipValue = null;
                    }
                    if (allowSkipValue instanceof bdih) {
                        bdih lazyAllowSkip = (bdih) allowSkipValue;
                        allowSkipValue = lazyAllowSkip;
                        try {
                            if (false) {
                                throw (InvalidProtocolBufferException) null;
                            }
                            allowSkipValue = lazyAllowSkip.d;
                        } catch (InvalidProtocolBufferException e) {
                            byte lazyState = lazyAllowSkip.b.b;
                            allowSkipValue = lazyAllowSkip.a;
                        }
                    }
                    this.allowSkip = ((DocumentCommand) (allowSkipValue == null ? allowSkipExtension.b : allowSkipExtension.b(allowSkipValue))).allowSkip;
                    bdhp attributionExtension = GeneratedMessageLite.checkIsLite(CommandDocumentExtensions.documentExtension);
                    if (attributionExtension.a != command.getDefaultInstanceForType()) {
                        throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
                    }
                    bdhe attributionSet = command.extensions;
                    bdho attributionDescriptor = attributionExtension.d;
                    bdjq attributionFields = attributionSet.b;
                    if (!attributionFields.c && !attributionFields.e) {
                        attributionFields.a();
                    }
                    int attributionIndex = attributionFields.b(attributionDescriptor);
                    if (attributionIndex >= 0) {
                        extensionValue = ((bdjn) attributionFields.a[attributionIndex]).a;
                    }
                    // extensionValue starts as null, so a missing slot takes the same fallback as
                    // the other two reads.
                    if (extensionValue instanceof bdih) {
                        lazyValue = (bdih) extensionValue;
                        extensionValue = lazyValue;
                        try {
                            if (false) {
                                throw (InvalidProtocolBufferException) null;
                            }
                            extensionValue = lazyValue.d;
                        } catch (InvalidProtocolBufferException e) {
                            byte lazyState = lazyValue.b.b;
                            extensionValue = lazyValue.a;
                        }
                    }
                    // The only place attribution gets a value other than the empty string.
                    this.attribution = ((DocumentCommand) (extensionValue == null ? attributionExtension.b : attributionExtension.b(extensionValue))).attribution;
                } else {
                    bdhp timedExtensionKey = TimedCommand.extension;
                    bdhp timedExtension = GeneratedMessageLite.checkIsLite(timedExtensionKey);
                    if (timedExtension.a != command.getDefaultInstanceForType()) {
                        throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
                    }
                    // Only a timed extension that passes the m test supplies timings; otherwise
                    // preloadDuration and reloadTimeout keep their current values, -1 on a fresh
                    // builder.
                    if (command.extensions.m(timedExtension.d)) {
                        bdhp timedValueExtension = GeneratedMessageLite.checkIsLite(timedExtensionKey);
                        if (timedValueExtension.a != command.getDefaultInstanceForType()) {
                            throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
                        }
                        bdhe timedSet = command.extensions;
                        bdho timedDescriptor = timedValueExtension.d;
                        bdjq timedFields = timedSet.b;
                        if (!timedFields.c && !timedFields.e) {
                            timedFields.a();
                        }
                        int timedIndex = timedFields.b(timedDescriptor);
                        if (timedIndex >= 0) {
                            extensionValue = ((bdjn) timedFields.a[timedIndex]).a;
                        }
                        if (extensionValue instanceof bdih) {
                            lazyValue = (bdih) extensionValue;
                            extensionValue = lazyValue;
                            try {
                                if (false) {
                                    throw (InvalidProtocolBufferException) null;
                                }
                                extensionValue = lazyValue.d;
                            } catch (InvalidProtocolBufferException e) {
                                byte lazyState = lazyValue.b.b;
                                extensionValue = lazyValue.a;
                            }
                        }
                        TimedCommand timedCommand = (TimedCommand) (extensionValue == null ? timedValueExtension.b : timedValueExtension.b(extensionValue));
                        // The millisecond case takes priority, and only positive values count. A
                        // seconds float is truncated to whole seconds before conversion, so 2.7F
                        // becomes 2 seconds, that is 2000 ms. A value of 0.0F or below leaves
                        // preloadDuration unchanged.
                        int firstCase = timedCommand.firstValueCase;
                        float zeroSeconds = 0.0F;
                        long zeroMillis = 0L;
                        // Case 64 holds milliseconds, case 35 holds seconds
                        if (firstCase == 64 && (firstCase == 64 ? ((Long) timedCommand.firstValue).longValue() : 0L) > 0L) {
                            this.preloadDuration = timedCommand.firstValueCase == 64 ? ((Long) timedCommand.firstValue).longValue() : 0L;
                        } else {
                            int firstSecondsCase = timedCommand.firstValueCase;
                            if (firstSecondsCase == 35 && (firstSecondsCase == 35 ? ((Float) timedCommand.firstValue).floatValue() : 0.0F) > 0.0F) {
                                this.preloadDuration = Duration.ofSeconds((long) (timedCommand.firstValueCase == 35 ? ((Float) timedCommand.firstValue).floatValue()
                                        : 0.0F)).toMillis();
                            }
                        }
                        // Case 65 holds milliseconds, case 37 holds seconds
                        int secondCase = timedCommand.secondValueCase;
                        // reloadTimeout follows the same rule with cases 65 and 37. A positive
                        // fraction below one second, such as 0.5F, passes the > 0 check but
                        // truncates to 0. reloadTimeout then becomes 0 and is still written, since
                        // only -1 is skipped.
                        if (secondCase == 65 && (secondCase == 65 ? ((Long) timedCommand.secondValue).longValue() : 0L) > 0L) {
                            this.reloadTimeout = timedCommand.secondValueCase == 65 ? ((Long) timedCommand.secondValue).longValue() : zeroMillis;
                        } else {
                            int secondSecondsCase = timedCommand.secondValueCase;
                            if (secondSecondsCase == 37 && (secondSecondsCase == 37 ? ((Float) timedCommand.secondValue).floatValue() : 0.0F) > 0.0F) {
                                this.reloadTimeout = TimeUnit.SECONDS.toMillis((long) (timedCommand.secondValueCase == 37
                                        ? ((Float) timedCommand.secondValue).floatValue() : zeroSeconds));
                            }
                        }
                    }
                }
            } else {
                // With neither a proto nor a Command, the base is an empty message, and
                // playbackProto stays null, so no attribution bytes are written.
                builder = (PlaybackStartSettingsProtoBuilder) PlaybackStartSettingsProto.defaultInstance.createBuilder();
            }
        } else {
            // An existing proto keeps all its values; only the overlay below changes them, and
            // nothing is derived from the Command.
            builder = (PlaybackStartSettingsProtoBuilder) existingProto.toBuilder();
        }
        // Every direct write to builder.instance is preceded by copyOnWrite, so the edit goes to
        // the builder's own message and not to the proto it was copied from. skipDisabled is
        // forced to false with bit 65536 on every build, overriding the base.
        builder.copyOnWrite();
        PlaybackStartSettingsProto playbackStartSettingsProto = (PlaybackStartSettingsProto) builder.instance;
        playbackStartSettingsProto.bitField0 |= 65536;
        playbackStartSettingsProto.skipDisabled = false;
        // isLive, isAdPlayback and isEmbedded are always written with their bits 67108864,
        // 33554432 and 268435456, replacing base values even with false.
        boolean z = this.isLive;
        builder.copyOnWrite();
        PlaybackStartSettingsProto playbackStartSettingsProto2 = (PlaybackStartSettingsProto) builder.instance;
        playbackStartSettingsProto2.bitField0 |= 67108864;
        playbackStartSettingsProto2.isLive = z;
        boolean z2 = this.isAdPlayback;
        builder.copyOnWrite();
        PlaybackStartSettingsProto playbackStartSettingsProto3 = (PlaybackStartSettingsProto) builder.instance;
        playbackStartSettingsProto3.bitField0 |= 33554432;
        playbackStartSettingsProto3.isAdPlayback = z2;
        boolean z3 = this.isEmbedded;
        builder.copyOnWrite();
        PlaybackStartSettingsProto playbackStartSettingsProto4 = (PlaybackStartSettingsProto) builder.instance;
        playbackStartSettingsProto4.bitField0 |= 268435456;
        playbackStartSettingsProto4.isEmbedded = z3;
        // Sentinel check: -1 skips the write, so 0 is a real start position and is written with
        // bit 512.
        long j = this.startPosition;
        if (j > -1) {
            builder.copyOnWrite();
            PlaybackStartSettingsProto playbackStartSettingsProto5 = (PlaybackStartSettingsProto) builder.instance;
            playbackStartSettingsProto5.bitField0 |= 512;
            playbackStartSettingsProto5.startPosition = j;
        }
        // Bits 2048 and 1024 mark preloadDuration and reloadTimeout; values derived above are
        // already in milliseconds.
        long j2 = this.preloadDuration;
        if (j2 > -1) {
            builder.copyOnWrite();
            PlaybackStartSettingsProto playbackStartSettingsProto6 = (PlaybackStartSettingsProto) builder.instance;
            playbackStartSettingsProto6.bitField0 |= 2048;
            playbackStartSettingsProto6.preloadDuration = j2;
        }
        long j3 = this.reloadTimeout;
        if (j3 > -1) {
            builder.copyOnWrite();
            PlaybackStartSettingsProto playbackStartSettingsProto7 = (PlaybackStartSettingsProto) builder.instance;
            playbackStartSettingsProto7.bitField0 |= 1024;
            playbackStartSettingsProto7.reloadTimeout = j3;
        }
        // Each tri-state Boolean is written only when non-null, so base values survive when the
        // caller never set them.
        Boolean bool = this.allowSeek;
        if (bool != null) {
            boolean booleanValue = bool.booleanValue();
            builder.copyOnWrite();
            PlaybackStartSettingsProto playbackStartSettingsProto8 = (PlaybackStartSettingsProto) builder.instance;
            playbackStartSettingsProto8.bitField0 |= 16384;
            playbackStartSettingsProto8.allowSeek = booleanValue;
        }
        Boolean bool2 = this.allowPrefetch;
        if (bool2 != null) {
            boolean booleanValue2 = bool2.booleanValue();
            builder.copyOnWrite();
            PlaybackStartSettingsProto playbackStartSettingsProto9 = (PlaybackStartSettingsProto) builder.instance;
            playbackStartSettingsProto9.bitField0 |= 64;
            playbackStartSettingsProto9.allowPrefetch = booleanValue2;
        }
        Boolean bool3 = this.allowPictureInPicture;
        if (bool3 != null) {
            boolean booleanValue3 = bool3.booleanValue();
            builder.copyOnWrite();
            PlaybackStartSettingsProto playbackStartSettingsProto10 = (PlaybackStartSettingsProto) builder.instance;
            playbackStartSettingsProto10.bitField0 |= 128;
            playbackStartSettingsProto10.allowPictureInPicture = booleanValue3;
        }
        Boolean bool4 = this.allowAutoplay;
        if (bool4 != null) {
            boolean booleanValue4 = bool4.booleanValue();
            builder.copyOnWrite();
            PlaybackStartSettingsProto playbackStartSettingsProto11 = (PlaybackStartSettingsProto) builder.instance;
            playbackStartSettingsProto11.bitField0 |= 32768;
            playbackStartSettingsProto11.allowAutoplay = booleanValue4;
        }
        // These three fields reach this point only with an existing proto, as the earlier check
        // guarantees.
        String str = this.videoId;
        if (str != null) {
            builder.copyOnWrite();
            PlaybackStartSettingsProto playbackStartSettingsProto12 = (PlaybackStartSettingsProto) builder.instance;
            playbackStartSettingsProto12.bitField0 |= 1;
            playbackStartSettingsProto12.videoId = str;
        }
        String str2 = this.playlistId;
        if (str2 != null) {
            builder.copyOnWrite();
            PlaybackStartSettingsProto playbackStartSettingsProto13 = (PlaybackStartSettingsProto) builder.instance;
            playbackStartSettingsProto13.bitField0 |= 2;
            playbackStartSettingsProto13.playlistId = str2;
        }
        String str3 = this.playerParams;
        if (str3 != null) {
            builder.copyOnWrite();
            PlaybackStartSettingsProto playbackStartSettingsProto14 = (PlaybackStartSettingsProto) builder.instance;
            playbackStartSettingsProto14.bitField0 |= 4096;
            playbackStartSettingsProto14.playerParams = str3;
        }
        AudioRoute audioRoute = this.audioRoute;
        if (audioRoute != AudioRoute.AUDIO_ROUTE_UNSPECIFIED) {
            builder.copyOnWrite();
            PlaybackStartSettingsProto playbackStartSettingsProto15 = (PlaybackStartSettingsProto) builder.instance;
            playbackStartSettingsProto15.audioRoute = audioRoute.number;
            playbackStartSettingsProto15.bitField0 |= Integer.MIN_VALUE;
        }
        // allowSkip is the only field here that goes into bitField1.
        Boolean bool5 = this.allowSkip;
        if (bool5 != null) {
            boolean booleanValue5 = bool5.booleanValue();
            builder.copyOnWrite();
            PlaybackStartSettingsProto playbackStartSettingsProto16 = (PlaybackStartSettingsProto) builder.instance;
            playbackStartSettingsProto16.bitField1 |= 2;
            playbackStartSettingsProto16.allowSkip = booleanValue5;
        }
        // Attribution bytes come from the Command, whether it was passed in or reparsed from
        // localProto, and are written with bit 32. getClass() throws NullPointerException on null
        // bytes before anything is written. These bytes are separate from the attribution string
        // handed to the descriptor.
        Command command2 = this.playbackProto;
        if (command2 != null) {
            ByteString attributionBytes = command2.attributionBytes;
            builder.copyOnWrite();
            PlaybackStartSettingsProto playbackStartSettingsProto17 = (PlaybackStartSettingsProto) builder.instance;
            attributionBytes.getClass();
            playbackStartSettingsProto17.bitField0 |= 32;
            playbackStartSettingsProto17.attribution = attributionBytes;
        }
        Optional optional = this.pendingSubtitle;
        builder.getClass();
        optional.isPresent();
        this.pendingAudio.isPresent();
        // Replacing localProto means a repeated call takes the existing-proto path and keeps every
        // value written now.
        this.localProto = (PlaybackStartSettingsProto) builder.build();
        // The descriptor always starts with autoplay false, whatever allowAutoplay wrote into the
        // proto.
        PlaybackStartDescriptor playbackStartDescriptor = new PlaybackStartDescriptor(this.localProto, this.playbackType, this.playbackProto, this.settings);
        playbackStartDescriptor.trackingParams = this.trackingParams;
        playbackStartDescriptor.autoplay = false;
        playbackStartDescriptor.attribution = this.attribution;
        return playbackStartDescriptor;
    }
}
