/*
 * Presents one media-route row of the device picker: the constructor inflates a fixed layout and
 * finds the title, subtitle, icon and extras views once, and present() rebinds them for each
 * RouteItem. present() compares the item's route with the route read from ecc.a's p field to
 * choose title, icon, subtitle layout and colors. It then attaches a fresh RouteClickListener and
 * derives a connection state from the picker state's connecting and selected items. The first time
 * a device id is seen, it also logs a visibility event plus client log data. Each read of that p
 * route is preceded by main-thread and null checks that throw IllegalStateException.
 */
package unnamed;

import androidx.mediarouter.media.MediaRouter;

import androidx.fragment.app.FragmentActivity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.libraries.youtube.logging.interaction.InteractionLoggingScreen;

import j$.util.Map$_EL;

import java.util.HashMap;

public final class RouteRowHolder implements ViewPresenter {
    /**
     * Read as a FlagReader for experiment flag 45649405, which decides whether a nameless p route
     * still gets the two-line subtitle layout.
     */
    private final CastFlags presenterResources;
    private final DevicePickerController controller;
    private final Context context;
    /**
     * Only null-checked here; the icon override map itself is read from the static
     * DefaultMapHolder.defaultMap.
     */
    private final DefaultMapHolder defaultMapHolder;

    private final View rowView;
    private final TextView titleView;
    private final TextView subtitleView;
    private final ImageView iconView;
    private final LinearLayout extrasContainer;
    /**
     * May be null; icon overrides apply only when both this and defaultMapHolder are non-null and
     * useUpdatedIcons() returns true.
     */
    private final DevicePickerSettings settings;

    public RouteRowHolder(Context context,
                          DevicePickerController controller,
                          CastFlags presenterResources,
                          DevicePickerSettings settings,
                          DefaultMapHolder defaultMapHolder) {
        this.context = context;
        this.controller = controller;
        this.presenterResources = presenterResources;
        this.settings = settings;
        this.defaultMapHolder = defaultMapHolder;

        // Inflated once per holder with no parent view; the four lookups below rely on that layout
        // containing those ids.
        this.rowView = View.inflate(context, 2131624551, null);

        this.titleView = rowView.findViewById(2131428085);
        this.subtitleView = rowView.findViewById(2131428083);
        this.iconView = rowView.findViewById(2131428084);
        this.extrasContainer = rowView.findViewById(2131429863);
    }

    @Override
    public void recycle(final HolderRegistry registry) {}

    @Override
    public View getView() {
        return rowView;
    }

    @Override
    public void present(final PresentContext state, Object data) {
        // data must be a RouteItem, or the cast throws ClassCastException.
        final RouteItem routeItem = (RouteItem) data;
        final MediaRouter.RouteInfo routeInfo = routeItem.routeInfo;

        // Default route of the global media router
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("The media router service must only be accessed on the application's main thread.");
        }
        dzt globalRouter = ecc.a;
        if (globalRouter == null) {
            throw new IllegalStateException("getGlobalRouter cannot be called when sGlobal is null");
        }
        MediaRouter.RouteInfo defaultRoute = globalRouter.p;
        if (defaultRoute == null) {
            throw new IllegalStateException("There is no default route.  The media router has not yet been fully initialized.");
        }

        // Set title text
        if (defaultRoute != routeInfo && !RouteUtils.isRouteAccessible(routeInfo)) {
            titleView.setText(routeItem.routeId);
        } else {
            titleView.setText(2132018665);
        }

