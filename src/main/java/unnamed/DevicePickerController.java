/*
 * Drives a device picker screen. refreshRoutes rebuilds the list of media routes in
 * routeListContainer, with the route held in the global router's d field first and the rest in
 * name order. When no routes come back, it shows an empty state chosen by hasNetwork. Router
 * callbacks and NetworkChangeReceiver call refreshRoutes, and the click listeners in this package
 * read this controller's public fields, some calling selectRoute or openSupportPage. refreshRoutes
 * is throttled to one run per 300 ms by reposting refreshRunnable on handler, and it must run on
 * the main thread. The constructor doesn't set context, handler, eventLogger, recycledViews,
 * routeClickListener or the view fields, so they must be assigned before any refresh.
 */
package unnamed;

import androidx.mediarouter.media.MediaRouter;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.Fragment;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import j$.util.Objects;

import java.util.Collections;
import java.util.List;

import javax.inject.Provider;

public final class DevicePickerController {
    public final WatchHistoryPrompt taskRunner;
    private final ActiveDeviceRegistry deviceRegistry;
    public final ebs mediaRouter;
    private final DevicePickerSettings featureFlags;
    private final ConfigProvider config;
    private final TimeSource clock;
    private final DevicePickerSettingsHolder prefs;
    private final RouteLister routeSource;
    public final MediaRouteManager sessionController;
    public InteractionLogger eventLogger;
    public Context context;
    public Handler handler;
    public TextView titleText;
    public BroadcastReceiver networkReceiver;
    public TextView actionText;
    public ScrollView scrollView;
    /**
     * Holds row views detached on the previous refresh. refreshRoutes reuses them from index 0
     * before inflating new ones, and any it doesn't need stay here for later refreshes.
     */
    public List recycledViews;
    public TextView emptySubtitleText;
    public final Fragment fragment;
    public View emptyView;
    public final Provider deviceProvider;
    public View bottomDivider;
    public TextView emptyTitleText;
    public View footerView;
    public View footerDivider;
    public LinearLayout routeListContainer;
    public final InteractionLogger veLogger;
    /**
     * Built in the constructor around this controller, so every router event it receives ends in
     * refreshRoutes.
     */
    public final ebt routerCallback;
    /**
     * Attached to each row's action button only when the row is first inflated. Reused rows keep
     * the listener they were created with, so a later change to this field reaches only newly
     * inflated rows.
     */
    public View.OnClickListener routeClickListener;
    /**
     * Epoch millis of the last refresh that actually ran. It starts at 0, so the first call runs
     * at once for any clock reading at least 300 ms past the epoch.
     */
    private long lastRefreshMillis;
    /**
     * The route placed first on the previous refresh, or null. It is compared with the new match
     * to pick an accessibility announcement, then overwritten and used to decide whether Connect
     * buttons may show.
     */
    private MediaRouter.RouteInfo selectedRoute;
    private ConnectivityManager connectivityManager;
    /**
     * One instance for the controller's lifetime, so removeCallbacks can cancel a pending deferred
     * refresh before a new one is posted.
     */
    private final Runnable refreshRunnable;
    /**
     * False until updateNetworkState runs, and true only for a connected Wi-Fi network. It chooses
     * between the two empty states and what the empty-state action does.
     */
    boolean hasNetwork;

    public DevicePickerController(Fragment fragment,
                Provider deviceProvider,
                ebs mediaRouter,
                MediaRouteManager sessionController,
                RouteLister routeSource,
                ActiveDeviceRegistry deviceRegistry,
                TimeSource clock,
                InteractionLogger veLogger,
                WatchHistoryPrompt taskRunner,
                DevicePickerSettingsHolder prefs,
                DevicePickerSettings featureFlags,
                ConfigProvider config) {
        this.refreshRunnable = this::refreshRoutes;
        this.routerCallback = new RouteRefreshCallback(this);
        this.fragment = fragment;
        this.deviceProvider = deviceProvider;
        this.mediaRouter = mediaRouter;
        this.sessionController = sessionController;
        this.routeSource = routeSource;
        this.deviceRegistry = deviceRegistry;
        this.clock = clock;
        this.veLogger = veLogger;
        this.taskRunner = taskRunner;
        this.prefs = prefs;
        this.featureFlags = featureFlags;
        this.config = config;
    }

