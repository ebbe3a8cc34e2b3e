/*
 * Shows an error or message screen made of a title, a message, an icon or animation, and an
 * optional action button. Content comes from showError or showErrorWithDetails (an UnpluggedError
 * resolved through resources), setContent (a NamedMessage) or setData (a DataRenderer). The layout
 * is inflated lazily by initViews, either at construction when the view is already visible or
 * later through setVisibility(VISIBLE). Before that, each setter stores its value in a pending
 * field, and initViews replays those fields. Call setStyle2 before inflation, because initViews
 * picks the layout from style.styleRes and only inflates once.
 */
package com.google.android.apps.youtube.unplugged.widget;

import android.content.Context;
import android.text.util.Linkify;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.apps.youtube.unplugged.R;
import com.google.android.apps.youtube.unplugged.net.UnpluggedError;

import unnamed.ActionProto;
import unnamed.AnimatedImageBuilder;
import unnamed.AnimationViewBinder;
import unnamed.ButtonStyle;
import unnamed.DataRenderer;
import unnamed.DogfoodAsserts;
import unnamed.ElementType;
import unnamed.ElementTypes;
import unnamed.ElementsDependencies;
import unnamed.ErrorActionClickListener;
import unnamed.ClientErrorInfo;
import unnamed.TextContentBuilder;
import unnamed.ErrorReportEntry;
import unnamed.ErrorReportEntryBuilder;
import unnamed.ErrorScreenStringResolver;
import unnamed.ErrorText;
import unnamed.EventLogger2;
import unnamed.FormattedStringUtils;
import unnamed.ImageOrAnimationSource;
import unnamed.ImpressionBuilder;
import unnamed.ImpressionLog;
import unnamed.InjectedErrorScreenView;
import unnamed.InteractionLogger;
import unnamed.NamedMessage;
import unnamed.PlaybackIconMap;
import unnamed.PlaybackView;
import unnamed.PrefetchHint;
import unnamed.PrefetchHintBuilder;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.GeneratedMessageLite;
import unnamed.StringResolver;
import unnamed.TextContent;
import unnamed.ThemeRequest;
import unnamed.ThemeStyler;
import unnamed.TimeRange2;
import unnamed.UnpluggedIconType;
import unnamed.UnsupportedDeviceClickListener;
import unnamed.ViewUtils;
import unnamed.VisualElementProto;
import unnamed.VisualElementProtoBuilder;
import unnamed.VisualElementRef;

public final class ErrorScreenView extends InjectedErrorScreenView implements PlaybackView {
    /**
     * Supplies the interaction logger that setActionButton binds to an UnpluggedButton action
     * view, so it must be set before an action button is shown.
     */
    public EventLogger2 eventLogger;
    /**
     * Used for icon theming (logger, themeState), mapping an ActionProto to an icon resource
     * (clock), and visual element logging (eventBus).
     */
    public ElementsDependencies dependencies;
    /**
     * Becomes true once initViews has inflated the layout. Every setter checks it to decide
     * whether to write to the views or to a pending field.
     */
    private boolean inflated;
    /**
     * Kept so that a listener given before inflation can be attached by initViews.
     */
    private OnClickListener clickListener;
    /**
     * Pending text for titleView, despite the name; it is replayed by initViews.
     */
    private CharSequence pendingMessage;
    /**
     * Pending text for messageView, with its link flag.
     */
    private ErrorText pendingDetails;
    private CharSequence pendingActionText;
    private OnClickListener pendingActionListener;
    /**
     * Its being non-null marks that a setActionButton call must be replayed after inflation.
     */
    private ImpressionLog pendingActionLog;
    private ImageView iconView;
    private LottieAnimationView animationView;
    private TextView titleView;
    private TextView messageView;
    /**
     * showErrorWithDetails casts this back to ErrorScreenStringResolver to reach this view's
     * resources.
     */
    private final StringResolver stringResolver = new ErrorScreenStringResolver(this);
    /**
     * 0 means no explicit resource. A nonzero value takes precedence over pendingIconType when
     * initViews replays the icon.
     */
    private int pendingIconRes = 0;
    private UnpluggedIconType pendingIconType = UnpluggedIconType.UNPLUGGED_ICON_TYPE_UNKNOWN;
    /**
     * Chooses the layout resource and the settings-specific padding, and WATCH_NEXT makes
     * setIconType request the dark theme.
     */
    private ButtonStyle style = ButtonStyle.DEFAULT;

