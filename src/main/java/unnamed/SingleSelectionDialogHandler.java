/*
 * Opens a non-cancelable single selection dialog from a command. It reads the command's
 * SingleSelectionRequest extension and takes the request's project container. Only when that
 * container carries the project extension does it read a SelectionItemRenderer, pack it into the
 * fragment's arguments and hand the fragment to the navigator behind the dialog manager provider.
 * A null command, or a container without the extension, shows nothing.
 */
package unnamed;

import com.google.protobuf.InvalidProtocolBufferException;
import android.app.Dialog;
import android.os.Bundle;

import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.contrib.android.ProtoParsers$InternalDontUse;

import java.util.Map;

import javax.inject.Provider;

public final class SingleSelectionDialogHandler implements CommandHandler {
    private final Provider dialogManagerProvider;

    public SingleSelectionDialogHandler(Provider dialogManagerProvider) {
        this.dialogManagerProvider = dialogManagerProvider;
    }

    @Override
    public final void handleWith(Command command, Map map) {
        if (command == null) {
            return;
        }
        // A request extension registered for another message type throws IllegalArgumentException
        // here.
        ProtoExtension singleSelectionExtension = ProtoExtensions.checkIsLite(SingleSelectionExtension.extension);
        if (singleSelectionExtension.containingDefault != command.getDefaultInstanceForType()) {
            throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
        }
        ExtensionSet extensions = command.extensions;
        ExtensionKey descriptor = singleSelectionExtension.descriptor;
        SmallFieldMap fieldMap = extensions.fields;
        // Immutable or already sorted maps are searched as they are, while a mutable unsorted map
        // is sorted first.
        if (!fieldMap.immutable && !fieldMap.sorted) {
            fieldMap.sortEntries();
        }
        int index = fieldMap.indexOf(descriptor);
        Object value;
        if (index >= 0) {
            value = ((FieldEntry) fieldMap.entries[index]).value;
        } else {
            value = null;
        }
        // A lazily stored value resolves to its parsed message, or to its fallback if parsing
        // fails. An absent value becomes the extension default below.
        if (value instanceof LazyValue) {
            LazyValue lazyValue = (LazyValue) value;
            value = lazyValue;
            try {
                if (false) {
                    throw (InvalidProtocolBufferException) null;
                }
                value = lazyValue.parsed;
            } catch (InvalidProtocolBufferException e) {
                byte firstByte = lazyValue.bytes.firstByte;
                value = lazyValue.fallback;
            }
        }
        SingleSelectionRequest request = (SingleSelectionRequest) (value == null ? singleSelectionExtension.defaultValue : singleSelectionExtension.fromStoredValue(value));
        ProjectContainer projectContainer = request.container;
        // A missing container falls back to the default instance, which the extension check below
        // then reads.
        if (projectContainer == null) {
            projectContainer = ProjectContainer.DEFAULT_INSTANCE;
        }
        // The project extension must be registered for the container's message type, or this
        // throws IllegalArgumentException.
        ProtoExtension projectExtension = ProtoExtensions.checkIsLite(ProjectExtension.extension);
        if (projectExtension.containingDefault != projectContainer.getDefaultInstanceForType()) {
            throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
        }
        // Whether the container has this extension decides if any dialog is built at all.
        if (projectContainer.extensions.has(projectExtension.descriptor)) {
            ProjectContainer projectContainer2 = request.container;
            if (projectContainer2 == null) {
                projectContainer2 = ProjectContainer.DEFAULT_INSTANCE;
            }
            ProtoExtension projectExtension1 = ProtoExtensions.checkIsLite(ProjectExtension.extension);
            if (projectExtension1.containingDefault != projectContainer2.getDefaultInstanceForType()) {
                throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
            }
            ExtensionSet projectExtensions = projectContainer2.extensions;
            ExtensionKey projectDescriptor = projectExtension1.descriptor;
            SmallFieldMap projectFieldMap = projectExtensions.fields;
            if (!projectFieldMap.immutable && !projectFieldMap.sorted) {
                projectFieldMap.sortEntries();
            }
            int projectIndex = projectFieldMap.indexOf(projectDescriptor);
            Object projectValue;
            if (projectIndex >= 0) {
                projectValue = ((FieldEntry) projectFieldMap.entries[projectIndex]).value;
            } else {
                projectValue = null;
            }
            if (projectValue instanceof LazyValue) {
                LazyValue lazyValue = (LazyValue) projectValue;
                projectValue = lazyValue;
                try {
                    if (false) {
                        throw (InvalidProtocolBufferException) null;
                    }
                    projectValue = lazyValue.parsed;
                } catch (InvalidProtocolBufferException e) {
                    byte firstByte = lazyValue.bytes.firstByte;
                    projectValue = lazyValue.fallback;
                }
            }
            // As with the request, an absent renderer value yields the extension's default
            // renderer.
            SelectionItemRenderer itemRenderer = (SelectionItemRenderer) (projectValue == null ? projectExtension1.defaultValue : projectExtension1.fromStoredValue(projectValue));
            Bundle bundle = new Bundle();
            Bundle rendererBundle = new Bundle();
            // The renderer is wrapped in a parcelable under "protoparsers" inside its own bundle,
            // and that bundle is stored under the renderer key, so the arguments hold it two
            // bundles deep.
            rendererBundle.putParcelable("protoparsers", new ProtoParsers$InternalDontUse(null, itemRenderer));
            bundle.putParcelable("single_selection_item_renderer_key", rendererBundle);
            SingleSelectionDialogFragment fragment = new SingleSelectionDialogFragment();
            fragment.setArguments(bundle);
            // The fragment is marked non-cancelable, and so is its dialog when one already exists;
            // a null dialog is skipped.
            fragment.setCancelable(false);

            Dialog dialog = fragment.dialog;
            if (dialog != null) {
                dialog.setCancelable(false);
            }

            // The provider must be a DelegatingProvider. An unset delegate throws
            // IllegalStateException after the fragment has already been built.
            DelegatingProvider delegateProvider = (DelegatingProvider) this.dialogManagerProvider;
            InjectProvider provider3 = delegateProvider.delegate;
            if (provider3 == null) {
                throw new IllegalStateException();
            }
            ((SettingsNavigator) provider3.get()).showFragment(fragment, "single_selection_dialog_tag");
        }
    }

    @Override
    public final void handle(Command command) {
    }
}
