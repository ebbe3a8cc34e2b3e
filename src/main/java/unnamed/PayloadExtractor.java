/*
 * Pulls one payload out of an EndpointInfo by checking its command for a series of protobuf
 * extensions in a fixed priority order and acting on the first one present. Every read follows the
 * same steps: take the command or its default, confirm that the extension belongs to that message
 * type, sort the extension map if it is neither sorted nor frozen, look up the descriptor, unwrap
 * a lazily held value, then coerce it or fall back to the extension's default. Depending on the
 * branch, the result lands in payload, metadata, wrapper, flowInfo or the private holder. A last
 * step fills payload from the message's own service request when no branch did, and getConfig
 * separately builds and caches a ThumbnailList from the message.
 */
package unnamed;

import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

public final class PayloadExtractor {
    public final EndpointInfo message;
    /**
     * Null unless one of the constructor's branches or its final fallback assigned it. In the
     * ServiceSettings branch it can be assigned twice, and the later assignment wins.
     */
    public AccountInfo payload;
    /**
     * Cache filled by getConfig on the first call that finds the config bit set.
     */
    private ThumbnailList config;
    public ThumbnailList auxConfig;
    /**
     * Set only by the FlowInfoExtension branch, and only when the flow name matches; otherwise it
     * stays null.
     */
    public FlowInfo flowInfo;
    public WrapperMessage wrapper;
    private ServiceSettings holder;
    /**
     * Set only by the branch that finds EndpointExtensionKey directly on the message's command.
     * The wrapper and settings paths read the same extension but do not store it here.
     */
    public EndpointExtension metadata;

