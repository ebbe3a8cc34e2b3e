package unnamed;

import androidx.fragment.app.DialogFragment;

import com.google.android.libraries.youtube.logging.interaction.InteractionLoggingScreen;
import com.google.protobuf.ExtensionRegistryLite;

import java.util.Map;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.GeneratedMessageLite;

/**
 * Turns a command that carries SettingsMessage2 into a settings fragment. The fragment is built
 * from the nested SettingsConfig and the interaction logging screen passed in the call map.
 */
public final class InteractionLoggedFragmentResolver implements CommandResolver {
    private final SettingsNavigator fragmentManager;
    private final SettingsViewModelFactory screenFactory;

    public InteractionLoggedFragmentResolver(SettingsNavigator settingsNavigator, SettingsViewModelFactory settingsViewModelFactory) {
        this.fragmentManager = settingsNavigator;
        this.screenFactory = settingsViewModelFactory;
    }

    /**
     * Does nothing. All the work happens in handleWith.
     */
    @Override
    public final void handle(Command command) {
    }

    /**
     * A wrong message type throws IllegalArgumentException. A missing SettingsMessage2 extension
     * throws the checked CommandParseException instead.
     */
    @Override
    public final void handleWith(Command command, Map map) throws CommandParseException {
        ExtensionDescriptor2 extension = GeneratedMessageLite.checkIsLite(SettingsMessage2.extension);
        if (extension.containingType != command.getDefaultInstanceForType()) {
            throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
        } else if (!command.extensions.hasExtension(extension.descriptor)) {
            throw new CommandParseException();
        } else {
            ExtensionDescriptor2 extension2 = GeneratedMessageLite.checkIsLite(SettingsMessage2.extension);
            if (extension2.containingType != command.getDefaultInstanceForType()) {
                throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
            }
            ExtensionSet extensionSet = command.extensions;
            ExtensionDescriptor extensionDescriptor = extension2.descriptor;
            FieldSet fieldSet = extensionSet.fields;
            if (!fieldSet.immutable && !fieldSet.hasLazy) {
                fieldSet.makeImmutable();
            }
            int index = fieldSet.findIndex(extensionDescriptor);
            Object fieldValue = index >= 0 ? ((FieldEntry) fieldSet.entries[index]).value : null;
            if (fieldValue instanceof LazyField) {
                LazyField lazyField = (LazyField) fieldValue;
                try {
                    if (false) {
                        throw (InvalidProtocolBufferException) null;
                    }
                    fieldValue = lazyField.value;
                } catch (InvalidProtocolBufferException e) {
                    byte wireType = lazyField.parser.wireType;
                    fieldValue = lazyField.rawValue;
                }
            }
            Object parsedValue;
            if (fieldValue == null) {
                parsedValue = extension2.defaultValue;
            } else {
                parsedValue = extension2.fromValue(fieldValue);
            }
            // A missing settings message falls back to its default instance. The config extension
            // is then absent, so nothing is shown.
            CommandMessage commandMessage = ((SettingsMessage2) parsedValue).settings;
            if (commandMessage == null) {
                commandMessage = CommandMessage.DEFAULT_INSTANCE;
            }
            ExtensionDescriptor2 extension3 = GeneratedMessageLite.checkIsLite(SettingsExtensions.configExtension);
            if (extension3.containingType != commandMessage.getDefaultInstanceForType()) {
                throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
            } else if (commandMessage.extensions.hasExtension(extension3.descriptor)) {
                ExtensionDescriptor2 extension4 = GeneratedMessageLite.checkIsLite(SettingsExtensions.configExtension);
                if (extension4.containingType != commandMessage.getDefaultInstanceForType()) {
                    throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
                }
                ExtensionSet extensionSet2 = commandMessage.extensions;
                ExtensionDescriptor extensionDescriptor2 = extension4.descriptor;
                FieldSet fieldSet2 = extensionSet2.fields;
                if (!fieldSet2.immutable && !fieldSet2.hasLazy) {
                    fieldSet2.makeImmutable();
                }
                int index2 = fieldSet2.findIndex(extensionDescriptor2);
                Object fieldValue2 = index2 >= 0 ? ((FieldEntry) fieldSet2.entries[index2]).value : null;
                if (fieldValue2 instanceof LazyField) {
                    LazyField lazyField2 = (LazyField) fieldValue2;
                    try {
                        if (false) {
                            throw (InvalidProtocolBufferException) null;
                        }
                        fieldValue2 = lazyField2.value;
                    } catch (InvalidProtocolBufferException e2) {
                        byte wireType2 = lazyField2.parser.wireType;
                        fieldValue2 = lazyField2.rawValue;
                    }
                }
                Object parsedValue2;
                if (fieldValue2 == null) {
                    parsedValue2 = extension4.defaultValue;
                } else {
                    parsedValue2 = extension4.fromValue(fieldValue2);
                }
                // A null map or a missing key gives a null screen. A value of another type under
                // the key throws ClassCastException.
                InteractionLoggingScreen screen = map == null ? null : (InteractionLoggingScreen) map.get("interaction_logging_screen_key");
                SettingsProtoViewModel createModelWithScreen = this.screenFactory.createModelWithScreen((SettingsConfig) parsedValue2, screen);
                SettingsNavigator settingsNavigator = this.fragmentManager;
                // The fragment is shown under the tag that the view model supplies. The model must
                // also be a BaseFragment.
                String tag = createModelWithScreen.getTag();
                settingsNavigator.showFragment((DialogFragment) createModelWithScreen, tag);
            }
        }
    }
}
