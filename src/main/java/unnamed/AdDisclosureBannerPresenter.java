/*
 * Binds an ad disclosure banner renderer onto its view and reports visibility, impression and
 * click events to an InteractionLogger. bindState is the main path: it decides whether the
 * incoming renderer replaces the held one, fills the view's text, icon, padding and colour from
 * the renderer's count bits, then shows or hides the banner and logs. The held renderer, the
 * hidden and dismissed flags and the view's text are shared state read by the logging and
 * availability methods. Server settings come from serverConfig, which may block on the first
 * config load.
 */
package unnamed;

import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.view.View;
import android.widget.TextView;

import com.google.android.libraries.youtube.ads.player.ui.AdDisclosureBannerView;

import java.util.Objects;

public final class AdDisclosureBannerPresenter extends BaseAdBinder implements View.OnClickListener {
    private AdDisclosureBannerRenderer renderer;
    /**
     * Setting either hidden or dismissed makes isDisclosureAvailable false, so the next bindState
     * hides the banner.
     */
    public boolean hidden;
    public boolean dismissed;
    private final CommandResolver listener;
    private final InteractionLogger commandHandler;
    private final LoadingConfigSource dataSource;

    public AdDisclosureBannerPresenter(
            CommandResolver listener,
            InteractionLogger commandHandler, 
            LoadingConfigSource dataSource
    ) {
        // The base state is built from the default renderer, and requireNonNull throws
        // NullPointerException with the message "Null renderer" if that default is null.
        super(new AdDisclosureBannerStateImpl(Objects.requireNonNull(AdDisclosureBannerRenderer.DEFAULT_INSTANCE, "Null renderer")));
        this.listener = listener;
        this.commandHandler = commandHandler;
        this.dataSource = dataSource;
        this.renderer = AdDisclosureBannerRenderer.DEFAULT_INSTANCE;
    }

    @Override
    public final void bind() {
        throw null;
    }

    /**
     * Logs shown when maybeOnScreen is true and hidden otherwise, using the held renderer's
     * payload or the default payload when it is null.
     */
    public final void dispatchVisibilityCommand(boolean maybeOnScreen) {
        if (maybeOnScreen) {
            commandHandler.logVisibilityShown(
                new InteractionPayload(renderer.payload == null ? AdStateProto.DEFAULT_INSTANCE : renderer.payload), 
                null
            );
            return;
        }
        commandHandler.logVisibilityHidden(
            new InteractionPayload(renderer.payload == null ? AdStateProto.DEFAULT_INSTANCE : renderer.payload), 
            null
        );
    }

    /**
     * The config is read only when the banner is available, so a hidden, dismissed or empty banner
     * never reaches the possibly blocking config load.
     */
    public final void maybeLogImpression() {
        if (this.isDisclosureAvailable()) {
            ServerConfig sc = serverConfig();
            if (sc.impressionLoggingEnabled) {
                AdDisclosureBannerRenderer renderer = this.renderer;
                if ((renderer.count & 2) != 0) {
                    long timestamp = renderer.timestamp;
                }
            }
        }
    }

