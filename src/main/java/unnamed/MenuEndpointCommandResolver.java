/*
 * Shows the menu carried by a command's menu endpoint extension. On tablets it is a MenuSheet
 * dialog fragment, and elsewhere a popup anchored to a view. The anchor is chosen by
 * AnchorViewFunction from the spec map, and that function reads this resolver's public viewFinder
 * as its fallback. The extension is read through the command's field map, which unwraps a lazily
 * parsed value and substitutes default instances at each missing level, so an empty endpoint still
 * yields a default renderer.
 */
package unnamed;

import androidx.fragment.app.DialogFragment;

import android.view.View;

import com.google.protobuf.ExtensionRegistryLite;

import j$.util.Optional;

import java.util.Map;

import javax.inject.Provider;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.LazyField;

public final class MenuEndpointCommandResolver implements CommandHandler {
    private final SettingsNavigator navigator;
    private final Provider anchorProvider;
    /**
     * Read once from a boolean resource at construction, so the sheet-or-popup choice stays fixed
     * for this resolver's lifetime.
     */
    private final boolean isTablet;
    public final WeakHolder viewFinder;

    public MenuEndpointCommandResolver(SettingsNavigator navigator, Provider anchorProvider, ViewUtils viewUtils, WeakHolder viewFinder) {
        this.navigator = navigator;
        this.anchorProvider = anchorProvider;
        this.isTablet = (viewUtils.context.getResources().getBoolean(2131034138));
        this.viewFinder = viewFinder;
    }

    @Override
    public final void handle(Command command) {
    }

    @Override
    public final void handleWith(Command command, Map spec) throws InvalidEndpointException {
        ExtensionDescriptor2 menuEndpointExtension = GeneratedMessageLite.checkIsLite(MenuEndpointProto.extension);
        if (menuEndpointExtension.containingType != command.getDefaultInstanceForType()) {
            throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
        }
        if (!command.extensions.has(menuEndpointExtension.descriptor)) {
            // A command without the menu endpoint is rejected with InvalidEndpointException rather
            // than ignored.
            throw new InvalidEndpointException("Null menu endpoint!");
        }

        menuEndpointExtension = GeneratedMessageLite.checkIsLite(MenuEndpointProto.extension);
        if (menuEndpointExtension.containingType != command.getDefaultInstanceForType()) {
            throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
        }
        final FieldArrayMap fields = command.extensions.fields;
        if (!(fields.isImmutable || fields.hasLazyFields)) {
            fields.makeImmutable();
        }
        final int index = fields.indexOf(menuEndpointExtension.descriptor);
        // A negative index means the field is absent, and that leads to the default
        // MenuEndpointProto below.
        Object fieldValue = index >= 0 ? ((FieldEntry) fields.entries[index]).value : null;
        if (fieldValue instanceof LazyField) {
            LazyField lazyField = (LazyField) fieldValue;
            try {
                // keeps the handler for a failed lazy parse reachable
                if (false) {
                    throw (InvalidProtocolBufferException) null;
                }
                fieldValue = lazyField.value;
            } catch (InvalidProtocolBufferException e) {
                // When the lazy parse fails, the lazy field's default value is used in place of
                // the parsed one.
                byte tag = lazyField.parser.tag;
                fieldValue = lazyField.defaultValue;
            }
        }
        MenuContainerProto menu = ((MenuEndpointProto) (fieldValue == null ? menuEndpointExtension.defaultInstance : menuEndpointExtension.fromValue(fieldValue))).menu;
        if (menu == null) {
            menu = MenuContainerProto.DEFAULT_INSTANCE;
        }
        final MenuRenderer menuRenderer;
        // Only renderer case 66439850 holds a MenuRenderer. Any other case uses the default
        // renderer.
        if (menu.rendererCase == 66439850) {
            menuRenderer = (MenuRenderer) menu.renderer;
        } else {
            menuRenderer = MenuRenderer.DEFAULT_INSTANCE;
        }

        // A null spec leaves the anchor empty, because the viewFinder fallback runs only inside
        // AnchorViewFunction. On a phone this means no popup is shown.
        Optional anchorViewFromSpec = Optional.ofNullable(spec);
        final AnchorViewFunction anchorViewFunction = new AnchorViewFunction(this);
        if (anchorViewFromSpec.isPresent()) {
            anchorViewFromSpec = Optional.ofNullable(anchorViewFunction.apply(anchorViewFromSpec.get()));
        }
        final View anchorView = (View) anchorViewFromSpec.orElse(null);

        // On tablets the sheet is shown even without an anchor. A fragment already using the same
        // tag is dismissed first, so two sheets with one tag are not stacked.
        if (this.isTablet) {
            final MenuSheet fragment = MenuFragmentFactory.fromRenderer(menuRenderer);

            final Optional anchorViewFromOptional = Optional.ofNullable(anchorView);
            final AnchorViewTagConsumer tagConsumer = new AnchorViewTagConsumer(fragment);
            if (anchorViewFromOptional.isPresent()) {
                tagConsumer.accept(anchorViewFromOptional.get());
            }

            final SettingsNavigator navigator = this.navigator;
            final String tag = MenuSheet.tag;
            navigator.dismissFragment(tag);
            navigator.showFragment((DialogFragment) fragment, tag);

        } else if (anchorView != null) {
            // anchorProvider must be a MenuPopupWindowFactory. A popup is fetched from it for each
            // handled command.
            final MenuPopupWindow popup = ((MenuPopupWindowFactory) this.anchorProvider).get();

            popup.setAnchorView(anchorView);

            final MenuEventLogger logger = popup.eventLogger;
            // The items are built from the renderer by the popup's own event logger, and this must
            // happen before show().
            popup.items = logger.createItems(menuRenderer);

            popup.show();
        }
    }
}