    public ErrorScreenView(Context context) {
        super(context);
        // 0 is View.VISIBLE. A view that starts hidden defers inflation until
        // setVisibility(VISIBLE).
        if (getVisibility() == 0) {
            initViews(context);
        }
    }

    private final void initViews(Context context) {
        // Guards against a second inflation. The layout resource and padding are therefore fixed
        // by the style in effect at the first call.
        if (!inflated) {
            inflate(context, this.style.styleRes, this);
            iconView = (ImageView) findViewById(R.id.icon);
            animationView = (LottieAnimationView) findViewById(R.id.animation);
            titleView = (TextView) findViewById(R.id.text_title);
            messageView = (TextView) findViewById(R.id.text_message);
            if (this.style != ButtonStyle.SETTINGS) {
                Context context2 = getContext();
                // The header height is cached in the static ViewUtils.counter, where 0 means it
                // has not been read yet. The resource is looked up once and shared by later
                // instances.
                int i = ViewUtils.counter;
                if (i == 0) {
                    i = context2.getResources().getDimensionPixelSize(R.dimen.fullscreen_unplugged_extra_header_height);
                    ViewUtils.counter = i;
                }
                // Non-settings styles push content down by the extra header height, keeping the
                // other padding.
                setPadding(getPaddingLeft(), i, getPaddingRight(), getPaddingBottom());
            } else {
                // The settings style drops margin_group's top margin and gives it extra top
                // padding instead.
                View findViewById = findViewById(R.id.margin_group);
                ((ViewGroup.MarginLayoutParams) findViewById.getLayoutParams()).topMargin = 0;
                findViewById.setPaddingRelative(findViewById.getPaddingStart(), getResources().getDimensionPixelSize(R.dimen.generic_error_view_container_extra_padding_material_modern), findViewById.getPaddingEnd(), findViewById.getPaddingBottom());
            }
            // Attaches the listener stored by setOnClickListener2, which may be null.
            setOnClickListener(this.clickListener);
            ErrorText errorText = pendingDetails;
            if (errorText != null) {
                TextView textView2 = messageView;
                textView2.setText(errorText.text);
                if (errorText.dismissable) {
                    // Mask 1 is Linkify.WEB_URLS, so only web addresses in the message become
                    // links, and only when the dismissable flag is true.
                    Linkify.addLinks(textView2, 1);
                }
            }
            CharSequence charSequence = pendingMessage;
            if (charSequence != null) {
                titleView.setText(charSequence);
            }
            // An explicit icon resource from setContent or setData wins over an icon type from
            // showErrorWithDetails.
            int i2 = pendingIconRes;
            if (i2 != 0) {
                ImageView imageView = iconView;
                if (i2 != 0) {
                    imageView.setImageResource(i2);
                    iconView.setVisibility(0);
                } else {
                    imageView.setVisibility(4);
                }
            } else {
                UnpluggedIconType unpluggedIconType = pendingIconType;
                // UNKNOWN is the initial value and means no icon type was requested. setIconType
                // needs the inflated icon and animation views, so it runs only here or when
                // already inflated.
                if (unpluggedIconType != UnpluggedIconType.UNPLUGGED_ICON_TYPE_UNKNOWN) {
                    setIconType(unpluggedIconType);
                }
            }
            // Set before the pending action is replayed, since setActionButton applies it only
            // once inflated. The pending fields are not cleared afterwards.
            inflated = true;
            if (pendingActionLog != null) {
                setActionButton(pendingActionText, pendingActionListener, pendingActionLog);
            }
        }
    }

    /**
     * Shows the resource and makes the icon visible. A 0 makes the icon INVISIBLE, so it keeps its
     * layout space. Before inflation the value is stored for initViews.
     */
    private final void setIconResource(int i) {
        if (inflated) {
            ImageView imageView = iconView;
            if (i != 0) {
                imageView.setImageResource(i);
                iconView.setVisibility(0);
                return;
            }
            imageView.setVisibility(4);
            return;
        }
        pendingIconRes = i;
    }

