/*
 * Binds one media route to a row showing its name, icon, an optional mute button and a volume seek
 * bar. For remote routes it reads three experiment flags to decide whether the mute button and
 * seek bar appear, and it tints icons from the theme. When volume control is enabled, it wires a
 * VolumeChangeListener and registers the item with the MediaRouteController and a router callback;
 * recycle undoes that registration. Every route lookup must run on the main thread after the
 * global router has a default route, or an IllegalStateException is thrown.
 */
package unnamed;

import androidx.mediarouter.media.MediaRouter;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import j$.util.Map$_EL;

public final class RouteVolumeViewHolder implements ItemHolder2 {
    public int pendingVolume;
    public final TimeSource callback;
    /**
     * Item currently bound; bindRoute sets it for visible items and recycle clears it.
     */
    public RouteVolumeItem route;
    public long lastUpdateTime;

    private final View rootView;

    private final Context context;
    public final MediaRouteController controller;
    /**
     * Bound to the main looper, the thread this class requires for router access.
     */
    public final Handler handler;
    private final FlagValues config;
    private final DevicePickerSettings featureFlags;
    /**
     * Only tested for null; the icon map itself is read from the static
     * DefaultMapHolder.defaultMap.
     */
    private final DefaultMapHolder iconProvider;

    /**
     * Picks the icon for a route and tints it blue when the route is selected, secondary text
     * color otherwise. The default route and accessible routes count as this device. Other routes
     * are classed by routeInfo.type: 1 is a TV, 2 a speaker, and anything else a group or a cast
     * device. Example: a non-default, inaccessible route of type 2 yields SPEAKER.
     */
    private final Drawable resolveIcon(RouteItem item) {

        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("The media router service must only be accessed on the application's main thread.");
        }
        GlobalRouter globalRouter = RouteManager.globalRouter;
        if (globalRouter == null) {
            throw new IllegalStateException("getGlobalRouter cannot be called when sGlobal is null");
        }
        MediaRouter.RouteInfo defaultRoute = globalRouter.defaultRoute;
        if (defaultRoute == null) {
            throw new IllegalStateException("There is no default route.  The media router has not yet been fully initialized.");
        }

        MediaRouter.RouteInfo routeInfo = item.routeInfo;

        IconType gsIcon;
        int drawableRes;

        if (defaultRoute != routeInfo && !RouteUtils.isRouteAccessible(routeInfo)) {

            switch (routeInfo.type) {
                case 1:
                    gsIcon = IconType.TV;
                    drawableRes = 2131233236;
                    break;

                case 2:
                    gsIcon = IconType.SPEAKER;
                    drawableRes = 2131233221;
                    break;

                default:
                    if (item.isGroupRoute()) {
                        gsIcon = IconType.GROUP;
                        drawableRes = 2131233219;
                    } else {
                        gsIcon = IconType.CAST;
                        drawableRes = 2131233018;
                    }
                    break;
            }
        } else {
            gsIcon = IconType.THIS_DEVICE;
            drawableRes = 2131233182;
        }

        Drawable gs;
        // With the settings flag on, the icon type is looked up in the map; a missing type maps to
        // 0, gives null and falls through to the fixed drawable. Only the fallback lookup below
        // runs inside the try that turns Resources.NotFoundException into a null return.
        if (featureFlags != null && iconProvider != null && featureFlags.isEnabled()) {
            Context context = this.context;
            int d = ((Number) Map$_EL.getOrDefault(DefaultMapHolder.defaultMap, gsIcon, 0)).intValue();
            gs = d != 0 ? context.getDrawable(d) : null;
        } else {
            gs = null;
        }

