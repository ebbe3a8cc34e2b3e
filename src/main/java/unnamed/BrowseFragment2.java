/*
 * Tab fragment that builds its whole view from a serialized browse response passed in its
 * arguments. onCreateView parses the bytes, maps the response contents into display items, and has
 * the view holder creator build and bind a holder for the first item. It then sets the toolbar
 * title and style from that item's command handler. Without arguments, a container or the byte
 * array, the container itself is returned. The fields below are filled by
 * InjectedFragment2.inject, which hands this fragment to the activity component during onAttach,
 * before views are created.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.apps.youtube.unplugged.gizmo.UnpluggedToolbar;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.MessageLite;

import androidx.fragment.app.Fragment;
import com.google.protobuf.InvalidProtocolBufferException;

public final class BrowseFragment2 extends InjectedFragment2 implements TabFragment {

    /**
     * Must be set when a response is present, or onCreateView throws NullPointerException.
     */
    public InteractionLogger interactionLogger;

    /**
     * Passed to the holder config as its nested adapter factory.
     */
    public ViewHolderFactory renderer;

    /**
     * Maps the response's content renderer into a list of display items.
     */
    public ValueListMapper dataProcessor;

    /**
     * Creates the view holder whose root view becomes this fragment's view.
     */
    public ViewHolderCreator eventLogger;

    @Override
    public final String getTitle3() {
        return null;
    }

    @Override
    public final boolean isNavigable() {
        return false;
    }

    @Override
    public final Fragment asFragment() {
        return this;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Default result: with no usable response, the container is returned as the view.
        View view = container;
        Bundle arguments = getArguments();
        if (arguments != null && container != null) {
            byte[] browseResponseData = arguments.getByteArray("browse_response");
            if (browseResponseData != null) {
                final MessageLite defaultMessage = BrowseResponse.DEFAULT_INSTANCE;
                MessageLite browseResponse;
                InnerTubeResponseParser parser = InnerTubeResponseParser.instance;
                // The shared parser is used when installed. Otherwise the bytes are merged with
                // the generated extension registry so extension fields are parsed too.
                if (parser != null) {
                    browseResponse = parser.parseResponse(browseResponseData, defaultMessage);
                } else {
                    try {
                        MessageLite.Builder builder = defaultMessage.toBuilder();
                        ExtensionRegistryLite extensionRegistry = ExtensionRegistryLite.getGeneratedRegistry();
                        builder = builder.mergeFrom(browseResponseData, extensionRegistry);
                        browseResponse = builder.build();
                    } catch (InvalidProtocolBufferException e) {
                        // Malformed bytes surface from onCreateView as IllegalArgumentException.
                        throw new IllegalArgumentException(e);
                    }
                }
                final BrowseResponse response = (BrowseResponse) browseResponse;
                if (response != null) {
                    // The config starts as non-compound, not attached to root, with layout 0 and
                    // initBits 0x7 (binary 111).
                    ViewHolderFactoryConfigBuilderImpl builder = new ViewHolderFactoryConfigBuilderImpl();
                    builder.compound = false;
                    builder.attachToRoot = false;
                    builder.initBits = 0x7;
                    builder.layout = 0;
                    InteractionLogger logger = interactionLogger;
                    if (logger != null) {
                        builder.interactionLogger = logger;
                        builder.interactionLoggingHelper = interactionLoggingHelper;
                        builder.nestedAdapterFactory = this.renderer;
                        final ValueListMapper listBuilder = this.dataProcessor;
                        BrowseContents containerRenderer = response.contents;
                        if (containerRenderer == null) {
                            containerRenderer = BrowseContents.DEFAULT_INSTANCE;
                        }
                        ContentRenderer itemRenderer;
                        // A different contents case or absent contents fall back to the default
                        // renderer. The mapped list must be non-empty, because get(0) below throws
                        // on an empty list.
                        itemRenderer = containerRenderer.valueCase == 97673187 ? (ContentRenderer) containerRenderer.value : ContentRenderer.DEFAULT_INSTANCE;
                        // Only the first mapped item is shown.
                        final DisplayItem item = (DisplayItem) listBuilder.mapOne(itemRenderer).get(0);
                        final ViewHolderCreator eventLogger = this.eventLogger;
                        int rowCount = item.getRowCount();
                        // The layout is replaced by the item's row count. initBits | 3 leaves 0x7
                        // as 7, since bits 0 and 1 are already set.
                        builder.layout = rowCount;
                        builder.compound = true;
                        builder.initBits = (byte) (builder.initBits | 3);
                        // The holder is created inside the container and then bound to the item
                        // through onItemSelected.
                        final ViewHolderBase viewHolder = eventLogger.createViewHolder(container, builder.build());
                        ((ViewHolderActionListener) viewHolder).onItemSelected(item);
                        final ToolbarConfig toolbarConfig = item.getCommandHandler();
                        final View rootView = viewHolder.rootView;
                        // The toolbar is looked up in the holder's root view, so the cast below
                        // depends on that layout containing it.
                        UnpluggedToolbar toolbar = (UnpluggedToolbar) rootView.findViewById(2131430027);
                        AutoToolbarConfig autoToolbarConfig = (AutoToolbarConfig) toolbarConfig;
                        toolbar.setTitle(autoToolbarConfig.title);
                        ToolbarStyleInfo style = autoToolbarConfig.style;
                        // A style marked forceHidden is replaced by the HIDDEN style before it is
                        // applied.
                        if (style.forceHidden) {
                            toolbar.getContext();
                            style = ToolbarStyleInfo.HIDDEN;
                        }
                        // The stored state only takes effect when applyState runs.
                        toolbar.toolbarState = style;
                        toolbar.applyState();
                        // The holder's root view replaces the container as the returned view.
                        view = rootView;
                    } else {
                        throw new NullPointerException("Null interactionLogger");
                    }
                }
            }
        }
        return view;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // Once the view exists, it requests accessibility focus (64 is ACTION_ACCESSIBILITY_FOCUS)
        // and sends a focus event (8 is TYPE_VIEW_FOCUSED).
        view.performAccessibilityAction(64, null);
        view.sendAccessibilityEvent(8);
    }
}
