/*
 * Builds and shows a compact AlertDialog from button models, a title, message texts and optional
 * thumbnail sets, and turns button presses into interaction logs and routed commands. show
 * inflates the layout and fills the avatar, link preview, buttons, title and message. It then
 * creates the dialog, stores it in the inherited dialog field and shows it. negativeButton,
 * positiveButton and extraParams are read by show and by the click handlers, so they must be
 * assigned first. This object is passed as the builder's button and dismiss listener, while the
 * styled layout reports through ActionCallback and NeutralClickListener.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public final class CompactDialogController extends AlertDialogController {
    /**
     * Either model may be null: buildDescription then gives null text, and the matching click
     * handler does nothing.
     */
    public ButtonModel negativeButton;
    public ButtonModel positiveButton;
    private final DialogConfig themeProvider;
    private final CommandRouter endpointContext;
    public final InteractionLogger loggerDispatcher;
    private final StateHolder2 iconResolver;
    private final ImageLoader imageLoader;
    private final TextViewDecorationFactory linkViewFactory;
    /**
     * Copied into every routed command's argument map after the two fixed entries, so a key here
     * overrides them.
     */
    public Map extraParams;

    public CompactDialogController(CommandRouter commandRouter, InteractionLogger interactionLogger, StateHolder2 iconResolver, ImageLoader imageLoader, DialogEventRecorder dialogEventRecorder, DialogConfig dialogConfig, TextViewDecorationFactory textViewDecorationFactory) {
        super(commandRouter, dialogEventRecorder, null);
        Objects.requireNonNull(commandRouter);
        this.endpointContext = commandRouter;
        this.loggerDispatcher = interactionLogger;
        this.iconResolver = iconResolver;
        this.imageLoader = imageLoader;
        this.themeProvider = dialogConfig;
        this.linkViewFactory = textViewDecorationFactory;
    }

    /**
     * Returns the button text as a Spanned when bit 6 (64) of the presence bits is set, using
     * TextContent's default instance for a null text. Returns null for a null button; with the bit
     * clear, null text is passed to buildSpanned.
     */
    private static CharSequence buildDescription(ButtonModel button) {
        TextContent text;
        if (button == null) {
            return null;
        }
        if ((button.presenceBits & 64) != 0) {
            text = button.text;
            if (text == null) {
                text = TextContent.DEFAULT_INSTANCE;
            }
        } else {
            text = null;
        }
        return FormattedStringUtils.buildSpanned(text, null, null, null);
    }

    @Override // unnamed.AlertDialogController
    protected final void onNeutralClick() {
        // Negative button: logs an indexed event when bit 21 (2097152) is set. It then routes the
        // primary command if bit 12 (4096) is set, else the secondary command if bit 13 (8192) is
        // set; with neither bit nothing is routed.
        if (this.negativeButton != null) {
            if ((this.negativeButton.presenceBits & 2097152) != 0) {
                this.loggerDispatcher.logIndexedEvent(3, new TrackedElement(this.negativeButton.trackingParams, null), null);
            }
            if ((this.negativeButton.presenceBits & 4096) != 0) {
                CommandRouter commandRouter = this.owner;
                Command command = this.negativeButton.primaryCommand;
                if (command == null) {
                    // A missing command falls back to Command's default instance rather than
                    // routing null.
                    command = Command.defaultInstance;
                }
                // Each route gets a fresh map: the endpoint tag key mapped to null, the flag key
                // mapped to true, then extraParams laid over them.
                HashMap hashMap = new HashMap();
                hashMap.put("com.google.android.libraries.youtube.innertube.endpoint.tag", null);
                hashMap.put(CommandArgumentKeys.flagKey, true);
                Map map = this.extraParams;
                if (map != null) {
                    hashMap.putAll(map);
                }
                commandRouter.route(command, hashMap);
            } else if ((this.negativeButton.presenceBits & 8192) != 0) {
                CommandRouter commandRouter2 = this.owner;
                Command command2 = this.negativeButton.secondaryCommand;
                if (command2 == null) {
                    command2 = Command.defaultInstance;
                }
                HashMap hashMap2 = new HashMap();
                hashMap2.put("com.google.android.libraries.youtube.innertube.endpoint.tag", null);
                hashMap2.put(CommandArgumentKeys.flagKey, true);
                Map map2 = this.extraParams;
                if (map2 != null) {
                    hashMap2.putAll(map2);
                }
                commandRouter2.route(command2, hashMap2);
            }
        }
    }

    @Override // unnamed.AlertDialogController
    protected final void onPositiveClick() {
        if (this.positiveButton != null) {
            if ((this.positiveButton.presenceBits & 2097152) != 0) {
                this.loggerDispatcher.logIndexedEvent(3, new TrackedElement(this.positiveButton.trackingParams, null), null);
            }
            // The positive button routes only its secondary command (bit 13); a primary command on
            // it is not routed from here.
            if ((this.positiveButton.presenceBits & 8192) != 0) {
                CommandRouter commandRouter = this.owner;
                Command command = this.positiveButton.secondaryCommand;
                if (command == null) {
                    command = Command.defaultInstance;
                }
                HashMap hashMap = new HashMap();
                hashMap.put("com.google.android.libraries.youtube.innertube.endpoint.tag", null);
                hashMap.put(CommandArgumentKeys.flagKey, true);
                Map map = this.extraParams;
                if (map != null) {
                    hashMap.putAll(map);
                }
                commandRouter.route(command, hashMap);
            }
        }
    }

    /**
     * The list argument holds the message texts and must be non-null, since isEmpty is called on
     * it; useStyledButton chooses between the styled single-button layout and the builder's own
     * buttons.
     */
    public final void show(Context context, int layoutId, Spanned spanned, List list, ThumbnailSet avatarThumbnails, ThumbnailSet squareThumbnails, ThumbnailSet previewThumbnails, IconDescriptor iconDescriptor, boolean useStyledButton) {
        Uri previewUri;
        Uri squareUri;
        AlertDialog.Builder dialogBuilder;
        View inflate = LayoutInflater.from(context).inflate(layoutId, null);
        DialogStyleConfig styleConfig = this.themeProvider.styleConfig;
        boolean darkTheme = styleConfig.useDarkTheme();
        boolean wideLayout = styleConfig.useWideLayout();
        dialogBuilder = new ThemedDialogBuilder(context, darkTheme, wideLayout);
        dialogBuilder.setView(inflate);
        TypedValue typedValue = new TypedValue();
        // The theme color, or 0 when it cannot be resolved, later tints the link preview
        // background.
        int orElse = ThemeColors.resolveColor(context.getResources(), context.getTheme(), 2130971024).orElse(0);
        // The avatar and link preview are filled only when avatar thumbnails exist; otherwise the
        // separator is hidden (8 is View.GONE) and the preview container stays as inflated.
        if (avatarThumbnails != null && avatarThumbnails.thumbnails.size() > 0) {
            ImageLoader imageLoader = this.imageLoader;
            ImageView avatarView = (ImageView) inflate.findViewById(R.id.avatar);
            ImageLoadContext imageLoadContext = new ImageLoadContext(avatarView.getContext());
            new ImageViewLoader(imageLoader, imageLoadContext, avatarView).setCandidates(avatarThumbnails);
            View findViewById = inflate.findViewById(R.id.link_preview_container);
            // The preview needs square thumbnails, preview thumbnails and the icon descriptor
            // together; if any of them is null the container is hidden.
            if (squareThumbnails == null || previewThumbnails == null || iconDescriptor == null) {
                findViewById.setVisibility(8);
            } else {
                Resources resources = context.getResources();
                ImageView imageView = (ImageView) inflate.findViewById(R.id.thumbnail);
                Thumbnail previewThumbnail = null;
                // The last thumbnail of each set is used, e.g. index 2 of a three-item set; an
                // empty set or a null URI skips the load and leaves that image view as inflated.
                if (previewThumbnails.thumbnails.size() > 0) {
                    previewThumbnail = (Thumbnail) previewThumbnails.thumbnails.get(previewThumbnails.thumbnails.size() - 1);
                }
                if (previewThumbnail == null) {
                    previewUri = null;
                } else {
                    previewUri = FormatFlags.toUri(previewThumbnail.url);
                }
                if (previewUri != null) {
                    // The load reports to ThumbnailLoadCallback, which shows the bitmap as a
                    // circle.
                    imageLoader.loadUri(previewUri, new ThumbnailLoadCallback(resources, imageView));
                }
                Resources resources2 = context.getResources();
                ImageView imageView2 = (ImageView) inflate.findViewById(R.id.square_thumbnail);
                Thumbnail squareThumbnail = null;
                if (squareThumbnails.thumbnails.size() > 0) {
                    squareThumbnail = (Thumbnail) squareThumbnails.thumbnails.get(squareThumbnails.thumbnails.size() - 1);
                }
                if (squareThumbnail == null) {
                    squareUri = null;
                } else {
                    squareUri = FormatFlags.toUri(squareThumbnail.url);
                }
                if (squareUri != null) {
                    imageLoader.loadUri(squareUri, new ThumbnailLoadCallback(resources2, imageView2));
                }
                ImageView imageView3 = (ImageView) inflate.findViewById(R.id.square_thumbnail_watermark);
                StateHolder2 resolver = this.iconResolver;
                ActionKind actionKind = ActionKind.fromValue(iconDescriptor.kindValue);
                // A kind value that fromValue does not recognize yields null, so UNKNOWN is
                // substituted before the watermark resource is looked up.
                if (actionKind == null) {
                    actionKind = ActionKind.UNKNOWN;
                }
                imageView3.setImageResource(resolver.holder.resourceFor(actionKind));
                Drawable background = findViewById.getBackground();
                PorterDuff.Mode mode = PorterDuff.Mode.SRC_IN;
                if (background != null) {
                    // mutate gives this view its own drawable state, so the tint does not reach
                    // other views sharing the same background drawable.
                    Drawable mutate = background.mutate();
                    mutate.setTint(orElse);
                    mutate.setTintMode(mode);
                }
            }
        } else {
            inflate.findViewById(R.id.separator).setVisibility(8);
        }
        // Styled mode: the single button dismisses with result 2, and the styled text view is
        // bound to the positive model and acts through ActionCallback. The builder's buttons get
        // null text but keep this controller as listener.
        if (useStyledButton) {
            inflate.findViewById(R.id.single_button).setOnClickListener(new NeutralClickListener(this));
            TextView textView = (TextView) inflate.findViewById(R.id.styled_button);
            TextViewButtonBinder binder = this.linkViewFactory.create(textView);
            binder.bind(this.positiveButton, null, null, true);
            binder.actionListener = new ActionCallback(this);
            dialogBuilder.setNegativeButton(null, this);
            dialogBuilder.setPositiveButton(null, this);
        } else {
            // Plain mode: the builder's buttons show each model's text and report presses to this
            // controller.
            dialogBuilder.setNegativeButton(buildDescription(this.negativeButton), this);
            dialogBuilder.setPositiveButton(buildDescription(this.positiveButton), this);
        }
        TextView textView2 = (TextView) inflate.findViewById(R.id.dialog_title);
        textView2.setText(spanned);
        // The title is visible (0) only when the spanned text is non-empty, and gone (8)
        // otherwise.
        textView2.setVisibility(true != TextUtils.isEmpty(spanned) ? 0 : 8);
        TextView textView3 = (TextView) inflate.findViewById(R.id.status_message);
        CommandRouter commandRouter = this.endpointContext;
        CharSequence message;
        // Texts are joined with two line separators between neighbors: entries A, B, C give A,
        // blank line, B, blank line, C. A single entry is used as is, and an empty list leaves the
        // message null.
        if (list.isEmpty()) {
            message = null;
        } else {
            CharSequence concat = TextUtils.concat(System.getProperty("line.separator"), System.getProperty("line.separator"));
            message = null;
            for (TextContent formattedText : (List<TextContent>) list) {
                SpanStyle spanStyle = SpanStyles.create(false);
                // Each entry gets its own span style and a CommandSpanHandler on the endpoint
                // router; LinkMovementMethod below makes those spans respond to taps.
                Spanned buildSpanned = FormattedStringUtils.buildSpanned(formattedText, new CommandSpanHandler(spanStyle, commandRouter), null, null);
                if (message != null) {
                    message = TextUtils.concat(message, concat, buildSpanned);
                } else {
                    message = buildSpanned;
                }
            }
        }
        textView3.setText(message);
        textView3.setMovementMethod(LinkMovementMethod.getInstance());
        AlertDialog create = dialogBuilder.create();
        if (create != null) {
            // Only one dialog is held: calling show while a dialog is still stored throws
            // IllegalStateException before anything is shown.
            if (this.dialog != null) {
                throw new IllegalStateException();
            }
            this.dialog = create;
            this.dialog.setOnDismissListener(this);
            show();
            // After showing, an impression is logged only for the negative button and only when
            // its bit 21 is set.
            if (this.negativeButton != null) {
                ButtonModel button = this.negativeButton;
                if ((button.presenceBits & 2097152) != 0) {
                    InteractionLogger interactionLogger = this.loggerDispatcher;
                    TrackingBytes trackingParams = button.trackingParams;
                    interactionLogger.logImpression(new TrackedElement(trackingParams, null));
                    return;
                }
                return;
            }
            return;
        }
        throw null;
    }
}
