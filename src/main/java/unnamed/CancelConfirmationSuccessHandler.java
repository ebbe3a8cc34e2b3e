/*
 * Success callback for the cancel-confirmation request: it reads the response command and picks a
 * path by which extension the command carries. When the link extension is present, its message
 * becomes an item model that the settings navigator opens, and an interaction event is logged if
 * bit 32 of the message's level is set. Otherwise, when the confirm extension is present, the
 * dialog message is serialized into a Bundle and passed with the host, the navigator and the event
 * logger to ConfirmDialog2.initTracking. A response with neither extension is ignored.
 */
package unnamed;

import android.os.Bundle;

import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.LazyField;

public final class CancelConfirmationSuccessHandler implements ValueConsumer {
    public final UnpluggedGetCancelConfirmationCommandResolver resolver;

    public CancelConfirmationSuccessHandler(UnpluggedGetCancelConfirmationCommandResolver resolver) {
        this.resolver = resolver;
    }

    @Override
    public final void accept(Object o) {
        // A missing command falls back to the default instance, so the extension checks below run
        // on an empty message instead of on null.
        CommandEnvelope response = (CommandEnvelope) o;
        ResponseCommand command = response.command;
        if (command == null) {
            command = ResponseCommand.DEFAULT_INSTANCE;
        }
        ProtoExtension linkExtension = GeneratedMessageLite.checkIsLite(LinkExtensions.extension);
        // The identity check throws if the link extension belongs to a message type other than the
        // command's.
        if (linkExtension.containingTypeDefaultInstance != command.getDefaultInstanceForType()) {
            throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
        }
        UnpluggedGetCancelConfirmationCommandResolver owner = this.resolver;
        // Only presence is tested here, and the link branch wins, so a response carrying both
        // extensions never reaches the confirm branch.
        boolean hasLink = command.extensionRegistry.hasField(linkExtension.descriptor);
        // Stays null when the confirm extension has no stored entry; later, null selects the
        // extension's default value.
        Object confirmValue = null;
        if (hasLink) {
            // The command is read and defaulted again with the same null handling as above.
            ResponseCommand linkCommand = response.command;
            if (linkCommand == null) {
                linkCommand = ResponseCommand.DEFAULT_INSTANCE;
            }
            ProtoExtension linkMessageExtension = GeneratedMessageLite.checkIsLite(LinkExtensions.extension);
            if (linkMessageExtension.containingTypeDefaultInstance != linkCommand.getDefaultInstanceForType()) {
                throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
            }
            // Looks up the stored extension value, unwrapping a lazily parsed field.
            ExtensionFieldSet extensions = linkCommand.extensionRegistry;
            ExtensionDescriptor descriptor = linkMessageExtension.descriptor;
            FieldArrayMap fieldMap = extensions.fieldMap;
            // The map is sorted before indexOf unless it is immutable or already sorted.
            if (!fieldMap.immutable && !fieldMap.sorted) {
                fieldMap.sortEntries();
            }
            // A negative index means there is no entry, and value stays null.
            int index = fieldMap.indexOf(descriptor);
            Object value;
            if (index >= 0) {
                value = ((FieldEntry) fieldMap.entries[index]).value;
            } else {
                value = null;
            }
            if (value instanceof LazyField) {
                LazyField lazyField = (LazyField) value;
                value = lazyField;
                try {
                    if (false) {
                        throw (InvalidProtocolBufferException) null;
                    }
                    value = lazyField.value;
                } catch (InvalidProtocolBufferException e) {
                    byte state = lazyField.source.state;
                    value = lazyField.fallback;
                }
            }
            // A null value yields the extension's default message; any stored value is converted
            // through fromStoredValue.
            LinkMessage2 linkMessage = (LinkMessage2) (value == null ? linkMessageExtension.defaultValue : linkMessageExtension.fromStoredValue(value));
            LocalScreenInfoBuilder builder = new LocalScreenInfoBuilder();
            builder.setMask |= 4;
            builder.extras = null;
            builder.subtitle = null;
            builder.footer = null;
            builder.pageClass = null;
            builder.header = null;
            builder.screen = AppScreen.SETTINGS;
            builder.enabled = true;
            byte setMask = builder.setMask;
            builder.highlighted = false;
            builder.icon = 2130970898;
            // setMask collects flags for the fields that were set: 4 first, then 0xb ORed in, so 4
            // | 11 gives 15 before build.
            builder.setMask = (byte) (setMask | 0xb);
            TextContent title = linkMessage.createdAt;
            // A missing createdAt falls back to the TextContent default instance, so buildSpanned
            // never receives null.
            builder.title = FormattedStringUtils.buildSpanned(title == null ? TextContent.DEFAULT_INSTANCE : title, null, null, null);
            // The content is produced by the resolver's preferences mapper from the whole link
            // message.
            builder.content = owner.preferences.mapOne(linkMessage);
            builder.pageClass = linkMessage.getClass();
            ItemModel itemModel = builder.build();
            // navigatorProvider must be a DelegatingProvider whose delegate is set. Otherwise this
            // throws IllegalStateException, or ClassCastException for another provider type.
            InjectProvider navigatorDelegate = ((DelegatingProvider) owner.navigatorProvider).delegate;
            if (navigatorDelegate == null) {
                throw new IllegalStateException();
            }
            ((SettingsNavigator) navigatorDelegate.get()).navigateWithArgs(itemModel, null);
            // Bit 32 of level gates the logging, and the event carries the message's rawBytes.
            if ((linkMessage.level & 32) != 0) {
                owner.visualElements.getInteractionLogger().logEvent(new EventPayload(linkMessage.rawBytes, null));
                return;
            }
        } else {
            ResponseCommand confirmCommand = response.command;
            if (confirmCommand == null) {
                confirmCommand = ResponseCommand.DEFAULT_INSTANCE;
            }
            // The confirm extension gets the same type check as the link extension before its
            // presence is tested.
            ProtoExtension confirmExtension = GeneratedMessageLite.checkIsLite(ConfirmExtensions.extension);
            if (confirmExtension.containingTypeDefaultInstance != confirmCommand.getDefaultInstanceForType()) {
                throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
            }
            if (confirmCommand.extensionRegistry.hasField(confirmExtension.descriptor)) {
                ResponseCommand dialogCommand = response.command;
                if (dialogCommand == null) {
                    dialogCommand = ResponseCommand.DEFAULT_INSTANCE;
                }
                ProtoExtension dialogExtension = GeneratedMessageLite.checkIsLite(ConfirmExtensions.extension);
                if (dialogExtension.containingTypeDefaultInstance != dialogCommand.getDefaultInstanceForType()) {
                    throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
                }
                // Looks up the stored extension value, unwrapping a lazily parsed field.
                ExtensionFieldSet extensions = dialogCommand.extensionRegistry;
                ExtensionDescriptor descriptor = dialogExtension.descriptor;
                FieldArrayMap fieldMap = extensions.fieldMap;
                if (!fieldMap.immutable && !fieldMap.sorted) {
                    fieldMap.sortEntries();
                }
                int index = fieldMap.indexOf(descriptor);
                if (index >= 0) {
                    confirmValue = ((FieldEntry) fieldMap.entries[index]).value;
                }
                if (confirmValue instanceof LazyField) {
                    LazyField lazyField = (LazyField) confirmValue;
                    confirmValue = lazyField;
                    try {
                        if (false) {
                            throw (InvalidProtocolBufferException) null;
                        }
                        confirmValue = lazyField.value;
                    } catch (InvalidProtocolBufferException e) {
                        byte state = lazyField.source.state;
                        confirmValue = lazyField.fallback;
                    }
                }
                // As in the link branch, a missing value selects the extension's default dialog
                // message.
                ConfirmDialog confirmDialog = (ConfirmDialog) (confirmValue == null ? dialogExtension.defaultValue : dialogExtension.fromStoredValue(confirmValue));
                ConfirmDialog2 confirmDialog2Instance = new ConfirmDialog2();
                Bundle bundle = new Bundle();
                // The dialog receives the message as serialized bytes under CONFIRM_RENDERER_KEY,
                // and USE_DARK_THEME_KEY is fixed to false.
                bundle.putByteArray("CONFIRM_RENDERER_KEY", confirmDialog.toByteArray());
                bundle.putBoolean("USE_DARK_THEME_KEY", false);
                confirmDialog2Instance.setArguments(bundle);
                // Both contextProvider and navigatorProvider must be DelegatingProviders with a
                // delegate set, or IllegalStateException is thrown before initTracking runs.
                InjectProvider hostDelegate = ((DelegatingProvider) owner.contextProvider).delegate;
                if (hostDelegate == null) {
                    throw new IllegalStateException();
                }
                EndpointResolver fragmentHost = (EndpointResolver) hostDelegate.get();
                InjectProvider navigatorDelegate = ((DelegatingProvider) owner.navigatorProvider).delegate;
                if (navigatorDelegate == null) {
                    throw new IllegalStateException();
                }
                SettingsNavigator settingsNavigator2 = (SettingsNavigator) navigatorDelegate.get();
                EventLogger2 eventLogger2 = owner.visualElements;
                // The second and fourth arguments are null. ConfirmDialog2.TAG and the resolver's
                // event logger complete the call.
                confirmDialog2Instance.initTracking(fragmentHost, null, settingsNavigator2, null, ConfirmDialog2.TAG, eventLogger2);
            }
        }
    }
}