        try {
            if (gs == null) {
                gs = context.getDrawable(drawableRes);
            }
            if (gs != null) {
                if (item.selected) {
                    gs.setTint(ThemeColors.resolveColor(context, R.attr.ytThemedBlue));
                } else {
                    gs.setTint(ThemeColors.resolveColor(context, R.attr.ytTextSecondary));
                }
            }

            return gs;
        } catch (Resources.NotFoundException ignored) {
            gs = null;
            return gs;
        }
    }

    private final TextView titleView;
    private final ImageView iconView;
    private final SeekBar volumeSeekBar;
    private final ImageButton muteButton;

    @Override
    public final View getView() {
        return rootView;
    }

    /**
     * Undoes the registration made by bindRoute and forgets the item, so a recycled holder refers
     * to no route.
     */
    @Override
    public final void recycle(HolderRegistry registry) {
        controller.removeItem(route);
        route = null;
    }

    public final void bindRoute(RouteVolumeItem route) {
        // Hidden items return before anything is assigned, leaving the previous route and view
        // contents in place.
        if (route.hidden) {
            return;
        }

        this.route = route;

        RouteItem routeItem = route.route;
        MediaRouter.RouteInfo routeInfo = routeItem.routeInfo;

        // The same three checks as in resolveIcon; they throw before any view changes.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("The media router service must only be accessed on the application's main thread.");
        }

        GlobalRouter globalRouter = RouteManager.globalRouter;
        if (globalRouter == null) {
            throw new IllegalStateException("getGlobalRouter cannot be called when sGlobal is null");
        }

        MediaRouter.RouteInfo defaultRoute = globalRouter.defaultRoute;
        if (defaultRoute == null) {
            throw new IllegalStateException("There is no default route.  The media router has not yet been fully initialized.");
        }

        // Remote route branch; the default route and accessible routes take the else branch as
        // this device.
        if (defaultRoute != routeInfo && !RouteUtils.isRouteAccessible(routeInfo)) {

            titleView.setText(routeItem.routeId);

            Drawable gs;
            if (featureFlags != null && iconProvider != null && featureFlags.isEnabled()) {
                Context context = this.context;
                int intValue = ((Number) Map$_EL.getOrDefault(DefaultMapHolder.defaultMap, IconType.MUTE, 0)).intValue();
                gs = intValue != 0 ? context.getDrawable(intValue) : null;
            } else {
                gs = null;
            }

            // Falls back to the fixed mute drawable; a missing resource leaves the button's image
            // unchanged.
            if (gs == null) {
                try {
                    gs = context.getDrawable(2131233187);
                } catch (Resources.NotFoundException ignored) {
                }
            }
            if (gs != null) {
                ImageButton imageButton = muteButton;
                gs.setTint(ThemeColors.resolveColor(context, R.attr.ytThemedBlue));
                imageButton.setImageDrawable(gs);
            }

            FlagValues config = this.config;
            int counter = config.counter;
            if (counter + 110 >= 0) {
                boolean ignoredEnabled = Flags.state.enabled;
            }
            FlagLoadState flagState = Flags.state;
            boolean stateEnabled = flagState.enabled;
            RequestConfigAccessor provider = config.provider;

            // The mute button is shown when either of the two flags is set
            int flag;
            // Labeled block: if the first flag is boolean true, the block ends with flag 1;
            // otherwise flag takes the second flag's value. valueCase 1 marks a boolean value, and
            // a null provider gives 0. Example: first flag absent and second true gives 1.
            flagCheck: {
                if (provider != null) {
                    ExperimentConfig flags = provider.getConfig().flags;
                    // A missing flags message falls back to the shared default instance.
                    if (flags == null) {
                        flags = ExperimentConfig.DEFAULT_INSTANCE;
                    }
                    ExperimentFlag value = (ExperimentFlag) flags.flags.get(45620291L);
                    if (value != null && value.valueCase == 1 && (Boolean) value.value) {
                        flag = 1;
                        break flagCheck;
                    }
                }
                if (counter + 131 >= 0) {
                    boolean ignoredEnabled = flagState.enabled;
                }
                boolean secondEnabled = flagState.enabled;
                if (provider != null) {
                    ExperimentConfig flags = provider.getConfig().flags;
                    if (flags == null) {
                        flags = ExperimentConfig.DEFAULT_INSTANCE;
                    }
                    ExperimentFlag value = (ExperimentFlag) flags.flags.get(45634818L);
                    flag = (value != null && value.valueCase == 1 && (Boolean) value.value) ? 1 : 0;
                } else {
                    flag = 0;
                }
            }

            View muteView = muteButton;
            if (muteView != null) {
                muteView.setVisibility(1 == flag ? View.VISIBLE : View.GONE);
            }

            // While the mute button is visible, element 210361 is recorded into state.recorded; a
            // null result keeps the old value.
            if (flag != 0) {
                ControllerState state = controller.state;
                Element uiElement = ElementTypes.forId(210361);
                Element result = state.updateElement(state.recorded, uiElement);
                if (result != null) {
                    state.recorded = result;
                }
            }

            // Icon resolution repeats the main-thread and router checks and may return null, in
            // which case the current image stays.
            routeItem = route.route;
            Drawable gs2 = resolveIcon(routeItem);

            if (iconView != null && gs2 != null) {
                iconView.setImageDrawable(gs2);
            }

            counter += 164;
            if (counter >= 0) {
                boolean ignoredEnabled = flagState.enabled;
            }
            boolean thirdEnabled = flagState.enabled;
            if (provider != null) {
                ExperimentConfig flags = provider.getConfig().flags;
                if (flags == null) {
                    flags = ExperimentConfig.DEFAULT_INSTANCE;
                }
                // A true third flag hides the seek bar and returns, skipping listener wiring and
                // controller registration.
                ExperimentFlag hideVolume = (ExperimentFlag) flags.flags.get(45673420L);
                if (hideVolume != null && hideVolume.valueCase == 1 && (Boolean) hideVolume.value) {
                    volumeSeekBar.setVisibility(View.GONE);
                    return;
                }
            }

            SeekBar bar = volumeSeekBar;
            bar.setVisibility(View.VISIBLE);
            Context ctx = context;
            bar.getProgressDrawable().setColorFilter(ThemeColors.resolveColor(ctx, R.attr.ytThemedBlue), PorterDuff.Mode.SRC_IN);
            bar.getThumb().setColorFilter(ThemeColors.resolveColor(ctx, R.attr.ytThemedBlue), PorterDuff.Mode.SRC_IN);

            // A disabled route shows an empty bar, 0 of 100, with the thumb at alpha 75 (about
            // 29%). mutate keeps that alpha from reaching other drawables that share the thumb's
            // state.
            int enabled = route.enabled ? 1 : 0;
            bar.setEnabled(enabled != 0);

            if (enabled == 0) {
                bar.setMax(100);
                bar.setProgress(0);
                bar.getThumb().mutate().setAlpha(75);
            } else {
                bar.getThumb().mutate().setAlpha(255);
                MediaRouter.RouteInfo info = routeItem.routeInfo;
                // The bar mirrors the route's own scale: volumeMax 15 and volume 6 set max 15 and
                // progress 6.
                bar.setMax(info.volumeMax);
                bar.setProgress(info.volume);
                bar.setOnSeekBarChangeListener(new VolumeChangeListener(this, route));
                route.seekBar = bar;

                MediaRouteController ctrl = controller;
                RouteVolumeItem item1 = route;
                if (item1 != null) {
                    // Removes then appends, so the controller list ends with this item. It then
                    // registers a router callback for the item under the controller's callbackKey
                    // with flags 0.
                    ctrl.removeItem(item1);
                    ctrl.items.add(item1);

                    RouteManager router = RouteManager.getInstance(ctrl.context);
                    router.addCallback(ctrl.callbackKey, item1, 0);
                }
                return;
            }
        } else {
            // This device: fixed name and no seek bar; the icon and mute button are left as they
            // were.
            titleView.setText(R.string.remote_this_device_name);
            volumeSeekBar.setVisibility(View.GONE);
        }
    }

    @Override
    public final void bind(ItemState2 itemState, Object item) {
        bindRoute((RouteVolumeItem) item);
    }

    public RouteVolumeViewHolder(Context context, MediaRouteController controller, TimeSource callback, FlagValues config, DevicePickerSettings featureFlags, DefaultMapHolder iconProvider) {
        this.context = context;
        this.controller = controller;
        this.callback = callback;
        this.config = config;
        this.featureFlags = featureFlags;
        this.iconProvider = iconProvider;
        this.lastUpdateTime = 0;
        this.pendingVolume = 0;
        View root = View.inflate(context, R.layout.route_volume_item_view, null);
        this.rootView = root;
        this.titleView = (TextView) root.findViewById(R.id.route_name_view);
        this.iconView = (ImageView) rootView.findViewById(R.id.route_icon_view);
        this.volumeSeekBar = (SeekBar) rootView.findViewById(R.id.volume_seekbar_view);
        this.handler = new Handler(Looper.getMainLooper());
        this.muteButton = (ImageButton) rootView.findViewById(R.id.mute_toggle_button);
        // The mute listener is attached once per holder and receives the controller and context,
        // not the bound route.
        this.muteButton.setOnClickListener(new MuteClickListener(controller, context));
    }
}