    /**
     * A true argument shows routeListContainer and hides the empty view, its title and its
     * subtitle; false does the reverse (0 is VISIBLE, 8 is GONE). refreshRoutes passes true when
     * it has routes. The title bar colour comes from a theme attribute and falls back to 0
     * (transparent) when the attribute doesn't resolve.
     */
    private final void updateEmptyState(boolean empty) {
        Context context = this.context;
        int backgroundColor;
        if (empty) {
            // getClass() acts as a null check, so a null context throws NullPointerException
            // before the theme lookup.
            context.getClass();
            backgroundColor = ThemeAttrs.resolveColor(context.getResources(), context.getTheme(), 2130971175).orElse(0);
        } else {
            int titleBarBackgroundColorRes;
            // Without routes, the refreshed-theme setting picks which theme attribute colours the
            // title bar.
            if (featureFlags.isRefreshedThemeEnabled()) {
                titleBarBackgroundColorRes = 2130971085;
            } else {
                titleBarBackgroundColorRes = 2130971095;
            }
            context.getClass();
            backgroundColor = ThemeAttrs.resolveColor(context.getResources(), context.getTheme(), titleBarBackgroundColorRes).orElse(0);
        }
        this.titleText.setBackgroundColor(backgroundColor);
        this.routeListContainer.setVisibility(true != empty ? 8 : 0);
        View view = this.emptyView;
        int i = 0;
        if (true == empty) {
            i = 8;
        }
        view.setVisibility(i);
        this.emptyTitleText.setVisibility(i);
        this.emptySubtitleText.setVisibility(i);
    }

    /**
     * Opens a fixed help page through a VIEW intent. Whether the start succeeds or fails, a
     * LaunchTraceTimeout for the tracked launch is posted to the main handler after 5000 ms. If
     * posting also fails during a failed start, that error is attached as suppressed to the
     * original one, which is rethrown. ActivityNotFoundException, raised when no app handles the
     * URL, becomes a long toast instead.
     */
    public final void openSupportPage() {
        Intent intent = new Intent("android.intent.action.VIEW");
        intent.setData(Uri.parse("https://support.google.com/youtube/answer/3230451"));
        try {
            // getActivity() is null when the fragment isn't attached; the getClass() call below
            // then throws NullPointerException, which isn't caught here.
            Context context = this.fragment.getActivity();
            long launchId = ActivityLaunchTracker.launchId;
            context.getClass();
            // Tracking and starting use a copy made by Intent's copy constructor, so the original
            // intent isn't passed on.
            Intent intent2 = new Intent(intent);
            LaunchTrace trace = ActivityLaunchTracker.track(intent2);
            try {
                context.startActivity(intent2);
            } catch (Throwable th) {
                try {
                    LaunchTraceTimeout timeout = new LaunchTraceTimeout(trace);
                    MainThread.handler().postDelayed(timeout, 5000L);
                } catch (Throwable th2) {
                    // Skips attaching an exception to itself.
                    if (th != th2) {
                        ThrowableUtil.INSTANCE.addSuppressed(th, th2);
                    }
                }
                throw th;
            }
            LaunchTraceTimeout timeout = new LaunchTraceTimeout(trace);
            MainThread.handler().postDelayed(timeout, 5000L);
        } catch (ActivityNotFoundException e) {
            // Length 1 is Toast.LENGTH_LONG.
            Toast.makeText(this.fragment.getActivity(), R.string.no_application_can_open_support_page_toast, 1).show();
        }
    }

    /**
     * Connects to the route through sessionController, tagged with the smart-pairing select-device
     * source, and then either hands off to the activity or scrolls the picker to the top. The
     * hand-off happens only when all of these hold: the config store exists, the flag entry is
     * present with valueCase 1 and a true value, and the activity implements BooleanListener.
     * Every other case, including a null store, falls through to the scroll.
     */
    public final void selectRoute(MediaRouter.RouteInfo route) {
        MdxSessionSource source = MdxSessionSource.MDX_SESSION_SOURCE_SMART_PAIRING_SELECT_DEVICE;
        // A null route throws NullPointerException here, before connect is called.
        route.getClass();
        MediaRouteManager manager = this.sessionController;
        manager.connect(route, null, source);
        boolean defaultEnabled = ExperimentDefaults.INSTANCE.enabled;
        ConfigSource store = this.config.store;
        if (store != null) {
            ExperimentConfig experimentConfig = store.getConfig().experimentConfig;
            if (experimentConfig == null) {
                // A missing experiment config is replaced by the default instance before the flag
                // lookup.
                experimentConfig = ExperimentConfig.DEFAULT_INSTANCE;
            }
            experimentConfig.getClass();
            ExperimentFlag flag = (ExperimentFlag) experimentConfig.flags.get(45846193L);
            // With this flag on, the hosting activity handles the selection instead of scrolling back to the top.
            if (flag != null && flag.valueCase == 1 && (Boolean) flag.value) {
                FragmentActivity activity = this.fragment.getActivity();
                if (activity instanceof BooleanListener) {
                    ((BooleanListener) activity).onChanged(true);
                    return;
                }
            }
        }
        // 33 is View.FOCUS_UP, so this scrolls to the top, where refreshRoutes places the selected
        // route.
        this.scrollView.fullScroll(33);
    }