    /**
     * Does nothing if the layout has no view with id action. Like title, message and icon, this
     * call is stored for a later inflation. A null listener leaves any earlier listener on the
     * button.
     */
    private final void setActionButton(CharSequence charSequence, OnClickListener onClickListener, ImpressionLog impressionLog) {
        if (!inflated) {
            pendingActionText = charSequence;
            pendingActionListener = onClickListener;
            pendingActionLog = impressionLog;
            return;
        }
        // The action view is looked up on each call, so layouts without R.id.action simply show no
        // button.
        TextView textView = (TextView) findViewById(R.id.action);
        if (textView != null) {
            textView.setVisibility(0);
            // Only an UnpluggedButton receives the impression log and interaction logger. A plain
            // TextView just gets text and listener.
            if (textView instanceof UnpluggedButton) {
                ((UnpluggedButton) textView).bindLogging(impressionLog, this.eventLogger.getInteractionLogger());
            }
            textView.setText(charSequence);
            if (onClickListener != null) {
                textView.setOnClickListener(onClickListener);
            }
        }
    }

    /**
     * Turns an impression log into an action button; a null log adds no button. Bit 4096 of
     * bitField0 decides whether a click listener is created, and bit 64 whether displayText is
     * used. Without bit 4096 the listener is null, so the button keeps any listener it already
     * had. Without bit 64 the label is built from null content.
     */
    private final void bindAction(ImpressionLog impressionLog) {
        CharSequence charSequence;
        if (impressionLog != null) {
            ErrorActionClickListener errorActionClickListener = null;
            if ((impressionLog.bitField0 & 4096) != 0) {
                errorActionClickListener = new ErrorActionClickListener(this, impressionLog);
            }
            if ((impressionLog.bitField0 & 64) != 0) {
                TextContent textContent = impressionLog.displayText;
                if (textContent == null) {
                    textContent = TextContent.DEFAULT_INSTANCE;
                }
                charSequence = FormattedStringUtils.buildSpanned(textContent, null, null, null);
            } else {
                charSequence = FormattedStringUtils.buildSpanned(null, null, null, null);
            }
            setActionButton(charSequence, errorActionClickListener, impressionLog);
        }
    }

    /**
     * Resolves an icon type to an animation or a still image and binds it to animationView and
     * iconView, so it must run only after inflation. A PrefetchHint carries the icon type number
     * as priority. The theme request is dark for WATCH_NEXT and unknown otherwise, and the
     * styler's answer becomes isMuted, which then selects the icon URL and the image resource.
     */
    private final void setIconType(UnpluggedIconType unpluggedIconType) {
        ElementsDependencies elementsDependencies = this.dependencies;
        PrefetchHintBuilder createBuilder = (PrefetchHintBuilder) PrefetchHint.DEFAULT_INSTANCE.createBuilder();
        createBuilder.copyOnWrite();
        PrefetchHint prefetchHint = (PrefetchHint) createBuilder.instance;
        prefetchHint.priority = unpluggedIconType.number;
        prefetchHint.kind |= 1;
        PrefetchHint prefetchHint2 = (PrefetchHint) createBuilder.build();
        ThemeRequest themeRequest = this.style == ButtonStyle.WATCH_NEXT ? ThemeRequest.USER_INTERFACE_THEME_DARK : ThemeRequest.USER_INTERFACE_THEME_UNKNOWN;
        prefetchHint2.getClass();
        ThemeStyler themeStyler = elementsDependencies.logger;
        boolean isDarkTheme = themeStyler.isDarkTheme(themeRequest);
        AnimatedImageBuilder animatedImageBuilder = new AnimatedImageBuilder();
        animatedImageBuilder.isMuted = isDarkTheme;
        animatedImageBuilder.imageId = 0;
        animatedImageBuilder.animationId = null;
        animatedImageBuilder.animationLoop = 0;
        animatedImageBuilder.darkTheme = null;
        animatedImageBuilder.autoPlay = false;
        // 15 is binary 1111, so all four property bits, including bit 8 that the darkTheme check
        // tests, are set before applyIconConfig runs. The exceptions below fire only if that bit
        // is clear afterwards.
        animatedImageBuilder.setFlags = 15;
        ThemeStyler.applyIconConfig(prefetchHint2, animatedImageBuilder);
        if ((animatedImageBuilder.setFlags & 8) == 0) {
            throw new IllegalStateException("Property \"darkTheme\" has not been set");
        }
        String iconUrl = ThemeStyler.getIconUrl(prefetchHint2, animatedImageBuilder.isMuted);
        PlaybackIconMap playbackIconMap = themeStyler.themeState;
        if ((animatedImageBuilder.setFlags & 8) != 0) {
            int unpluggedIconWithExtras = playbackIconMap.getUnpluggedIconWithExtras(prefetchHint2, animatedImageBuilder.isMuted);
            // The URL becomes the animation id and the mapped resource becomes the image id. The
            // binder then decides which of the two views shows and hides the other.
            animatedImageBuilder.animationId = iconUrl;
            animatedImageBuilder.imageId = unpluggedIconWithExtras;
            animatedImageBuilder.setFlags |= 1;
            ImageOrAnimationSource build = animatedImageBuilder.build();
            AnimationViewBinder.bindAnimationOrImage(animationView, iconView, build);
            AnimationViewBinder.setVisibilities(animationView, iconView, build);
            return;
        }
        throw new IllegalStateException("Property \"darkTheme\" has not been set");
    }