    /**
     * The view must already be an AdDisclosureBannerView, or the casts below throw
     * ClassCastException.
     */
    public final void bindState(AdDisclosureBannerState state, boolean isHovered) {
        AdDisclosureBannerRenderer newRenderer = state.renderer();
        // The default renderer is only shown when the server config allows it.
        if (newRenderer.equals(AdDisclosureBannerRenderer.DEFAULT_INSTANCE) && !serverConfig().showDefaultDisclosure) {
            return;
        }
        AdStateProto currentPayload = this.renderer.payload;
        AdStateProto incomingPayload = newRenderer.payload;
        // True when the held and incoming payload data are equal, with a null payload compared as
        // the default; rebinding the same ad keeps this true, so the renderer is not swapped and
        // no announcement or impression follows.
        boolean newPayload = (currentPayload == null ? AdStateProto.DEFAULT_INSTANCE : currentPayload).data
                .equals((incomingPayload == null ? AdStateProto.DEFAULT_INSTANCE : incomingPayload).data);
        if (!newPayload) {
            this.renderer = newRenderer;
        }
        boolean isVideoSessionExpired = serverConfig().hideInfoIcon;
        AdDisclosureBannerView bannerView = ((AdDisclosureBannerView) view);
        TextView textView = bannerView.a;
        TextContent builder = newRenderer.bounds == null ? TextContent.DEFAULT_INSTANCE : newRenderer.bounds;
        CharSequence spanned = FormattedStringUtils.buildSpanned(
                builder, null, null, null);
        textView.setText(spanned);
        // Bit 4 of count enables b and the wider end padding unless hideInfoIcon is set; count 5
        // with hideInfoIcon false gives true, count 1 gives false.
        boolean enableViewabilityStudy = (newRenderer.count & 4)
                != 0 && !isVideoSessionExpired;

        bannerView.b.setVisibility(
                1 == ((enableViewabilityStudy) ? 1 : 0) ? 0 : 8);
        int textMargin;
        if (1 == ((enableViewabilityStudy) ? 1 : 0)) {
            textMargin = 2131165321;
        } else {
            textMargin = 2131165318;
        }

        TextView titleView = bannerView.a;
        // Only the end padding changes, taken from the dimension resource picked above; start, top
        // and bottom keep their current values.
        titleView.setPaddingRelative(
                (titleView.getPaddingStart()),
                (bannerView.a.getPaddingTop()),
                (bannerView.getResources().getDimensionPixelSize(textMargin)),
                (bannerView.a.getPaddingBottom()));

        if ((newRenderer.count & 128) != 0) {
            // Bit 128 recolours the layer found by id in c's background with the renderer's size
            // value and stores that layer in d.
            bannerView.d = (GradientDrawable) (((LayerDrawable) bannerView.c.getBackground())
                    .findDrawableByLayerId(2131427489));
            bannerView.d.setColor(newRenderer.size);
        }

        // Bit 2048 sets a content description only when name holds non-whitespace text.
        if ((newRenderer.count & 2048) != 0 && !newRenderer.name.trim().isEmpty()) {
            bannerView.a.setContentDescription((newRenderer.name));
        }

        // b is mirrored around the Y axis in right-to-left layouts and reset otherwise, so a
        // rebind after a direction change undoes the mirror.
        if (bannerView.getResources().getConfiguration().getLayoutDirection() == View.LAYOUT_DIRECTION_RTL) {
            ((bannerView.b)).setRotationY(180.0f);
        } else {
            ((bannerView.b)).setRotationY(0.0f);
        }

        // Must run after setText above, because isDisclosureAvailable checks that a's text is
        // non-empty.
        boolean canDisplay = isHovered && this.isDisclosureAvailable();

        bannerView.setVisibility(
                1 == ((canDisplay) ? 1 : 0) ? 0 : 8);

        if ((newRenderer.count & 4) != 0) {
            ((View) view).setOnClickListener(this);
        }

        // Announces and logs an impression only for changed payload data on a shown banner; by
        // this point this.renderer already holds the new renderer.
        if (!newPayload && canDisplay) {
            AdDisclosureBannerView bannerView2 = ((AdDisclosureBannerView) view);
            CharSequence contentDesc = bannerView2.a.getContentDescription();
            CharSequence text;
            if (contentDesc != null) {
                text = contentDesc;
            } else {
                text = bannerView2.a.getText();
            }
            AccessibilityAnnouncer.announce(bannerView2.getContext(), bannerView2.a, text);
            commandHandler.logImpression(
                new InteractionPayload(this.renderer.payload == null ? AdStateProto.DEFAULT_INSTANCE : this.renderer.payload)
            );
        }

        // An unhovered bind logs hidden even when the payload changed.
        if (!isHovered) {
            commandHandler.logVisibilityHidden(
                new InteractionPayload(this.renderer.payload == null ? AdStateProto.DEFAULT_INSTANCE : this.renderer.payload),
                null
            );
        } else {
            maybeLogImpression();
        }
    }

    @Override
    public final void update(Object data, boolean isHovered) {
        throw null;
    }

    /**
     * Empty text counts as unavailable, alongside the hidden and dismissed flags.
     */
    public final boolean isDisclosureAvailable() {
        return !this.hidden &&
                ((AdDisclosureBannerView) view).a.getText().length() != 0 &&
                !this.dismissed;
    }

    @Override
    public final void onClick(View v) {
        InteractionLogger gestureHandler = this.commandHandler;
        AdStateProto payload = this.renderer.payload == null ? AdStateProto.DEFAULT_INSTANCE : this.renderer.payload;
        // Logs event index 3 with the payload before resolving the renderer's metadata command, or
        // the default command when metadata is null.
        gestureHandler.logIndexedEvent(3, new InteractionPayload(payload), null);
        this.listener.resolve(this.renderer.metadata == null ? Command.defaultInstance : this.renderer.metadata);
    }

    /**
     * Falls back to ServerConfig.DEFAULT_INSTANCE when there is no data source, no config bundle,
     * or a bundle without a server config.
     */
    private ServerConfig serverConfig() {
        LoadingConfigSource dataSource = this.dataSource;
        ServerConfig sc;
        if (dataSource != null) {
            // While the source's config field is still null, each read here goes through
            // awaitConfig and can block the calling thread.
            ConfigBundle config = dataSource.config == null ? awaitConfig(dataSource) : dataSource.config;
            if (config != null) {
                ConfigBundle current = dataSource.config == null ? awaitConfig(dataSource) : dataSource.config;
                sc = current.serverConfig;
                if (sc == null) {
                    sc = ServerConfig.DEFAULT_INSTANCE;
                }
            } else {
                sc = ServerConfig.DEFAULT_INSTANCE;
            }
        } else {
            sc = ServerConfig.DEFAULT_INSTANCE;
        }
        return sc;
    }

    // Blocks until the config stream emits its first value, falling back to the default config.
    private static ConfigBundle awaitConfig(LoadingConfigSource dataSource) {
        bvkf stream = dataSource.configFuture;
        Object fallback = ConfigBundle.DEFAULT_INSTANCE;
        BlockingObserver observer = new BlockingFirstResultObserver();
        try {
            SubscribeHook hook = ErrorReporter6.onSubscribeHook;
            // A NullPointerException passes through unchanged; any other throwable is checked by
            // throwIfFatal, reported to ErrorReporter6.onError, and rethrown as a
            // NullPointerException carrying it as the cause.
            stream.e(observer);
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            Exceptions.throwIfFatal(e);
            ErrorReporter6.onError(e);
            NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            npe.initCause(e);
            throw npe;
        }
        Object value = observer.blockingGet();
        return (ConfigBundle) (value != null ? value : fallback);
    }

}
