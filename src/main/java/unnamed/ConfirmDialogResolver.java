/*
 * Shows a confirm dialog described by a command's endpoint extension. handleWith checks that the
 * extension is present and only logs if it is missing. Otherwise it reads the endpoint's settings,
 * and only when their low bit is set does it serialize the renderer into a Bundle on a new
 * ConfirmDialog2. The dialog is shown with a CommandRouter and a SettingsNavigator taken from the
 * two providers. getExtension performs the typed lookup, unwrapping lazily parsed values, and
 * handle(Command) does nothing.
 */
package unnamed;

import android.os.Bundle;

import com.google.protobuf.ExtensionRegistryLite;

import java.util.Map;

import javax.inject.Provider;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.AbstractMessageLite;

public final class ConfirmDialogResolver implements CommandHandler {
    /**
     * One logger shared by every instance, used only for the missing-endpoint case.
     */
    private static final LogFactory logger = LogFactory.create();
    private final Provider navigatorProvider;
    private final Provider settingsNavigatorProvider;

    public ConfirmDialogResolver(Provider provider, Provider provider2) {
        this.navigatorProvider = provider;
        this.settingsNavigatorProvider = provider2;
    }

    @Override // unnamed.CommandHandler
    public final void handle(Command command) {
    }

    @Override // unnamed.CommandHandler
    public final void handleWith(Command command, Map properties) {
        ExtensionDescriptor2 extension = GeneratedMessageLite.checkIsLite(ConfirmDialogEndpoint.extension);
        // The type check runs before has(), so a wrong descriptor throws instead of being reported
        // as a missing endpoint.
        if (extension.containingTypeDefault != command.getDefaultInstanceForType()) {
            throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
        }
        // A command without the endpoint is logged at severe level and ignored; no exception
        // reaches the caller.
        if (!command.extensions.has(extension.field)) {
            ((LogCall) ((LogCall) logger.atSevere()).withLocation("com/google/android/apps/youtube/unplugged/innertube/command/ConfirmDialogEndpointCommandResolver", "resolve", 46, "ConfirmDialogEndpointCommandResolver.java")).log("No ConfirmDialogEndpoint received.");
            return;
        }
        ConfirmDialogEndpoint confirmDialogEndpoint2 = (ConfirmDialogEndpoint) getExtension(command, GeneratedMessageLite.checkIsLite(ConfirmDialogEndpoint.extension));
        ConfirmDialogSettings confirmDialogSettings = confirmDialogEndpoint2.settings;
        // Missing settings are replaced by the default instance, so the bit test below never reads
        // null.
        ConfirmDialogSettings confirmDialogSettings2 = confirmDialogSettings == null ? ConfirmDialogSettings.defaultInstance : confirmDialogSettings;
        // Only the low bit decides whether a dialog is shown; for example bits 2 gives 2 & 1 = 0,
        // so handleWith returns without doing anything.
        if ((confirmDialogSettings2.bits & 1) != 0) {
            ConfirmDialogSettings confirmDialogSettings3 = confirmDialogEndpoint2.settings;
            // Settings are read again with the same default fallback.
            AbstractMessageLite protoLists = (confirmDialogSettings3 == null ? ConfirmDialogSettings.defaultInstance : confirmDialogSettings3).renderer;
            // A null renderer falls back to the ConfirmDialog default instance, so toByteArray has
            // a message to serialize.
            if (protoLists == null) {
                protoLists = ConfirmDialog.defaultInstance;
            }
            ConfirmDialog2 confirmDialog2 = new ConfirmDialog2();
            Bundle bundle = new Bundle();
            // The renderer reaches the dialog only as bytes under this key, so the reader must
            // parse the same message type.
            bundle.putByteArray("CONFIRM_RENDERER_KEY", protoLists.toByteArray());
            // The dark theme is set false here.
            bundle.putBoolean("USE_DARK_THEME_KEY", false);
            confirmDialog2.setArguments(bundle);
            // Both delegates must be set to show the dialog; if either is null, control reaches
            // the IllegalStateException below with the dialog built but never shown.
            InjectProvider navigator = ((DelegatingProvider) this.navigatorProvider).delegate;
            if (navigator != null) {
                CommandRouter commandRouter = (CommandRouter) navigator.get();
                InjectProvider settingsNavigator = ((DelegatingProvider) this.settingsNavigatorProvider).delegate;
                if (settingsNavigator != null) {
                    confirmDialog2.show(commandRouter, null, (SettingsNavigator) settingsNavigator.get(), null, ConfirmDialog2.TAG, null);
                    return;
                }
            }
            throw new IllegalStateException();
        }
    }

    // Reads an extension value from the command, resolving lazily parsed entries.
    private static Object getExtension(Command command, ExtensionDescriptor2 extension) {
        // Same type guard as in handleWith, because this method also receives a freshly checked
        // descriptor.
        if (extension.containingTypeDefault != command.getDefaultInstanceForType()) {
            throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
        }
        ExtensionSet extensions = command.extensions;
        ExtensionField field = extension.field;
        EntryTable table = extensions.entries;
        // The table is prepared before indexOf unless it is already ready or frozen.
        if (!table.ready && !table.frozen) {
            table.prepare();
        }
        // A negative index means the extension is absent; value then stays null and maps to the
        // default.
        int index = table.indexOf(field);
        Object value;
        if (index >= 0) {
            value = ((TableEntry) table.slots[index]).value;
        } else {
            value = null;
        }
        // Lazy values are unwrapped, falling back to the lazy's fallback on InvalidProtocolBufferException.
        // Null becomes defaultValue.
        if (value instanceof LazyExtension) {
            LazyExtension lazy = (LazyExtension) value;
            value = lazy;
            try {
                if (false) {
                    throw (InvalidProtocolBufferException) null;
                }
                value = lazy.value;
            } catch (InvalidProtocolBufferException e) {
                byte tag = lazy.source.tag;
                value = lazy.fallback;
            }
        }
        return value == null ? extension.defaultValue : extension.fromStoredValue(value);
    }
}