        // Apply icon
        Drawable icon = getRouteIcon(routeItem);
        // getRouteIcon returns null when a resource lookup fails, and the view then keeps whatever
        // drawable it had from an earlier bind.
        if (iconView != null && icon != null) {
            iconView.setImageDrawable(icon);
        }

        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("The media router service must only be accessed on the application's main thread.");
        }
        dzt currentRouter = ecc.a;
        if (currentRouter == null) {
            throw new IllegalStateException("getGlobalRouter cannot be called when sGlobal is null");
        }
        MediaRouter.RouteInfo currentDefault = currentRouter.p;
        if (currentDefault == null) {
            throw new IllegalStateException("There is no default route.  The media router has not yet been fully initialized.");
        }

        // Stays 0 unless the stateResolved block below assigns 1 or 2.
        int connectionState = 0;

        // Configure subtitle/title based on route type
        configured:
        {
            // Only the p route can enter this block. When it has no routeName and flag 45649405 is
            // off or no config store exists, break defaultRouteSubtitle sends it to the ordinary
            // styling below, as for any other route.
            defaultRouteSubtitle:
            {
                if (currentDefault == routeInfo) {
                    String routeName = routeItem.routeName;
                    if (TextUtils.isEmpty(routeName)) {
                        FlagReader flagReader = presenterResources;
                        if (flagReader.accessCount + 145 >= 0) {
                            boolean enabled = FlagState.current.enabled;
                        }
                        boolean enabled = FlagState.current.enabled;
                        ConfigSource store = flagReader.configStore;
                        if (store == null) {
                            break defaultRouteSubtitle;
                        }
                        ExperimentConfig flags = store.getConfig().experimentFlags;
                        if (flags == null) {
                            flags = ExperimentConfig.DEFAULT_INSTANCE;
                        }
                        ExperimentFlag flag = (ExperimentFlag) flags.flags.get(45649405L);
                        if (flag == null) {
                            flag = null;
                        }
                        // The flag counts as on only when present, valueCase is 1 and value is
                        // Boolean true.
                        if (flag == null || flag.valueCase != 1 || !(Boolean) flag.value) {
                            break defaultRouteSubtitle;
                        }
                    }
                    // Reached with a name, or with no name and the flag on. With a name, the
                    // subtitle is a formatted string with the name inserted. Without one, the flag
                    // is read again and, if it is still on, a fixed subtitle string is set.
                    if (!TextUtils.isEmpty(routeName)) {
                        if (TextUtils.isEmpty(routeName)) {
                            subtitleView.setText(2132017507);
                        } else {
                            subtitleView.setText(context.getString(2132017506, routeName));
                        }
                    } else {
                        FlagReader flagReader = presenterResources;
                        if (flagReader.accessCount + 145 >= 0) {
                            boolean enabled = FlagState.current.enabled;
                        }
                        boolean enabled = FlagState.current.enabled;
                        ConfigSource store = flagReader.configStore;
                        if (store != null) {
                            ExperimentConfig flags = store.getConfig().experimentFlags;
                            if (flags == null) {
                                flags = ExperimentConfig.DEFAULT_INSTANCE;
                            }
                            ExperimentFlag flag = (ExperimentFlag) flags.flags.get(45649405L);
                            if (flag == null) {
                                flag = null;
                            }
                            if (flag != null && flag.valueCase == 1 && (Boolean) flag.value) {
                                subtitleView.setText(2132018660);
                            }
                        }
                    }

                    // p-route styling: the extras container wraps its content and the title sits
                    // at the bottom, stacking it above the visible subtitle. The break skips the
                    // ordinary styling below.
                    subtitleView.setTextColor(ThemeColors.resolveColor(context, 2130971117));
                    extrasContainer.setLayoutParams(new LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT));
                    titleView.setGravity(Gravity.BOTTOM);
                    subtitleView.setVisibility(View.VISIBLE);
                    break configured;
                }
            }
            // Rows that pass routeItem's route-type check get the same two-line layout with a
            // fixed formatted subtitle. All other rows collapse to a single vertically centered
            // title, with the subtitle GONE and its text cleared.
            if (routeItem.isYouTubeRoute()) {
                extrasContainer.setLayoutParams(new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT));
                titleView.setTextColor(ThemeColors.resolveColor(context, 2130971115));
                titleView.setGravity(Gravity.BOTTOM);
                subtitleView.setText(context.getString(2132018486, "YouTube"));
                subtitleView.setTextColor(ThemeColors.resolveColor(context, 2130971117));
                subtitleView.setVisibility(View.VISIBLE);
            } else {
                extrasContainer.setLayoutParams(new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT));
                titleView.setGravity(Gravity.CENTER_VERTICAL);
                titleView.setTextColor(ThemeColors.resolveColor(context, 2130971115));
                subtitleView.setVisibility(View.GONE);
                subtitleView.setText("");
            }
        }

        // Dim the text of routes that are not selected
        if (!routeItem.selected) {
            titleView.setTextColor(ThemeColors.resolveColor(context, 2130971114));
            subtitleView.setTextColor(ThemeColors.resolveColor(context, 2130971114));
        }

        // Host activity, if the context belongs to one
        Object hostActivity = ScreenUtils.of(context).getActivity();
        // The click listener gets null when the context's activity is not a FragmentActivity.
        FragmentActivity activity = hostActivity instanceof FragmentActivity ? (FragmentActivity) hostActivity : null;
        // A new listener replaces the previous one on every present(). It carries this row's
        // routeInfo and routeItem plus the controller's route connector, selection handler and
        // action dispatcher; Boolean.FALSE is passed as is.
        rowView.setOnClickListener(new RouteClickListener(
                controller,
                routeInfo,
                controller.routeConnector,
                Boolean.FALSE,
                controller.selectionHandler,
                controller.actionDispatcher,
                routeItem,
                activity));

        // Resolve the connection state shown in the logged data
        DevicePickerState pickerState = controller.pickerState;
        // The result depends only on the picker state, not on this row's route. Call a route
        // remote when it is neither the p route nor accepted by isRouteAccessible. The state is 0
        // when a connecting item with a remote route exists, 1 when the selected item's route is
        // remote, and 2 otherwise.
        RouteItem connectingItem = pickerState.connectingItem;
        stateResolved:
        {
            connectingElsewhere:
            {
                if (connectingItem != null) {
                    if (Looper.myLooper() != Looper.getMainLooper()) {
                        throw new IllegalStateException("The media router service must only be accessed on the application's main thread.");
                    }
                    dzt connectingRouter = ecc.a;
                    if (connectingRouter == null) {
                        throw new IllegalStateException("getGlobalRouter cannot be called when sGlobal is null");
                    }
                    MediaRouter.RouteInfo connectingDefault = connectingRouter.p;
                    if (connectingDefault == null) {
                        throw new IllegalStateException("There is no default route.  The media router has not yet been fully initialized.");
                    }
                    MediaRouter.RouteInfo connectingRoute = connectingItem.routeInfo;
                    if (connectingDefault != connectingRoute && !RouteUtils.isRouteAccessible(connectingRoute)) {
                        break connectingElsewhere;
                    }
                }
                // pickerState.selectedItem must be non-null whenever no connecting item is set or
                // the connecting route is not remote, since it is dereferenced here.
                MediaRouter.RouteInfo selectedRoute = pickerState.selectedItem.routeInfo;
                if (Looper.myLooper() != Looper.getMainLooper()) {
                    throw new IllegalStateException("The media router service must only be accessed on the application's main thread.");
                }
                dzt selectedRouter = ecc.a;
                if (selectedRouter == null) {
                    throw new IllegalStateException("getGlobalRouter cannot be called when sGlobal is null");
                }
                MediaRouter.RouteInfo selectedDefault = selectedRouter.p;
                if (selectedDefault == null) {
                    throw new IllegalStateException("There is no default route.  The media router has not yet been fully initialized.");
                }
                if (selectedDefault != selectedRoute && !RouteUtils.isRouteAccessible(selectedRoute)) {
                    connectionState = 1;
                    break stateResolved;
                }
            }
            // Reached when the connecting route is remote (state stays 0) or the selected route is
            // not remote; with no connecting item, or a non-remote one, the state becomes 2.
            RouteItem latestConnecting = pickerState.connectingItem;
            if (latestConnecting != null) {
                if (Looper.myLooper() != Looper.getMainLooper()) {
                    throw new IllegalStateException("The media router service must only be accessed on the application's main thread.");
                }
                dzt latestRouter = ecc.a;
                if (latestRouter == null) {
                    throw new IllegalStateException("getGlobalRouter cannot be called when sGlobal is null");
                }
                MediaRouter.RouteInfo latestDefault = latestRouter.p;
                if (latestDefault == null) {
                    throw new IllegalStateException("There is no default route.  The media router has not yet been fully initialized.");
                }
                MediaRouter.RouteInfo latestRoute = latestConnecting.routeInfo;
                if (latestDefault == latestRoute || RouteUtils.isRouteAccessible(latestRoute)) {
                    connectionState = 2;
                }
            } else {
                connectionState = 2;
            }
        }

        // Interaction logging: log once per route
        InteractionLogger logger = pickerState.interactionLogger;
        // Keyed by RouteUtils.getDeviceId. An id is stored only after a full log, so a row bound
        // while the logger or its current screen is null is logged on a later bind instead.
        final HashMap hashMap = pickerState.loggedElements;
        if (!hashMap.containsKey(RouteUtils.getDeviceId(routeInfo)) && logger != null) {
            InteractionLoggingScreen screen = logger.getCurrentScreen();
            if (screen != null) {
                if (Looper.myLooper() != Looper.getMainLooper()) {
                    throw new IllegalStateException("The media router service must only be accessed on the application's main thread.");
                }
                dzt loggingRouter = ecc.a;
                if (loggingRouter == null) {
                    throw new IllegalStateException("getGlobalRouter cannot be called when sGlobal is null");
                }
                MediaRouter.RouteInfo loggingDefault = loggingRouter.p;
                if (loggingDefault == null) {
                    throw new IllegalStateException("There is no default route.  The media router has not yet been fully initialized.");
                }
                // The element type is 12926 for remote rows and 162183 for the p route or
                // accessible routes.
                int viewID = ElementTypes.of(loggingDefault != routeInfo && !RouteUtils.isRouteAccessible(routeInfo) ? 12926 : 162183).id;
                VisualElement child = new VisualElement(screen, viewID);
                VisualElement parent = pickerState.parentElement;
                // Without a parentElement in the picker state, the child is logged on its own
                // rather than under a parent.
                if (parent == null) {
                    logger.logVisible(child);
                } else {
                    logger.logVisibleChild(child, parent);
                }
                ClientLogDataBuilder bjimBuilder = (ClientLogDataBuilder) ClientLogData.defaultInstance.createBuilder();
                DevicePickerLogDataBuilder bjioBuilder = (DevicePickerLogDataBuilder) DevicePickerLogData.defaultInstance.createBuilder();

                if (Looper.myLooper() != Looper.getMainLooper()) {
                    throw new IllegalStateException("The media router service must only be accessed on the application's main thread.");
                }
                dzt positionRouter = ecc.a;
                if (positionRouter == null) {
                    throw new IllegalStateException("getGlobalRouter cannot be called when sGlobal is null");
                }
                MediaRouter.RouteInfo positionDefault = positionRouter.p;
                if (positionDefault == null) {
                    throw new IllegalStateException("There is no default route.  The media router has not yet been fully initialized.");
                }
                // Position is 5 for the p route when it has a routeName; otherwise
                // positionResolver supplies it. The stored field is one less, so 5 becomes 4.
                int position = positionDefault == routeInfo && !TextUtils.isEmpty(routeItem.routeName)
                        ? 5
                        : pickerState.positionResolver.positionOf(routeInfo);
                // Every direct write to builder.instance follows a copyOnWrite() call. The
                // presence bits 1 and 4 are set alongside position and connectionState.
                bjioBuilder.copyOnWrite();
                ((DevicePickerLogData) bjioBuilder.instance).position = position - 1;
                ((DevicePickerLogData) bjioBuilder.instance).bitField |= 1;

                // Maps the derived state to the logged value after the minus one below: 0 logs 3,
                // 1 logs 1, and 2 logs 2.
                int displayState;
                if (connectionState == 0) {
                    displayState = 4;
                } else if (connectionState == 1) {
                    displayState = 2;
                } else {
                    displayState = 3;
                }
                bjioBuilder.copyOnWrite();
                ((DevicePickerLogData) bjioBuilder.instance).connectionState = displayState - 1;
                ((DevicePickerLogData) bjioBuilder.instance).bitField |= 4;

                DevicePickerLogData detailEvent = (DevicePickerLogData) bjioBuilder.build();

                // The detail message is stored in the outer ClientLogData with presence bit 4 set.
                bjimBuilder.copyOnWrite();
                ((ClientLogData) bjimBuilder.instance).devicePickerData = detailEvent;
                ((ClientLogData) bjimBuilder.instance).bitField |= 4;

                logger.logClientData(child, (ClientLogData) bjimBuilder.build());
                // Stored only after logClientData returns, with the logged VisualElement as the
                // value; this map is what keeps a later bind of the same device id from logging
                // again.
                hashMap.put(RouteUtils.getDeviceId(routeInfo), child);
            }
        }
    }

    /**
     * Picks an IconType and a fallback drawable resource from the route, optionally swaps in an
     * override drawable, then tints the result by selection state.
     */
    private Drawable getRouteIcon(RouteItem routeItem) {
        int drawableRes;
        IconType developmentKey;

        // Compare against the default route of the global media router
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("The media router service must only be accessed on the application's main thread.");
        }
        dzt globalRouter = ecc.a;
        if (globalRouter == null) {
            throw new IllegalStateException("getGlobalRouter cannot be called when sGlobal is null");
        }
        MediaRouter.RouteInfo selectedRoute = globalRouter.p;
        if (selectedRoute == null) {
            throw new IllegalStateException("There is no default route.  The media router has not yet been fully initialized.");
        }
        MediaRouter.RouteInfo activeRoute = routeItem.routeInfo;

        // The p route and accessible routes get PHONE. Other routes go by getDeviceType(): 1 gives
        // TV, 2 gives SPEAKER, and any other value gives SPEAKER_GROUP for group routes or DEVICE
        // otherwise.
        if (selectedRoute != activeRoute && !RouteUtils.isRouteAccessible(activeRoute)) {
            switch (activeRoute.getDeviceType()) {
                case 1:
                    developmentKey = IconType.TV;
                    drawableRes = 2131233236;
                    break;
                case 2:
                    developmentKey = IconType.SPEAKER;
                    drawableRes = 2131233221;
                    break;
                default:
                    if (routeItem.isGroupRoute()) {
                        developmentKey = IconType.SPEAKER_GROUP;
                        drawableRes = 2131233219;
                    } else {
                        developmentKey = IconType.DEVICE;
                        drawableRes = 2131233018;
                    }
                    break;
            }
        } else {
            developmentKey = IconType.PHONE;
            drawableRes = 2131233182;
        }

        // When the settings allow it, look up an override drawable for this icon type
        Drawable drawable = null;
        if (settings != null && defaultMapHolder != null && settings.useUpdatedIcons()) {
            // getOrDefault yields 0 for an IconType absent from the map, and 0 means no override,
            // leaving the fallback below to supply the drawable.
            int iconRes = ((Number) Map$_EL.getOrDefault(DefaultMapHolder.defaultMap, developmentKey, 0)).intValue();
            drawable = iconRes != 0 ? context.getDrawable(iconRes) : null;
        }

        // Fallback to use the default image asset
        try {
            // The fallback lookup and the tint run inside the try; a NotFoundException from either
            // makes the method return null, which present() treats as leaving the icon unchanged.
            if (drawable == null) {
                drawable = context.getDrawable(drawableRes);
            }

            if (drawable != null) {
                // Selected rows are tinted with the same theme attribute used for the title color
                // in the styling branches; unselected rows use a different attribute.
                int colorAttr = routeItem.selected ? 2130971115 : 2130971058;
                drawable.setTint(ThemeColors.resolveColor(context, colorAttr));
            }
        } catch (Resources.NotFoundException ignore) {
            drawable = null;
        }
        return drawable;
    }
}
