/*
 * Success callback for the cancel-survey request. It reads the progressState extension from the
 * response's extension message. When the extension is present, it builds a SETTINGS
 * LocalScreenInfo with the progress state's title and the items the resolver's clientStore maps
 * from it. It then navigates there through the SettingsNavigator taken from the resolver's
 * actionSenderProvider, and posts an ActionEvent with the state's token when bit 0x40 is set. A
 * response without the extension is ignored with no error shown.
 */
package unnamed;

import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

public final class CancelSurveyResponseConsumer implements ValueConsumer {
    public final GetCancelSurveyCommandResolver resolver;

    public CancelSurveyResponseConsumer(GetCancelSurveyCommandResolver resolver)
    {
        this.resolver = resolver;
    }

    @Override
    public final void accept(Object response) {
        ResponseMessage responseMessage = (ResponseMessage) response;
        ExtendableResponse extensionMessage = responseMessage.extensionMessage;
        // A missing extension message is replaced by the default instance. That instance has no
        // extensions, so hasField below is false and the method does nothing.
        if (extensionMessage == null) {
            extensionMessage = ExtendableResponse.DEFAULT_INSTANCE;
        }

        ExtensionDescriptor2 extension = GeneratedMessageLite.checkIsLite(ProgressStateExtensions.progressState);
        // This throws IllegalArgumentException when the extension's containing type differs from
        // the message's, even if the field would be absent.
        if (extension.containingTypeDefaultInstance != extensionMessage.getDefaultInstanceForType()) {
            throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
        }
        if (extensionMessage.extensions.hasField(extension.descriptor)) {
            ExtendableResponse message = responseMessage.extensionMessage;
            if (message == null) {
                message = ExtendableResponse.DEFAULT_INSTANCE;
            }

            ExtensionDescriptor2 progressExtension = GeneratedMessageLite.checkIsLite(ProgressStateExtensions.progressState);
            if (progressExtension.containingTypeDefaultInstance != message.getDefaultInstanceForType()) {
                throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
            }

            // Look up the raw extension value, resolving lazily parsed fields.
            ExtensionFieldSet extensions = message.extensions;
            ExtensionFieldDescriptor descriptor = progressExtension.descriptor;
            SortedFieldMap fields = extensions.fields;
            // An unsorted, unfrozen map is sorted before indexOf looks up the descriptor.
            if (!fields.sorted && !fields.frozen) {
                fields.sort();
            }
            // A negative index means the field has no entry, and value stays null.
            int index = fields.indexOf(descriptor);
            Object value;
            if (index >= 0) {
                value = ((SortedMapEntry) fields.entries[index]).value;
            } else {
                value = null;
            }
            // A lazily stored value is replaced by its parsed form. If parsing fails, the raw
            // value is kept.
            if (value instanceof LazyFieldValue) {
                LazyFieldValue lazyValue = (LazyFieldValue) value;
                value = lazyValue;
                try {
                    if (false) {
                        throw (InvalidProtocolBufferException) null;
                    }
                    value = lazyValue.parsedValue;
                } catch (InvalidProtocolBufferException parseException) {
                    byte marker = lazyValue.delayedBytes.marker;
                    value = lazyValue.rawValue;
                }
            }

            // A null value falls back to the extension's default; otherwise convertValue turns the
            // stored form into a ProgressState.
            ProgressState progressState = (ProgressState) (value == null ? progressExtension.defaultValue : progressExtension.convertValue(value));
            Builder screenBuilder = new Builder();
            // Bit 4 is set first and 0xb is OR-ed in at build time, so setFields ends with 0x4 |
            // 0xb = 0xf, the four low bits set.
            screenBuilder.setFields |= 4;
            screenBuilder.tag = null;
            screenBuilder.subtitle = null;
            screenBuilder.extras = null;
            screenBuilder.rendererClass = null;
            screenBuilder.listener = null;
            screenBuilder.appScreen = AppScreen.SETTINGS;
            TextContent title;
            // Bit 1 marks the title as present. A set bit with a null title uses TextContent's
            // default instance. With the bit clear, buildSpanned receives null.
            if ((progressState.bitField0 & 1) != 0) {
                title = progressState.title;
                if (title == null) {
                    title = TextContent.DEFAULT_INSTANCE;
                }
            } else {
                title = null;
            }
            GetCancelSurveyCommandResolver resolver = this.resolver;
            screenBuilder.title = FormattedStringUtils.buildSpanned(title, null, null, null);
            screenBuilder.displayItems = resolver.clientStore.mapOne(progressState);
            screenBuilder.rendererClass = progressState.getClass();
            // Dividers and toolbar stay visible here, unlike the cancel-upsell screen, which hides
            // both.
            screenBuilder.shouldHideDividers = false;
            byte setFields = screenBuilder.setFields;
            screenBuilder.shouldHideToolbar = false;
            screenBuilder.resourceIdForAttributeBackgroundColor = 2130970898;
            screenBuilder.setFields = (byte) (setFields | 0xb);
            LocalScreenInfo localScreen = screenBuilder.build();
            // The provider must be a DelegatingProvider whose delegate is set. Otherwise the
            // already built screen is dropped with IllegalStateException and no event is posted.
            InjectProvider navigatorProvider = ((DelegatingProvider) resolver.actionSenderProvider).delegate;
            if (navigatorProvider == null) {
                throw new IllegalStateException();
            }
            ((SettingsNavigator) navigatorProvider.get()).navigateWithArgs(localScreen, null);
            // Bit 0x40 guards the token. The event is posted only after navigation has been
            // requested.
            if ((progressState.bitField0 & 0x40) != 0) {
                resolver.commandSink.getEventSink().post(new ActionEvent(progressState.token, null));
            }
        }
    }
}