    @Override
    public final View getView() {
        return this;
    }

    @Override
    public final void setOnClickListener2(OnClickListener onClickListener) {
        // Stores the listener for initViews and applies it at once only if the layout already
        // exists.
        boolean z = inflated;
        this.clickListener = onClickListener;
        if (z) {
            setOnClickListener(onClickListener);
        }
    }

    @Override
    public final void setStyle2(ButtonStyle buttonStyle) {
        // Changing the style after inflation does not re-inflate, but setIconType still reads it
        // for the WATCH_NEXT dark theme.
        this.style = buttonStyle;
    }

    @Override
    public final void showError(UnpluggedError unpluggedError) {
        // Shows the error without the visual element logging that error details trigger.
        showErrorWithDetails(unpluggedError, null);
    }

    @Override
    public final void showErrorWithDetails(final UnpluggedError unpluggedError, ClientErrorInfo errorDetails) {
        Object[] objArr = new Object[0];
        if (this.style == null) {
            DogfoodAsserts.assertNotNull("You must call setStyle() before setting the error type.", objArr);
        }
        UnpluggedError unpluggedError2 = unpluggedError == null ? new UnpluggedError(0) : unpluggedError;
        StringResolver stringResolver = this.stringResolver;
        Object[] objArr2 = new Object[0];
        ErrorScreenStringResolver errorScreenStringResolver = (ErrorScreenStringResolver) stringResolver;
        ErrorScreenView errorScreenView = errorScreenStringResolver.view;
        String string = errorScreenView.getResources().getString(unpluggedError2.titleRes, objArr2);
        if (inflated) {
            titleView.setText(string);
        } else {
            pendingMessage = string;
        }
        int i = unpluggedError2.messageRes;
        String string2 = i != 0 ? errorScreenView.getResources().getString(i, objArr2) : unpluggedError2.message;
        ErrorText errorText = new ErrorText(string2, false);
        if (inflated) {
            TextView textView = messageView;
            textView.setText(errorText.text);
            if (errorText.dismissable) {
                Linkify.addLinks(textView, 1);
            }
        } else {
            pendingDetails = errorText;
        }
        int type = unpluggedError2.type;
        UnpluggedIconType unpluggedIconType = null;
        // For type 3 the message is set a second time with the link flag true, replacing the plain
        // text so web URLs in it become links.
        if (type == 3) {
            String linkedMessage = i != 0 ? errorScreenView.getResources().getString(i, objArr2) : unpluggedError2.message;
            ErrorText errorText2 = new ErrorText(linkedMessage, true);
            if (inflated) {
                TextView textView2 = messageView;
                textView2.setText(errorText2.text);
                if (errorText2.dismissable) {
                    Linkify.addLinks(textView2, 1);
                }
            } else {
                pendingDetails = errorText2;
            }
            // Builds an action labelled with notify_when_available that clicks through
            // UnsupportedDeviceClickListener. Its impression log holds the same label as a single
            // text run in displayText.
            final String string3 = getContext().getString(R.string.notify_when_available);
            UnsupportedDeviceClickListener unsupportedDeviceClickListener = new UnsupportedDeviceClickListener(this);
            ImpressionBuilder createBuilder = (ImpressionBuilder) ImpressionLog.DEFAULT_INSTANCE.createBuilder();
            String label = getContext().getString(R.string.notify_when_available);
            TextContentBuilder createBuilder2 = (TextContentBuilder) TextContent.DEFAULT_INSTANCE.createBuilder();
            ErrorReportEntryBuilder createBuilder3 = (ErrorReportEntryBuilder) ErrorReportEntry.DEFAULT_INSTANCE.createBuilder();
            // A null label becomes an empty run text rather than a null field.
            String str = label == null ? "" : label;
            createBuilder3.copyOnWrite();
            ErrorReportEntry entry = (ErrorReportEntry) createBuilder3.instance;
            entry.bitField0 |= 1;
            entry.text = str;
            createBuilder2.copyOnWrite();
            TextContent textContent = (TextContent) createBuilder2.instance;
            ErrorReportEntry errorReportEntry = (ErrorReportEntry) createBuilder3.build();
            errorReportEntry.getClass();
            ProtobufList protoList = textContent.runs;
            // Protobuf lite lists may be immutable, so the runs list is copied into a mutable list
            // before the entry is appended.
            if (!protoList.isModifiable()) {
                textContent.runs = GeneratedMessageLite.mutableCopy(protoList);
            }
            textContent.runs.add(errorReportEntry);
            TextContent textContent2 = (TextContent) createBuilder2.build();
            createBuilder.copyOnWrite();
            ImpressionLog impressionLog = (ImpressionLog) createBuilder.instance;
            textContent2.getClass();
            impressionLog.displayText = textContent2;
            // Bit 64 marks displayText as present, the same bit bindAction tests.
            impressionLog.bitField0 |= 64;
            createBuilder.copyOnWrite();
            ImpressionLog impressionLog3 = (ImpressionLog) createBuilder.instance;
            impressionLog3.number = 2;
            impressionLog3.kind = 1;
            // Before inflation the button is stored and shown once the views are inflated.
            setActionButton(string3, unsupportedDeviceClickListener, (ImpressionLog) createBuilder.build());
            unpluggedIconType = UnpluggedIconType.UNPLUGGED_ICON_TYPE_ICE_CREAM;
        } else if (type == 2) {
            unpluggedIconType = UnpluggedIconType.UNPLUGGED_ICON_TYPE_SLOW_CONNECTION;
        } else if (type == 0 || type == 1 || type == 4 || type == 5) {
            unpluggedIconType = UnpluggedIconType.UNPLUGGED_ICON_TYPE_ICE_CREAM;
        }
        if (unpluggedIconType != null) {
            if (inflated) {
                setIconType(unpluggedIconType);
            } else {
                pendingIconType = unpluggedIconType;
            }
        }
        // Logging happens only when details are given and the view is VISIBLE. A visual element
        // with the id from ElementTypes.getLandscape(57269) is added, then a separately built but
        // equal element is logged together with the details.
        if (errorDetails != null && getVisibility() == 0) {
            InteractionLogger interactionLogger = this.dependencies.eventBus.getInteractionLogger();
            ElementType landscape = ElementTypes.getLandscape(57269);
            GeneratedMessageLite defaultInstance = VisualElementProto.DEFAULT_INSTANCE;
            VisualElementProtoBuilder protoBuilder = (VisualElementProtoBuilder) defaultInstance.createBuilder();
            int elementId = landscape.id;
            protoBuilder.copyOnWrite();
            VisualElementProto visualElementProto = (VisualElementProto) protoBuilder.instance;
            visualElementProto.bitField0 |= 2;
            visualElementProto.elementId = elementId;
            VisualElementProto builtProto = (VisualElementProto) protoBuilder.build();
            interactionLogger.addElement(new VisualElementRef(builtProto, null));
            ElementType landscape2 = ElementTypes.getLandscape(57269);
            VisualElementProtoBuilder protoBuilder2 = (VisualElementProtoBuilder) defaultInstance.createBuilder();
            int elementId2 = landscape2.id;
            protoBuilder2.copyOnWrite();
            VisualElementProto visualElementProto2 = (VisualElementProto) protoBuilder2.instance;
            visualElementProto2.bitField0 |= 2;
            visualElementProto2.elementId = elementId2;
            VisualElementProto builtProto2 = (VisualElementProto) protoBuilder2.build();
            interactionLogger.logWithDetails(new VisualElementRef(builtProto2, null), errorDetails);
        }
    }

