/*
 * Success callback for the cancel-upsell request. When bit 2 is set on the response and its
 * extension message carries optionsExtension, it builds a SETTINGS screen with dividers and
 * toolbar hidden, whose items are clientStore.mapOne of the options. If the originating request
 * was visible, it pushes that screen. Otherwise it navigates with a Bundle carrying
 * is.cancel.upsell=true. Options with bit 0x80 then post their trackingParams as an ActionEvent.
 * The request FlagListMessage is captured at construction, so the navigation choice follows the
 * command that started the call.
 */
package unnamed;

import android.os.Bundle;

import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

public final class CancelUpsellResponseConsumer implements ValueConsumer {
    public final GetCancelUpsellCommandResolver resolver;
    /**
     * This is the FlagListMessage taken from the command that issued the request; only its visible
     * flag is read here.
     */
    public final FlagListMessage request;

    public CancelUpsellResponseConsumer(GetCancelUpsellCommandResolver resolver,
                                        FlagListMessage request)
    {
        this.resolver = resolver;
        this.request = request;
    }

    @Override
    public final void accept(Object response) {
        FlagListMessage params = request;
        UpsellResponse upsellResponse = (UpsellResponse) response;
        // The flag is read up front, but it only matters once a screen has been built.
        boolean paramsVisible = params.visible;
        // Responses with bit 2 clear are ignored entirely, whatever their extension message holds.
        if ((upsellResponse.bitField0 & 2) != 0) {
            ExtendableResponse extensionMessage = upsellResponse.extensionMessage;
            if (extensionMessage == null) {
                extensionMessage = ExtendableResponse.DEFAULT_INSTANCE;
            }

            ExtensionDescriptor2 extension = GeneratedMessageLite.checkIsLite(OptionsMessageExtensions.optionsExtension);
            // This throws IllegalArgumentException when optionsExtension belongs to another
            // message type.
            if (extension.containingTypeDefaultInstance != extensionMessage.getDefaultInstanceForType()) {
                throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
            }
            if (extensionMessage.extensions.hasField(extension.descriptor)) {
                ExtendableResponse message = upsellResponse.extensionMessage;
                if (message == null) {
                    message = ExtendableResponse.DEFAULT_INSTANCE;
                }

                ExtensionDescriptor2 optionsExtension = GeneratedMessageLite.checkIsLite(OptionsMessageExtensions.optionsExtension);
                if (optionsExtension.containingTypeDefaultInstance != message.getDefaultInstanceForType()) {
                    throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
                }

                // Look up the raw extension value, resolving lazily parsed fields.
                ExtensionFieldSet extensions = message.extensions;
                ExtensionFieldDescriptor descriptor = optionsExtension.descriptor;
                SortedFieldMap fields = extensions.fields;
                // An unsorted, unfrozen field map is sorted before indexOf looks up the
                // descriptor.
                if (!fields.sorted && !fields.frozen) {
                    fields.sort();
                }
                int index = fields.indexOf(descriptor);
                Object value;
                // A negative index means no entry, which leaves value null.
                if (index >= 0) {
                    value = ((SortedMapEntry) fields.entries[index]).value;
                } else {
                    value = null;
                }
                // A lazily stored value is swapped for its parsed form, or for the raw value if
                // parsing fails.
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
                // A null value yields the extension's default value; otherwise convertValue
                // produces the OptionsMessage2.
                Object extensionValue = value == null ? optionsExtension.defaultValue : optionsExtension.convertValue(value);
                GetCancelUpsellCommandResolver resolver = this.resolver;
                OptionsMessage2 options = (OptionsMessage2) extensionValue;
                Builder screenBuilder = new Builder();
                screenBuilder.setFields |= 4;
                screenBuilder.tag = null;
                screenBuilder.subtitle = null;
                screenBuilder.extras = null;
                screenBuilder.rendererClass = null;
                screenBuilder.listener = null;
                screenBuilder.appScreen = AppScreen.SETTINGS;
                // Dividers and toolbar are hidden here, unlike the cancel-survey screen.
                screenBuilder.shouldHideDividers = true;
                byte setFields = screenBuilder.setFields;
                screenBuilder.shouldHideToolbar = true;
                screenBuilder.resourceIdForAttributeBackgroundColor = 2130970898;
                // With bit 4 set earlier, 0x4 | 0xb gives 0xf, so the four low bits are marked.
                screenBuilder.setFields = (byte) (setFields | 0xb);
                screenBuilder.displayItems = resolver.clientStore.mapOne(options);
                screenBuilder.rendererClass = options.getClass();
                LocalScreenInfo localScreen = screenBuilder.build();
                // If visible is true, pushScreen is called with no arguments. If visible is false,
                // navigateWithArgs passes the is.cancel.upsell flag. Both paths need
                // actionSenderProvider to be a DelegatingProvider with a delegate, or they throw
                // IllegalStateException.
                if (paramsVisible) {
                    InjectProvider navigatorProvider = ((DelegatingProvider) resolver.actionSenderProvider).delegate;
                    if (navigatorProvider == null) {
                        throw new IllegalStateException();
                    }
                    ((SettingsNavigator) navigatorProvider.get()).pushScreen(localScreen);
                } else {
                    // The Bundle is built only on this path; the pushScreen path passes no
                    // arguments.
                    Bundle args = new Bundle();
                    args.putBoolean("is.cancel.upsell", true);
                    InjectProvider navigatorProvider = ((DelegatingProvider) resolver.actionSenderProvider).delegate;
                    if (navigatorProvider == null) {
                        throw new IllegalStateException();
                    }
                    ((SettingsNavigator) navigatorProvider.get()).navigateWithArgs(localScreen, args);
                }

                // Bit 0x80 guards trackingParams. The event is posted after navigation, whichever
                // navigation path was taken.
                if ((options.bitField0 & 0x80) != 0) {
                    resolver.commandSink.getEventSink().post(new ActionEvent(options.trackingParams, null));
                }
            }
        }

    }
}
