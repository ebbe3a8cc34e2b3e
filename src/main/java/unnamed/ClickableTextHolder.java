/*
 * Shows a menu item as one tappable text row and runs the item's command when the row is tapped.
 * The constructor inflates the row and makes this holder its click listener. It also looks up an
 * optional interaction logger by a string key in the controller's services map. bindItem fills in
 * the text, the color and the accessibility label from the item's payload, keeps the item and logs
 * an impression. onClick later reads that kept item, so bindItem has to run before any click is
 * handled.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import java.util.Map;

public final class ClickableTextHolder implements View.OnClickListener, ItemHolder2 {
    /**
     * Item from the latest bindItem call, which onClick reads. It is null until the first bind.
     */
    private MenuItem2 boundItem;
    private final CommandResolver commandResolver;
    private final EndpointProvider endpointProvider;
    private final MenuHost menuHost;
    private final InteractionLogger interactionLogger;
    private final View rootView;
    private final TextView textView;

    public ClickableTextHolder(Context context, CommandResolver commandResolver,
                               EndpointProvider endpointProvider, MenuHost menuHost) {
        this.commandResolver = commandResolver;
        this.endpointProvider = endpointProvider;
        this.menuHost = menuHost;

        Map services = endpointProvider.controller.getServices();
        Object logger = services.get("com.google.android.libraries.youtube.logging.interaction_logger");
        // The logger is optional. A missing entry, or an object of another type, leaves it null,
        // so every logging call below checks for null first.
        this.interactionLogger = logger instanceof InteractionLogger ? (InteractionLogger) logger : null;

        this.rootView = View.inflate(context, 2131624108, null);
        this.rootView.setOnClickListener(this);
        this.textView = (TextView) rootView.findViewById(R.id.text_view);
        // The root view carries the content description set in bindItem. Keeping the inner text
        // view out of accessibility lets the row be announced as a single element.
        this.textView.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
    }

    @Override
    public final View getItemView() {
        return this.rootView;
    }

    @Override
    public final void unbind(HolderRegistry r) {
    }

    @Override
    public final void bindItem(ItemState2 state, Object item) {
        MenuItem2 menuItem = (MenuItem2) item;
        CharSequence text = ProtoFieldReaders.getPayloadText(menuItem);
        TextView tv = this.textView;
        tv.setText(text);
        int mode = ProtoFieldReaders.getPayloadMode(menuItem);
        int color;
        // Only a payload mode of 2 (mode - 1 == 1) selects the second color attribute. Every other
        // mode, including 0, uses the first.
        if (mode - 1 != 1) {
            color = ThemeColors.resolveColor(tv.getContext(), 2130971115);
        } else {
            color = ThemeColors.resolveColor(tv.getContext(), 2130971114);
        }
        tv.setTextColor(color);

        CharSequence contentDesc = tv.getText();
        // The payload is read as a MenuItemRenderer only when kind equals that renderer's case
        // number. Otherwise default instances stand in at every level, so this chain never yields
        // null.
        MenuItemRenderer r = menuItem.kind == 66441108 ? (MenuItemRenderer) menuItem.payload : MenuItemRenderer.DEFAULT_INSTANCE;
        MenuItemData data = (r.data != null ? r.data : MenuItemData.DEFAULT_INSTANCE);
        MediaInfo2 mi = (data.mediaInfo != null ? data.mediaInfo : MediaInfo2.DEFAULT_INSTANCE);
        // When the value 2 is set in the media info flags, the media label becomes the row's
        // content description. Otherwise the text just displayed is used.
        if ((mi.flags & 2) != 0) {
            MenuItemRenderer r2 = menuItem.kind == 66441108 ? (MenuItemRenderer) menuItem.payload : MenuItemRenderer.DEFAULT_INSTANCE;
            MenuItemData d2 = (r2.data != null ? r2.data : MenuItemData.DEFAULT_INSTANCE);
            MediaInfo2 mi2 = (d2.mediaInfo != null ? d2.mediaInfo : MediaInfo2.DEFAULT_INSTANCE);
            this.rootView.setContentDescription(mi2.label);
        } else {
            this.rootView.setContentDescription(contentDesc);
        }

        this.boundItem = menuItem;
        TrackingBytes serviceBytes = ProtoFieldReaders.getPayloadMessage(menuItem);
        // An impression is logged only when the tracking bytes are non-empty and a logger was
        // found.
        if (serviceBytes.size() != 0) {
            if (this.interactionLogger != null) {
                LoggedElement event = new LoggedElement(serviceBytes, null);
                this.interactionLogger.logImpression(event, null);
            }
        }
    }

    @Override
    public final void onClick(View view) {
        MenuHost host = this.menuHost;
        // The hosting menu, if there is one, is dismissed before any command runs.
        if (host != null) {
            host.presenter.dismiss();
        }
        // The title command wins. The subtitle command is resolved only when there is no title
        // command, and only the title path logs a click.
        if (ProtoFieldReaders.getPayloadTitle(this.boundItem) != null) {
            CommandResolver resolver = this.commandResolver;
            EndpointProvider ep = this.endpointProvider;
            Map services = ep.controller.getServices();
            resolver.resolve(ProtoFieldReaders.getPayloadTitle(this.boundItem), services);

            TrackingBytes serviceBytes = ProtoFieldReaders.getPayloadTitle(this.boundItem).trackingParams;
            // The click is logged as event type 3, and only when the title command's tracking
            // params are non-empty.
            if (this.interactionLogger != null && serviceBytes.size() != 0) {
                LoggedElement event = new LoggedElement(serviceBytes, null);
                this.interactionLogger.logIndexedEvent(3, event, null);
            }
        } else if (ProtoFieldReaders.getPayloadSubtitle(this.boundItem) != null) {
            this.commandResolver.resolve(ProtoFieldReaders.getPayloadSubtitle(this.boundItem),
                    this.endpointProvider.controller.getServices());
        }
    }
}