    @Override
    public final void setContent(NamedMessage namedMessage) {
        Object[] objArr = new Object[0];
        if (namedMessage == null) {
            DogfoodAsserts.assertNotNull("renderer must not be null!", objArr);
        }
        ImpressionLog impressionLog = null;
        // The impression is read only when bit 1 of binaryName is set. A set bit with no
        // impression still yields ImpressionLog.DEFAULT_INSTANCE, which is non-null, so bindAction
        // still adds a button.
        if (((namedMessage.binaryName == null ? TimeRange2.DEFAULT_INSTANCE : namedMessage.binaryName).bitField0 & 1) != 0) {
            TimeRange2 timeRange2 = namedMessage.binaryName;
            if (timeRange2 == null) {
                timeRange2 = TimeRange2.DEFAULT_INSTANCE;
            }
            impressionLog = timeRange2.impression;
            if (impressionLog == null) {
                impressionLog = ImpressionLog.DEFAULT_INSTANCE;
            }
        }
        ActionProto actionProto = namedMessage.moduleName;
        if (actionProto == null) {
            actionProto = ActionProto.DEFAULT_INSTANCE;
        }
        TextContent textContent = namedMessage.title;
        if (textContent == null) {
            textContent = TextContent.DEFAULT_INSTANCE;
        }
        CharSequence buildSpanned = FormattedStringUtils.buildSpanned(textContent, null, null, null);
        TextContent textContent2 = namedMessage.subtitle;
        if (textContent2 == null) {
            textContent2 = TextContent.DEFAULT_INSTANCE;
        }
        CharSequence buildSpanned2 = FormattedStringUtils.buildSpanned(textContent2, null, null, null);
        int iconRes = this.dependencies.clock.toIconRes(actionProto);
        if (iconRes != 0) {
            setIconResource(iconRes);
        }
        if (inflated) {
            titleView.setText(buildSpanned);
        } else {
            pendingMessage = buildSpanned;
        }
        ErrorText errorText = new ErrorText(buildSpanned2, false);
        if (inflated) {
            TextView textView = messageView;
            textView.setText(errorText.text);
            if (errorText.dismissable) {
                Linkify.addLinks(textView, 1);
            }
        } else {
            pendingDetails = errorText;
        }
        bindAction(impressionLog);
    }