    /**
     * Runs at most once per 300 ms. A call within 300 ms of the last run cancels any pending
     * deferred call and posts one for the remaining time, so a burst of events leads to a single
     * rebuild. A full run reorders the routes, sets the title and the empty state, logs
     * impressions, then rebuilds the rows, reusing detached views.
     */
    public final void refreshRoutes() {
        long now = this.clock.now().toEpochMilli();
        long elapsedTime = now - this.lastRefreshMillis;
        // Example: last run at 10000 and now 10120 gives an elapsed time of 120, so the refresh is
        // reposted for 180 ms later and nothing on screen changes yet.
        if (elapsedTime < 300) {
            Handler handler = this.handler;
            handler.removeCallbacks(this.refreshRunnable);
            Handler handler2 = this.handler;
            handler2.postDelayed(this.refreshRunnable, 300 - elapsedTime);
        } else {
            // Stamped only when a run goes ahead, so deferred calls are measured from the last
            // real rebuild.
            this.lastRefreshMillis = now;
            // The returned list is changed in place below by remove, sort and add, so it must be
            // mutable.
            List routes = this.routeSource.getRoutes(true);
            MediaRouter.RouteInfo selectedRoute = null;
            // Scans from the end and stops at the first route that is identical to the router's d
            // field, so at most one route is pulled out. The main-thread and router checks run
            // once per element, so an empty list skips them.
            for (int i = routes.size() - 1; i >= 0; --i) {
                MediaRouter.RouteInfo routeInfo = (MediaRouter.RouteInfo) routes.get(i);
                if (Looper.myLooper() != Looper.getMainLooper()) {
                    throw new IllegalStateException("The media router service must only be accessed on the application's main thread.");
                }
                dzt globalRouter = ecc.a;
                if (globalRouter == null) {
                    throw new IllegalStateException("getGlobalRouter cannot be called when sGlobal is null");
                }
                if (globalRouter.d == null) {
                    throw new IllegalStateException("There is no currently selected route.  The media router has not yet been fully initialized.");
                }
                if (globalRouter.d == routeInfo) {
                    selectedRoute = (MediaRouter.RouteInfo) routes.remove(i);
                    break;
                }
            }
            // The remaining routes go in name order, then the matched route goes back at index 0.
            // Example: Kitchen, Den, Bedroom with Den matched becomes Den, Bedroom, Kitchen.
            Collections.sort(routes, new RouteNameComparator());
            if (selectedRoute != null) {
                routes.add(0, selectedRoute);
            }
            Resources resources = this.titleText.getResources();
            if (!routes.isEmpty()) {
                this.updateEmptyState(true);
                if (selectedRoute != null) {
                    this.titleText.setText(Html.fromHtml(resources.getString(R.string.cast_connected_to, selectedRoute.getName())));
                    // Compared with the previous refresh's route, which is overwritten only
                    // further down, so the connected announcement fires once per change rather
                    // than on every refresh.
                    if (!Objects.equals(this.selectedRoute, selectedRoute)) {
                        Accessibility.announce(this.context, this.titleText, resources.getString(R.string.cast_connected_to_description, selectedRoute.getName()));
                    }
                } else {
                    this.titleText.setText(R.string.cast_not_connected);
                    MediaRouter.RouteInfo previousRoute = this.selectedRoute;
                    // A disconnected announcement is made only when the previous refresh had a
                    // matched route and this one has none.
                    if (previousRoute != null) {
                        Accessibility.announce(this.context, this.titleText, resources.getString(R.string.cast_disconnected_from, previousRoute.getName()));
                    }
                }
            } else if (!this.hasNetwork) {
                this.updateEmptyState(false);
                this.titleText.setText(2132018006);
                this.emptyTitleText.setText(R.string.no_connection_text);
                DevicePickerSettings settings = this.prefs.config;
                this.emptySubtitleText.setText(true == settings.isPolicyRestricted() ? R.string.clouddpc_policy_contact_it_for_no_more_info : R.string.cast_view_network_settings_description);
                this.actionText.setText(true == settings.isPolicyRestricted() ? R.string.cast_view_more_settings_label : R.string.cast_view_network_settings_label);

                // This impression uses the same element id that EmptyStateActionClickListener logs
                // when the action is clicked without network.
                InteractionLogger loggingContext = this.eventLogger;
                VisualElementRef visualElementId = ElementTypes.get(27851);
                VisualElementProtoBuilder protoBuilder = VisualElementProto.DEFAULT_INSTANCE.createBuilder();
                int elementId = visualElementId.id;
                // copyOnWrite gives the builder its own mutable message before its fields are
                // written directly through instance.
                protoBuilder.copyOnWrite();
                VisualElementProto visualElementProto = (VisualElementProto) protoBuilder.instance;
                visualElementProto.bitField |= 2;
                visualElementProto.elementId = elementId;
                VisualElementProto finalProto = (VisualElementProto) protoBuilder.build();
                loggingContext.logImpression(new VisualElement(finalProto, null));
            } else {
                this.updateEmptyState(false);
                this.titleText.setText(R.string.cast_no_available_devices_title);
                this.emptyTitleText.setText(R.string.cast_no_devices_found_empty_state_title);
                DevicePickerSettings settings = this.prefs.config;
                this.emptySubtitleText.setText(true == settings.isPolicyRestricted() ? R.string.clouddpc_policy_contact_it_for_no_more_info : R.string.cast_view_network_settings_description);
                this.actionText.setText(true == settings.isPolicyRestricted() ? R.string.cast_view_more_settings_label : R.string.cast_view_network_settings_label);

                InteractionLogger loggingContext = this.eventLogger;
                VisualElementRef visualElementId = ElementTypes.get(27852);
                VisualElementProtoBuilder protoBuilder = VisualElementProto.DEFAULT_INSTANCE.createBuilder();
                int elementId = visualElementId.id;
                protoBuilder.copyOnWrite();
                VisualElementProto visualElementProto = (VisualElementProto) protoBuilder.instance;
                visualElementProto.bitField |= 2;
                visualElementProto.elementId = elementId;
                VisualElementProto finalProto = (VisualElementProto) protoBuilder.build();
                loggingContext.logImpression(new VisualElement(finalProto, null));
            }

            ActiveDeviceRegistry deviceRegistry = this.deviceRegistry;
            // The footer and its divider show only while the registry lists at least one active
            // device. Their impression id is the one FooterClickListener logs on click.
            boolean isEmpty = deviceRegistry.getActiveDevices().isEmpty();
            int i2 = 8;
            if (true != isEmpty) {
                i2 = 0;
            }
            this.footerView.setVisibility(i2);
            this.footerDivider.setVisibility(i2);
            if (!isEmpty) {
                InteractionLogger loggingContext2 = this.eventLogger;
                VisualElementRef footerVisualElementId = ElementTypes.get(27853);
                VisualElementProtoBuilder footerProtoBuilder = VisualElementProto.DEFAULT_INSTANCE.createBuilder();
                int footerElementId = footerVisualElementId.id;
                footerProtoBuilder.copyOnWrite();
                VisualElementProto footerProto = (VisualElementProto) footerProtoBuilder.instance;
                footerProto.bitField |= 2;
                footerProto.elementId = footerElementId;
                VisualElementProto footerFinalProto = (VisualElementProto) footerProtoBuilder.build();
                loggingContext2.logImpression(new VisualElement(footerFinalProto, null));
            }
            // The bottom divider shows only when no route was matched. Its element id is the one
            // SelectModeClickListener logs on click.
            this.bottomDivider.setVisibility(selectedRoute == null ? 0 : 8);

            if (selectedRoute == null) {
                InteractionLogger loggingContext3 = this.eventLogger;
                VisualElementRef dividerVisualElementId = ElementTypes.get(27849);
                VisualElementProtoBuilder dividerProtoBuilder = VisualElementProto.DEFAULT_INSTANCE.createBuilder();
                int dividerElementId = dividerVisualElementId.id;
                dividerProtoBuilder.copyOnWrite();
                VisualElementProto dividerProto = (VisualElementProto) dividerProtoBuilder.instance;
                dividerProto.bitField |= 2;
                dividerProto.elementId = dividerElementId;
                VisualElementProto dividerFinalProto = (VisualElementProto) dividerProtoBuilder.build();
                loggingContext3.logImpression(new VisualElement(dividerFinalProto, null));
            }

            // Updated after the announcement checks above, which need the old value, and before
            // the row loop, which reads the new one as currentSelectedRoute.
            this.selectedRoute = selectedRoute;
            // Children are collected from last to first, so the last old row is reused first.
            // removeAllViews then detaches them all before the rows are added again in list order.
            for (int i3 = this.routeListContainer.getChildCount() - 1; i3 >= 0; --i3) {
                this.recycledViews.add(this.routeListContainer.getChildAt(i3));
            }
            this.routeListContainer.removeAllViews();

            LayoutInflater inflater = LayoutInflater.from(this.context);
            for (int i4 = 0; i4 < routes.size(); ++i4) {
                View routeView;
                RouteViewHolder viewHolder;
                // A new row stores its RouteViewHolder as its tag, which is how a recycled row
                // gives its holder back.
                if (this.recycledViews.isEmpty()) {
                    routeView = inflater.inflate(R.layout.cast_route_list_item, this.routeListContainer, false);
                    viewHolder = new RouteViewHolder(routeView, this.routeClickListener);
                    routeView.setTag(viewHolder);
                } else {
                    routeView = (View) this.recycledViews.remove(0);
                    viewHolder = (RouteViewHolder) routeView.getTag();
                }

                MediaRouter.RouteInfo routeInfo = (MediaRouter.RouteInfo) routes.get(i4);
                InteractionLogger loggingContext4 = this.eventLogger;
                MediaRouter.RouteInfo currentSelectedRoute = this.selectedRoute;
                // hasDeviceStatus stays true for routes that RouteUtil.isCastRoute rejects. For
                // routes it accepts, it stays true only if all of these hold: the route has a
                // device id, the registry has that device with a session, the player state is
                // neither NOT_PLAYING nor UNSPECIFIED (an unknown number maps to UNSPECIFIED), and
                // the playback type value isn't 4.
                boolean hasDeviceStatus = true;
                if (RouteUtil.isCastRoute(routeInfo)) {
                    String deviceId = RouteUtil.getDeviceId(routeInfo);
                    if (deviceId != null) {
                        ActiveDevice deviceStatus = deviceRegistry.getDevice(deviceId);
                        if (deviceStatus != null && deviceStatus.session != null) {
                            DeviceStatus status = deviceStatus.status;
                            PlaybackDetails playbackDetails = status.playback;
                            if (playbackDetails == null) {
                                playbackDetails = PlaybackDetails.DEFAULT_INSTANCE;
                            }
                            ActiveDevicePlaybackPlayerState playbackState = ActiveDevicePlaybackPlayerState.forNumber(playbackDetails.playerState);
                            if (playbackState == null) {
                                playbackState = ActiveDevicePlaybackPlayerState.ACTIVE_DEVICE_PLAYBACK_PLAYER_STATE_UNSPECIFIED;
                            }
                            if (playbackState == ActiveDevicePlaybackPlayerState.ACTIVE_DEVICE_PLAYBACK_PLAYER_STATE_NOT_PLAYING || playbackState == ActiveDevicePlaybackPlayerState.ACTIVE_DEVICE_PLAYBACK_PLAYER_STATE_UNSPECIFIED) {
                                hasDeviceStatus = false;
                            } else {
                                int typeValue = PlaybackType.fromValue(status.playbackType);
                                if (typeValue != 0 && typeValue == 4) {
                                    hasDeviceStatus = false;
                                }
                            }
                        } else {
                            hasDeviceStatus = false;
                        }
                    } else {
                        hasDeviceStatus = false;
                    }
                }

                viewHolder.titleText.setText(routeInfo.getName());
                // Repeats the main-thread and router checks from the scan above. isSelected is
                // again identity with the router's d field, which marks the route moved to index
                // 0.
                if (Looper.myLooper() != Looper.getMainLooper()) {
                    throw new IllegalStateException("The media router service must only be accessed on the application's main thread.");
                }
                dzt globalRouter = ecc.a;
                if (globalRouter == null) {
                    throw new IllegalStateException("getGlobalRouter cannot be called when sGlobal is null");
                }
                if (globalRouter.d == null) {
                    throw new IllegalStateException("There is no currently selected route.  The media router has not yet been fully initialized.");
                }
                boolean isSelected = globalRouter.d == routeInfo;
                // isGroup is true when the route's j field is 1. Such rows show the group icon and
                // never an action button.
                boolean isGroup = routeInfo.j == 1;

                View itemView = viewHolder.root;
                Resources itemResources = itemView.getResources();
                // The pixel size from the selected or the regular dimen is passed to
                // LayoutParamsUtil.update with the row's layout params; a row without layout
                // params is skipped.
                int textSizeRes = isSelected ? R.dimen.cast_device_picker_selected_route_text_size : R.dimen.cast_device_picker_route_text_size;
                int textSizeValue = itemResources.getDimensionPixelSize(textSizeRes);
                LayoutDimension dimension = new LayoutDimension(textSizeValue);
                if (itemView.getLayoutParams() != null) {
                    LayoutParamsUtil.update(itemView, new LayoutParamsAccessor(ViewGroup.LayoutParams.class, itemView), dimension, ViewGroup.LayoutParams.class);
                }

                viewHolder.selectedIcon.setVisibility(isSelected ? View.VISIBLE : View.GONE);

                // These ids match the ones RouteSelectClickListener logs: one for the selected
                // row, which disconnects, and one for other rows, which connect.
                VisualElementRef routeElement = isSelected
                        ? ElementTypes.get(27848)
                        : ElementTypes.get(27847);
                VisualElementProtoBuilder routeProtoBuilder = VisualElementProto.DEFAULT_INSTANCE.createBuilder();
                routeProtoBuilder.copyOnWrite();
                VisualElementProto routeProto = (VisualElementProto) routeProtoBuilder.instance;
                routeProto.bitField |= 2;
                routeProto.elementId = routeElement.id;
                VisualElementProto routeFinalProto = (VisualElementProto) routeProtoBuilder.build();
                loggingContext4.logImpression(new VisualElement(routeFinalProto, null));

                TextView actionTextView = viewHolder.actionButton;
                actionTextView.setContentDescription(itemResources.getString(isSelected ? R.string.disconnect_from_cast_device_and_disconnect : R.string.connect_to_cast_device_and_connect));
                // The route is stored on the button so the click listener can read it back from
                // the view's tag.
                actionTextView.setTag(routeInfo);
                int actionVisibility;
                // The selected row shows Disconnect unless it is a group. Any other row shows
                // Connect only when no route is selected, hasDeviceStatus is true and the row
                // isn't a group. Example: while a non-group route is selected, every other row
                // hides its button.
                if (isSelected) {
                    actionTextView.setText(R.string.disconnect_button);
                    actionVisibility = isGroup ? View.GONE : View.VISIBLE;
                } else {
                    actionTextView.setText(R.string.connect_button);
                    if (currentSelectedRoute != null || !hasDeviceStatus) {
                        actionVisibility = View.GONE;
                    } else {
                        actionVisibility = isGroup ? View.GONE : View.VISIBLE;
                    }
                }
                actionTextView.setVisibility(actionVisibility);
                viewHolder.groupIcon.setVisibility(isGroup ? View.VISIBLE : View.GONE);
                this.routeListContainer.addView(routeView);
            }
        }
    }

    /**
     * Looks up ConnectivityManager once and caches it. hasNetwork becomes true only when the
     * active network is connected and of type 1 (ConnectivityManager.TYPE_WIFI). Mobile data, a
     * disconnected network or no active network all give false, which refreshRoutes shows as the
     * no-connection state.
     */
    protected final void updateNetworkState() {
        ConnectivityManager connectivityService =
                this.connectivityManager != null
                        ? this.connectivityManager
                        : (ConnectivityManager) this.context.getSystemService("connectivity");
        this.connectivityManager = connectivityService;
        NetworkInfo networkInfo = connectivityService.getActiveNetworkInfo();
        if (networkInfo != null && networkInfo.isConnected() && networkInfo.getType() == 1) {
            this.hasNetwork = true;
        } else {
            this.hasNetwork = false;
        }
    }
}