    /**
     * All work happens here. A null msg, or one without bit 11 (value 2048) of flags, leaves every
     * field except message null. Only the first extension present among PersonaInfo,
     * PersonaExtensionKey, EndpointExtensionKey, WrapperMessage, ServiceSettings and
     * FlowInfoExtension is examined, because each later check sits in the else of the one before
     * it.
     */
    public PayloadExtractor(EndpointInfo msg) {
        this.message = msg;
        // 2048 is bit 11. For example, flags 0x801 passes this test and 0x001 does not, so the
        // latter yields an extractor with no payload.
        if (msg != null && (msg.flags & 2048) != 0) {
            Command command = msg.command;
            if (command == null) {
                command = Command.defaultInstance;
            }
            // checkIsLite yields the extension's descriptor. The identity check against the
            // command's default instance throws IllegalArgumentException when the extension
            // targets a different message type, and every read below repeats this guard before
            // touching the extension map.
            ExtensionDescriptor extendable = GeneratedMessageLite.checkIsLite(PersonaInfo.EXTENSION);
            if (extendable.containingType != command.getDefaultInstanceForType()) {
                throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
            }
            // Presence is tested on the command's extension set here; the later branches call
            // hasExtension on the command instead.
            boolean hasExtension = command.extensions.has(extendable.descriptor);
            // value starts null, and a lookup that misses leaves it unchanged, so a miss falls
            // back to the extension's default value. Each path reaches its own read of value while
            // value is still null, because the outer reads in the wrapper, settings and flow
            // branches use separate variables.
            Object value = null;
            LazyExtensionValue lazyField;
            if (hasExtension) {
                Command source = msg.command;
                if (source == null) {
                    source = Command.defaultInstance;
                }
                ExtensionDescriptor personaExtension = GeneratedMessageLite.checkIsLite(PersonaInfo.EXTENSION);
                if (personaExtension.containingType != source.getDefaultInstanceForType()) {
                    throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
                }
                ExtensionSet extensions = source.extensions;
                ExtensionFieldDescriptor descriptor = personaExtension.descriptor;
                ExtensionFieldMap fields = extensions.fields;
                // The map is sorted before the lookup only when it is neither sorted nor frozen; a
                // frozen map is never reordered here.
                if (!fields.sorted && !fields.frozen) {
                    fields.sort();
                }
                // A negative index means the descriptor is absent, so value stays null and the
                // default is used.
                int index = fields.indexOf(descriptor);
                if (index >= 0) {
                    value = ((ExtensionFieldEntry) fields.entries[index]).value;
                }
                // A lazily held value is unwrapped here. If reading it throws InvalidProtocolBufferException,
                // the lazy field's own default is used instead, so a bad value yields a default
                // rather than an exception. Every read below follows the same rule.
                if (value instanceof LazyExtensionValue) {
                    lazyField = (LazyExtensionValue) value;
                    value = lazyField;
                    try {
                        // Keeps the catch clause below reachable.
                        if (false) {
                            throw (InvalidProtocolBufferException) null;
                        }
                        value = lazyField.value;
                    } catch (InvalidProtocolBufferException ignored) {
                        byte marker = lazyField.delayedBytes.marker;
                        value = lazyField.defaultValue;
                    }
                }
                // When no entry was found, the extension's default PersonaInfo is used; otherwise
                // coerce converts the stored value to the extension's type before the cast. The
                // result is handed straight to AccountInfo.
                PersonaInfo personaInfo = (PersonaInfo) (value == null ? personaExtension.defaultValue : personaExtension.coerce(value));
                this.payload = new AccountInfo(personaInfo);
            } else {
                Command keyCommand = msg.command;
                if (keyCommand == null) {
                    keyCommand = Command.defaultInstance;
                }
                // Reached only when the command carries no PersonaInfo extension.
                if (keyCommand.hasExtension(PersonaExtensionKey.EXTENSION)) {
                    Command source = msg.command;
                    if (source == null) {
                        source = Command.defaultInstance;
                    }
                    ExtensionDescriptor personaKey = GeneratedMessageLite.checkIsLite(PersonaExtensionKey.EXTENSION);
                    if (personaKey.containingType != source.getDefaultInstanceForType()) {
                        throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
                    }
                    ExtensionSet extensions = source.extensions;
                    ExtensionFieldDescriptor descriptor = personaKey.descriptor;
                    ExtensionFieldMap fields = extensions.fields;
                    if (!fields.sorted && !fields.frozen) {
                        fields.sort();
                    }
                    int index = fields.indexOf(descriptor);
                    if (index >= 0) {
                        value = ((ExtensionFieldEntry) fields.entries[index]).value;
                    }
                    if (value instanceof LazyExtensionValue) {
                        lazyField = (LazyExtensionValue) value;
                        value = lazyField;
                        try {
                            if (false) {
                                throw (InvalidProtocolBufferException) null;
                            }
                            value = lazyField.value;
                        } catch (InvalidProtocolBufferException ignored) {
                            byte marker = lazyField.delayedBytes.marker;
                            value = lazyField.defaultValue;
                        }
                    }
                    PersonaExtensionKey personaExtensionKey = (PersonaExtensionKey) (value == null ? personaKey.defaultValue : personaKey.coerce(value));
                    this.payload = new AccountInfo(0);
                } else {
                    Command endpointCommand = msg.command;
                    if (endpointCommand == null) {
                        endpointCommand = Command.defaultInstance;
                    }
                    // Reached only when neither persona extension is present on the message's
                    // command.
                    if (endpointCommand.hasExtension(EndpointExtensionKey.EXTENSION)) {
                        Command source = msg.command;
                        if (source == null) {
                            source = Command.defaultInstance;
                        }
                        ExtensionDescriptor endpointExtension = GeneratedMessageLite.checkIsLite(EndpointExtensionKey.EXTENSION);
                        if (endpointExtension.containingType != source.getDefaultInstanceForType()) {
                            throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
                        }
                        ExtensionSet extensions = source.extensions;
                        ExtensionFieldDescriptor descriptor = endpointExtension.descriptor;
                        ExtensionFieldMap fields = extensions.fields;
                        if (!fields.sorted && !fields.frozen) {
                            fields.sort();
                        }
                        int index = fields.indexOf(descriptor);
                        if (index >= 0) {
                            value = ((ExtensionFieldEntry) fields.entries[index]).value;
                        }
                        if (value instanceof LazyExtensionValue) {
                            lazyField = (LazyExtensionValue) value;
                            value = lazyField;
                            try {
                                if (false) {
                                    throw (InvalidProtocolBufferException) null;
                                }
                                value = lazyField.value;
                            } catch (InvalidProtocolBufferException ignored) {
                                byte marker = lazyField.delayedBytes.marker;
                                value = lazyField.defaultValue;
                            }
                        }
                        // The coerced EndpointExtension is kept in metadata. Its service request,
                        // or the default ServiceRequestMessage when that is unset, becomes the
                        // payload.
                        this.metadata = (EndpointExtension) (value == null ? endpointExtension.defaultValue : endpointExtension.coerce(value));
                        ServiceRequestMessage serviceRequest = this.metadata.serviceRequest;
                        ServiceRequestMessage request = serviceRequest == null ? ServiceRequestMessage.DEFAULT_INSTANCE : serviceRequest;
                        this.payload = new AccountInfo(request);
                    } else {
                        Command wrapperCommand = msg.command;
                        if (wrapperCommand == null) {
                            wrapperCommand = Command.defaultInstance;
                        }
                        // Reached when none of the first three extensions is present. This branch
                        // stores the wrapper and then looks inside the wrapper's own command.
                        if (wrapperCommand.hasExtension(WrapperMessage.EXTENSION)) {
                            Command source = msg.command;
                            if (source == null) {
                                source = Command.defaultInstance;
                            }
                            ExtensionDescriptor wrapperExtension = GeneratedMessageLite.checkIsLite(WrapperMessage.EXTENSION);
                            if (wrapperExtension.containingType != source.getDefaultInstanceForType()) {
                                throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
                            }
                            ExtensionSet extensions = source.extensions;
                            ExtensionFieldDescriptor descriptor = wrapperExtension.descriptor;
                            ExtensionFieldMap fields = extensions.fields;
                            if (!fields.sorted && !fields.frozen) {
                                fields.sort();
                            }
                            int index = fields.indexOf(descriptor);
                            // This read uses its own variable, found, so value is still null when
                            // the nested read of the wrapper's command begins.
                            Object found;
                            if (index >= 0) {
                                found = ((ExtensionFieldEntry) fields.entries[index]).value;
                            } else {
                                found = null;
                            }
                            if (found instanceof LazyExtensionValue) {
                                LazyExtensionValue foundLazy = (LazyExtensionValue) found;
                                found = foundLazy;
                                try {
                                    if (false) {
                                        throw (InvalidProtocolBufferException) null;
                                    }
                                    found = foundLazy.value;
                                } catch (InvalidProtocolBufferException ignored) {
                                    byte marker = foundLazy.delayedBytes.marker;
                                    found = foundLazy.defaultValue;
                                }
                            }
                            // The wrapper is stored even when its command carries no endpoint
                            // extension. In that case this branch leaves payload null, and only
                            // the service-request fallback at the end can fill it.
                            this.wrapper = (WrapperMessage) (found == null ? wrapperExtension.defaultValue : wrapperExtension.coerce(found));
                            Command innerCommand = this.wrapper.command;
                            if (innerCommand == null) {
                                innerCommand = Command.defaultInstance;
                            }
                            // Only EndpointExtensionKey is checked on the wrapper's command. If it
                            // is absent, nothing else in the wrapper is consulted.
                            if (innerCommand.hasExtension(EndpointExtensionKey.EXTENSION)) {
                                Command innerSource = this.wrapper.command;
                                if (innerSource == null) {
                                    innerSource = Command.defaultInstance;
                                }
                                ExtensionDescriptor innerExtension = GeneratedMessageLite.checkIsLite(EndpointExtensionKey.EXTENSION);
                                // The guard here compares against the wrapper command's default
                                // instance, which is the default Command when the wrapper has no
                                // command.
                                if (innerExtension.containingType != innerSource.getDefaultInstanceForType()) {
                                    throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
                                }
                                ExtensionSet innerExtensions = innerSource.extensions;
                                ExtensionFieldDescriptor innerDescriptor = innerExtension.descriptor;
                                ExtensionFieldMap innerFields = innerExtensions.fields;
                                if (!innerFields.sorted && !innerFields.frozen) {
                                    innerFields.sort();
                                }
                                int innerIndex = innerFields.indexOf(innerDescriptor);
                                if (innerIndex >= 0) {
                                    value = ((ExtensionFieldEntry) innerFields.entries[innerIndex]).value;
                                }
                                if (value instanceof LazyExtensionValue) {
                                    lazyField = (LazyExtensionValue) value;
                                    value = lazyField;
                                    try {
                                        if (false) {
                                            throw (InvalidProtocolBufferException) null;
                                        }
                                        value = lazyField.value;
                                    } catch (InvalidProtocolBufferException ignored) {
                                        byte marker = lazyField.delayedBytes.marker;
                                        value = lazyField.defaultValue;
                                    }
                                }
                                // Same derivation as the direct EndpointExtensionKey branch,
                                // except the EndpointExtension is read only for its service
                                // request and is not kept in metadata.
                                ServiceRequestMessage serviceRequest = ((EndpointExtension) (value == null ? innerExtension.defaultValue : innerExtension.coerce(value))).serviceRequest;
                                ServiceRequestMessage request = serviceRequest == null ? ServiceRequestMessage.DEFAULT_INSTANCE : serviceRequest;
                                this.payload = new AccountInfo(request);
                            }
                        } else {
                            Command settingsCommand = msg.command;
                            if (settingsCommand == null) {
                                settingsCommand = Command.defaultInstance;
                            }
                            // Unlike the earlier branches, this one checks two extensions on the
                            // settings' command in turn instead of stopping at the first match.
                            if (settingsCommand.hasExtension(ServiceSettings.EXTENSION)) {
                                Command source = msg.command;
                                if (source == null) {
                                    source = Command.defaultInstance;
                                }
                                ExtensionDescriptor settingsExtension = GeneratedMessageLite.checkIsLite(ServiceSettings.EXTENSION);
                                if (settingsExtension.containingType != source.getDefaultInstanceForType()) {
                                    throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
                                }
                                ExtensionSet extensions = source.extensions;
                                ExtensionFieldDescriptor descriptor = settingsExtension.descriptor;
                                ExtensionFieldMap fields = extensions.fields;
                                if (!fields.sorted && !fields.frozen) {
                                    fields.sort();
                                }
                                int index = fields.indexOf(descriptor);
                                Object found;
                                if (index >= 0) {
                                    found = ((ExtensionFieldEntry) fields.entries[index]).value;
                                } else {
                                    found = null;
                                }
                                if (found instanceof LazyExtensionValue) {
                                    LazyExtensionValue foundLazy = (LazyExtensionValue) found;
                                    found = foundLazy;
                                    try {
                                        if (false) {
                                            throw (InvalidProtocolBufferException) null;
                                        }
                                        found = foundLazy.value;
                                    } catch (InvalidProtocolBufferException ignored) {
                                        byte marker = foundLazy.delayedBytes.marker;
                                        found = foundLazy.defaultValue;
                                    }
                                }
                                // The stored settings supply the command that both nested checks
                                // below read from; a settings value with no command is treated as
                                // the default Command.
                                this.holder = (ServiceSettings) (found == null ? settingsExtension.defaultValue : settingsExtension.coerce(found));
                                Command holderCommand = this.holder.command;
                                if (holderCommand == null) {
                                    holderCommand = Command.defaultInstance;
                                }
                                // PersonaInfo is checked first on the settings' command. A match
                                // builds the payload from the coerced PersonaInfo, as the first
                                // top-level branch does.
                                if (holderCommand.hasExtension(PersonaInfo.EXTENSION)) {
                                    Command innerSource = this.holder.command;
                                    if (innerSource == null) {
                                        innerSource = Command.defaultInstance;
                                    }
                                    ExtensionDescriptor innerExtension = GeneratedMessageLite.checkIsLite(PersonaInfo.EXTENSION);
                                    if (innerExtension.containingType != innerSource.getDefaultInstanceForType()) {
                                        throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
                                    }
                                    ExtensionSet innerExtensions = innerSource.extensions;
                                    ExtensionFieldDescriptor innerDescriptor = innerExtension.descriptor;
                                    ExtensionFieldMap innerFields = innerExtensions.fields;
                                    if (!innerFields.sorted && !innerFields.frozen) {
                                        innerFields.sort();
                                    }
                                    int innerIndex = innerFields.indexOf(innerDescriptor);
                                    // innerFound is kept separate so that value is still null for
                                    // the endpoint read that follows.
                                    Object innerFound;
                                    if (innerIndex >= 0) {
                                        innerFound = ((ExtensionFieldEntry) innerFields.entries[innerIndex]).value;
                                    } else {
                                        innerFound = null;
                                    }
                                    if (innerFound instanceof LazyExtensionValue) {
                                        LazyExtensionValue innerLazy = (LazyExtensionValue) innerFound;
                                        innerFound = innerLazy;
                                        try {
                                            if (false) {
                                                throw (InvalidProtocolBufferException) null;
                                            }
                                            innerFound = innerLazy.value;
                                        } catch (InvalidProtocolBufferException ignored) {
                                            byte marker = innerLazy.delayedBytes.marker;
                                            innerFound = innerLazy.defaultValue;
                                        }
                                    }
                                    PersonaInfo personaInfo = (PersonaInfo) (innerFound == null ? innerExtension.defaultValue : innerExtension.coerce(innerFound));
                                    this.payload = new AccountInfo(personaInfo);
                                }
                                // This check runs whether or not the PersonaInfo check matched.
                                // When the settings' command carries both extensions, the
                                // endpoint's service request replaces the persona payload; when it
                                // carries neither, payload stays null until the final fallback.
                                Command endpointSource = this.holder.command;
                                if (endpointSource == null) {
                                    endpointSource = Command.defaultInstance;
                                }
                                if (endpointSource.hasExtension(EndpointExtensionKey.EXTENSION)) {
                                    Command innerSource = this.holder.command;
                                    if (innerSource == null) {
                                        innerSource = Command.defaultInstance;
                                    }
                                    ExtensionDescriptor innerExtension = GeneratedMessageLite.checkIsLite(EndpointExtensionKey.EXTENSION);
                                    if (innerExtension.containingType != innerSource.getDefaultInstanceForType()) {
                                        throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
                                    }
                                    ExtensionSet innerExtensions = innerSource.extensions;
                                    ExtensionFieldDescriptor innerDescriptor = innerExtension.descriptor;
                                    ExtensionFieldMap innerFields = innerExtensions.fields;
                                    if (!innerFields.sorted && !innerFields.frozen) {
                                        innerFields.sort();
                                    }
                                    int innerIndex = innerFields.indexOf(innerDescriptor);
                                    if (innerIndex >= 0) {
                                        value = ((ExtensionFieldEntry) innerFields.entries[innerIndex]).value;
                                    }
                                    if (value instanceof LazyExtensionValue) {
                                        lazyField = (LazyExtensionValue) value;
                                        value = lazyField;
                                        try {
                                            if (false) {
                                                throw (InvalidProtocolBufferException) null;
                                            }
                                            value = lazyField.value;
                                        } catch (InvalidProtocolBufferException ignored) {
                                            byte marker = lazyField.delayedBytes.marker;
                                            value = lazyField.defaultValue;
                                        }
                                    }
                                    // An unset service request on the coerced EndpointExtension
                                    // falls back to the default ServiceRequestMessage, so
                                    // AccountInfo always receives a message here.
                                    ServiceRequestMessage serviceRequest = ((EndpointExtension) (value == null ? innerExtension.defaultValue : innerExtension.coerce(value))).serviceRequest;
                                    ServiceRequestMessage request = serviceRequest == null ? ServiceRequestMessage.DEFAULT_INSTANCE : serviceRequest;
                                    this.payload = new AccountInfo(request);
                                }
                            } else {
                                Command flowCommand = msg.command;
                                if (flowCommand == null) {
                                    flowCommand = Command.defaultInstance;
                                }
                                // Last branch in the chain. It never sets payload and records
                                // flowInfo only for one specific flow name, so this path relies on
                                // the fallback below for any payload.
                                if (flowCommand.hasExtension(FlowInfoExtension.EXTENSION)) {
                                    Command source = msg.command;
                                    if (source == null) {
                                        source = Command.defaultInstance;
                                    }
                                    ExtensionDescriptor flowExtension = GeneratedMessageLite.checkIsLite(FlowInfoExtension.EXTENSION);
                                    if (flowExtension.containingType != source.getDefaultInstanceForType()) {
                                        throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
                                    }
                                    ExtensionSet extensions = source.extensions;
                                    ExtensionFieldDescriptor descriptor = flowExtension.descriptor;
                                    ExtensionFieldMap fields = extensions.fields;
                                    if (!fields.sorted && !fields.frozen) {
                                        fields.sort();
                                    }
                                    int index = fields.indexOf(descriptor);
                                    Object found;
                                    if (index >= 0) {
                                        found = ((ExtensionFieldEntry) fields.entries[index]).value;
                                    } else {
                                        found = null;
                                    }
                                    if (found instanceof LazyExtensionValue) {
                                        LazyExtensionValue foundLazy = (LazyExtensionValue) found;
                                        found = foundLazy;
                                        try {
                                            if (false) {
                                                throw (InvalidProtocolBufferException) null;
                                            }
                                            found = foundLazy.value;
                                        } catch (InvalidProtocolBufferException ignored) {
                                            byte marker = foundLazy.delayedBytes.marker;
                                            found = foundLazy.defaultValue;
                                        }
                                    }
                                    // The flow name is compared on the coerced FlowInfo, or on the
                                    // extension's default when no entry was found. If the names
                                    // match, the extension is read a second time to produce the
                                    // value stored in flowInfo; if they do not match, flowInfo
                                    // stays null.
                                    if (((FlowInfo) (found == null ? flowExtension.defaultValue : flowExtension.coerce(found))).flowName
                                            .equals("FLyouth_child_onboarding_flow")) {
                                        Command innerSource = msg.command;
                                        if (innerSource == null) {
                                            innerSource = Command.defaultInstance;
                                        }
                                        ExtensionDescriptor innerExtension = GeneratedMessageLite.checkIsLite(FlowInfoExtension.EXTENSION);
                                        if (innerExtension.containingType != innerSource.getDefaultInstanceForType()) {
                                            throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
                                        }
                                        ExtensionSet innerExtensions = innerSource.extensions;
                                        ExtensionFieldDescriptor innerDescriptor = innerExtension.descriptor;
                                        ExtensionFieldMap innerFields = innerExtensions.fields;
                                        if (!innerFields.sorted && !innerFields.frozen) {
                                            innerFields.sort();
                                        }
                                        int innerIndex = innerFields.indexOf(innerDescriptor);
                                        if (innerIndex >= 0) {
                                            value = ((ExtensionFieldEntry) innerFields.entries[innerIndex]).value;
                                        }
                                        if (value instanceof LazyExtensionValue) {
                                            lazyField = (LazyExtensionValue) value;
                                            value = lazyField;
                                            try {
                                                if (false) {
                                                    throw (InvalidProtocolBufferException) null;
                                                }
                                                value = lazyField.value;
                                            } catch (InvalidProtocolBufferException ignored) {
                                                byte marker = lazyField.delayedBytes.marker;
                                                value = lazyField.defaultValue;
                                            }
                                        }
                                        this.flowInfo = (FlowInfo) (value == null ? innerExtension.defaultValue : innerExtension.coerce(value));
                                    }
                                }
                            }
                        }
                    }
                }
            }

            // Fallback for any path that left payload null: the wrapper, settings and flow
            // branches when their nested checks fail, and a command with none of the listed
            // extensions. Bit 19 (value 524288) selects the message's own service request, or the
            // default when that is unset. For example, flags 0x80800 with no extension gives a
            // payload built from msg.serviceRequest, while 0x80000 alone never reaches here,
            // because the outer bit-11 test fails first.
            if (this.payload == null && (msg.flags & 524288) != 0) {
                ServiceRequestMessage serviceRequest;
                if (msg.serviceRequest == null) {
                    serviceRequest = ServiceRequestMessage.DEFAULT_INSTANCE;
                } else {
                    serviceRequest = msg.serviceRequest;
                }

                this.payload = new AccountInfo(serviceRequest);
            }
        }
    }

    /**
     * Builds the ThumbnailList on the first call that finds bit 2 (value 4) of message.extraFlags
     * set, using the default ConfigMessage when endpointConfig is unset, and caches it. While the
     * bit is clear it returns null and re-tests the bit on every call. It reads message directly,
     * so it requires a non-null message.
     */
    public final ThumbnailList getConfig() {
        if (this.config == null && (this.message.extraFlags & 4) != 0) {
            this.config = new ThumbnailList(this.message.endpointConfig != null ? this.message.endpointConfig : ConfigMessage.defaultInstance);
        }

        return this.config;
    }
}