    @Override
    public final void setData(DataRenderer dataRenderer) {
        CharSequence buildSpanned;
        CharSequence buildSpanned2;
        Object[] objArr = new Object[0];
        if (dataRenderer == null) {
            DogfoodAsserts.assertNotNull("renderer must not be null!", objArr);
        }
        ImpressionLog impressionLog = null;
        if (((dataRenderer.binaryName == null ? TimeRange2.DEFAULT_INSTANCE : dataRenderer.binaryName).bitField0 & 1) != 0) {
            TimeRange2 timeRange2 = dataRenderer.binaryName;
            if (timeRange2 == null) {
                timeRange2 = TimeRange2.DEFAULT_INSTANCE;
            }
            impressionLog = timeRange2.impression;
            if (impressionLog == null) {
                impressionLog = ImpressionLog.DEFAULT_INSTANCE;
            }
        }
        ActionProto actionProto = dataRenderer.moduleName;
        if (actionProto == null) {
            actionProto = ActionProto.DEFAULT_INSTANCE;
        }
        if ((dataRenderer.bitField0 & 2) != 0) {
            TextContent textContent = dataRenderer.title;
            if (textContent == null) {
                textContent = TextContent.DEFAULT_INSTANCE;
            }
            buildSpanned = FormattedStringUtils.buildSpanned(textContent, null, null, null);
        } else {
            buildSpanned = FormattedStringUtils.buildSpanned(null, null, null, null);
        }
        if ((dataRenderer.bitField0 & 4) != 0) {
            TextContent textContent2 = dataRenderer.subtitle;
            if (textContent2 == null) {
                textContent2 = TextContent.DEFAULT_INSTANCE;
            }
            buildSpanned2 = FormattedStringUtils.buildSpanned(textContent2, null, null, null);
        } else {
            buildSpanned2 = FormattedStringUtils.buildSpanned(null, null, null, null);
        }
        int iconRes = this.dependencies.clock.toIconRes(actionProto);
        if (iconRes != 0) {
            setIconResource(iconRes);
        }
        if (inflated) {
            titleView.setText(buildSpanned);
        } else {
            pendingMessage = buildSpanned;
        }
        ErrorText errorText = new ErrorText(buildSpanned2, false);
        if (inflated) {
            TextView textView = messageView;
            textView.setText(errorText.text);
            if (errorText.dismissable) {
                Linkify.addLinks(textView, 1);
            }
        } else {
            pendingDetails = errorText;
        }
        bindAction(impressionLog);
    }

    @Override
    public final void setVisibility(int i) {
        // Inflation runs before super.setVisibility, so the views exist by the time the screen
        // shows. Only VISIBLE triggers it, and initViews does nothing after the first inflation.
        if (i == 0) {
            initViews(getContext());
        }
        super.setVisibility(i);
    }

    public ErrorScreenView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        // Same deferred inflation as the single-argument constructor.
        if (getVisibility() == 0) {
            initViews(context);
        }
    }

    public ErrorScreenView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        // Same deferred inflation as the single-argument constructor.
        if (getVisibility() == 0) {
            initViews(context);
        }
    }
}
