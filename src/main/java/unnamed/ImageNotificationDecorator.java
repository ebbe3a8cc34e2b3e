/*
 * Turns a notification payload into a decorated notification builder. It first picks which image
 * kinds the payload needs and collects one URL for each. It then starts loading the https URLs and
 * waits up to 60 seconds for them. Next it applies at most one custom RemoteViews layout (basic
 * thumbnail, shorts or survey), sets the large icon, and finally applies the big-picture,
 * shorts-expanded or big-text style named by the payload's style case. handle wraps this decorator
 * into callback objects and passes them to decorateInternal, which reaches decorateBasicThumbnail,
 * scaleLargeIcon and the static decorateSurvey through those callbacks. Four static maps tie
 * layout-type enums to layout resources, and a type missing from a map switches off its custom
 * layout both when images are chosen and when the views are built.
 */
package unnamed;
import com.google.common.collect.ImmutableSet;

import com.google.common.collect.ImmutableMap;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.format.DateUtils;
import android.util.SparseIntArray;
import android.widget.RemoteViews;

import androidx.core.graphics.drawable.IconCompat;

import com.google.android.libraries.youtube.logging.flogger.PrimesLoggerHolder;
import com.google.android.libraries.youtube.logging.interaction.InteractionLoggingScreen;
import com.google.common.base.Supplier;
import com.google.protobuf.ExtensionRegistryLite;

import java.util.Iterator;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import com.google.protobuf.GeneratedMessageLite;
import com.google.common.base.Optional;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.AbstractMessageLite;

/**
 * Holds only final references set in the constructor. A call to decorateInternal blocks the
 * calling thread for up to 60 seconds while images load, so it runs wherever that wait is
 * acceptable.
 */
final class ImageNotificationDecorator implements NotificationDecorator {
    /**
     * Read twice for basic-thumbnail layouts: when deciding whether to request the
     * CUSTOM_STYLE_THUMBNAIL image, and again in decorateBasicThumbnail to pick the layout
     * resource, so both steps agree on which types are supported.
     */
    private static final ImmutableMap LARGE_THUMBNAIL_LAYOUTS;
    /**
     * Shorts layout lookup, used both to decide whether to request CUSTOM_STYLE_SHORTS_THUMBNAIL
     * and to pick the layout id that decorateForShorts receives.
     */
    private static final ImmutableMap SHORTS_LAYOUTS;
    /**
     * Expanded-shorts layout lookup, used for the EXPANDED_CUSTOM_STYLE_SHORTS_THUMBNAIL request
     * and for style case 34.
     */
    private static final ImmutableMap SHORTS_EXPANDED_LAYOUTS;
    /**
     * Read only by decorateSurvey. A survey layout type with no entry here turns into layout 0,
     * and the survey view is then skipped.
     */
    private static final ImmutableMap SURVEY_LAYOUTS;
    /**
     * Gives the resources, the package name for RemoteViews, the large-icon dimensions and the
     * context for survey PendingIntents.
     */
    public final Context context;
    /**
     * Base intent that is copied for survey options that carry a service endpoint but no
     * navigation endpoint. Those copies are sent as broadcasts.
     */
    public final Intent dismissIntent;
    /**
     * Its config provider supplies the experiment flag that decides how decorateSurvey attaches
     * its view to the builder.
     */
    public final ExperimentContext experimentContext;
    /**
     * Records stage 2 before image loading and stage 3 after it, only for payloads that carry
     * tracking data.
     */
    private final NotificationStageLogger visualLogger;
    /**
     * Receives one loadUri call per https image URL, together with listeners that hold the shared
     * bitmap builder and latch.
     */
    private final ImageLoader imageLoader;
    /**
     * decorateSurvey calls get() on this and casts the result to IconResolverHolder to map option
     * icon types to drawable resources. Guava's Optional.get throws when the value is absent.
     */
    public final Optional imageCacheSupplier;
    /**
     * Receives the InterruptedException raised while waiting for images. Decoration continues
     * after it is reported.
     */
    public final NotificationErrorReporter errorReporter;
    /**
     * Base intent copied for survey options that carry a navigation endpoint. Those copies are
     * sent as activity PendingIntents.
     */
    public final Intent openIntent;
    /**
     * Supplies the current time shown by the basic-thumbnail layout and is passed on to
     * decorateForShorts.
     */
    public final TimeSource clock;
    public static final int NONE;

    /**
     * Entry point. Binds this decorator, the builder and the payload into one callback per custom
     * layout, plus an icon-scaling callback. The survey callback also keeps the navigation key and
     * screen provider. The two new style objects constructed with 0 are filled in only for style
     * case 17 or 35.
     */
    @Override
    public final void handle(NotificationPayload payload, InteractionScreenProvider screenHolder, NotificationKey navigationHandler, anl notification) {
        decorateInternal(notification, payload, new BasicThumbnailDecoration(this, notification, payload), new ShortsDecoration(this, notification, payload), new ShortsExpandedDecoration(this, notification, payload), new SurveyDecoration(this, notification, payload, navigationHandler, screenHolder), new LargeIconScaling(this, payload), new anj(0), new ank(0));
    }

    /**
     * Replaces the notification's view with a survey layout whose option icons fire per-option
     * intents. It does nothing when the layout type is unmapped, and it logs and returns, leaving
     * the builder untouched, when the RemoteViews cannot be inflated.
     */
    public static void decorateSurvey(anl notificationBuilder, NotificationPayload notificationProtos, Context appContext, SurveyRenderer survey, Optional imageCacheSupplier, NotificationKey navigationHandler, Intent dismissIntent, Intent openIntent, InteractionScreenProvider screenHolder, ExperimentContext experimentContext) {
        ImmutableMap surveyLayouts = SURVEY_LAYOUTS;
        // Maps the wire number to an enum: 0 is unknown, 1 and 2 are the two five-scale layouts,
        // and any other number becomes null and then unknown.
        int layoutTypeNumber = survey.layoutType;
        SurveyLayoutType layoutType;
        if (layoutTypeNumber != 0) {
            if (layoutTypeNumber != 1) {
                if (layoutTypeNumber != 2) {
                    layoutType = null;
                } else {
                    layoutType = SurveyLayoutType.NOTIFICATION_SURVEY_LAYOUT_TYPE_FIVE_SCALE_12_PLUS;
                }
            } else {
                layoutType = SurveyLayoutType.NOTIFICATION_SURVEY_LAYOUT_TYPE_FIVE_SCALE;
            }
        } else {
            layoutType = SurveyLayoutType.NOTIFICATION_SURVEY_LAYOUT_TYPE_UNKNOWN;
        }
        SurveyLayoutType resolvedLayoutType = layoutType == null ? SurveyLayoutType.NOTIFICATION_SURVEY_LAYOUT_TYPE_UNKNOWN : layoutType;
        // A missing map entry becomes 0, which the guard below treats as no layout. For example,
        // layoutType 7 resolves to UNKNOWN, which has no entry, so i is 0 and the builder is not
        // changed.
        Object noLayout = 0;
        bapn surveyLayoutMap = (bapn) surveyLayouts;
        Object layout = bapn.m(surveyLayoutMap.c, surveyLayoutMap.d, surveyLayoutMap.e, 0, resolvedLayoutType);
        Integer num = (Integer) (layout != null ? layout : noLayout);
        int i = num;
        if (survey != null && i != 0) {
            // A missing content or identity token falls back to a default instance, so the token
            // extra below is written on every option intent.
            NotificationContent content = notificationProtos.content;
            if (content == null) {
                content = NotificationContent.DEFAULT_INSTANCE;
            }
            AbstractMessageLite identityToken = notificationProtos.identityToken;
            if (identityToken == null) {
                identityToken = bdwh.a;
            }
            // Resolved once before the option loop and shared by every option's icon lookup.
            IconResolverHolder iconResolverHolder = (IconResolverHolder) ((Optional) imageCacheSupplier).get();
            PendingIntentFactory pendingIntentFactory = new PendingIntentFactory(appContext);
            SparseIntArray sparseIntArray = CustomRenderingUtil.DENSITY_ICON_MAP;
            RemoteViews remoteViews;
            // Inflates the layout resource inside this app's package. Any failure is logged and
            // the survey is abandoned before anything is set on the builder.
            try {
                String packageName = appContext.getPackageName();
                remoteViews = new RemoteViews(packageName, num.intValue());
            } catch (Exception e) {
                ((bars) ((bars) ((bars) PrimesLoggerHolder.singletonLogger.d()).i(e)).j("com/google/android/libraries/youtube/notification/push/util/NotificationProcessingCustomRenderingUtil", "decorateForSurvey", 339, "NotificationProcessingCustomRenderingUtil.java")).t("Exception while providing RemoveViews: %s", e);
                return;
            }
            TextContent textContent = content.title;
            // Title and text are formatted once and reused. They are bound into the view here and,
            // when the experiment flag is on, also copied to the builder further down.
            CharSequence o = FormattedStringUtils.buildSpanned(textContent == null ? TextContent.DEFAULT_INSTANCE : textContent, null, null, null);
            remoteViews.setTextViewText(2131428010, o);
            TextContent textContent2 = content.text;
            CharSequence o2 = FormattedStringUtils.buildSpanned(textContent2 == null ? TextContent.DEFAULT_INSTANCE : textContent2, null, null, null);
            remoteViews.setTextViewText(2131428004, o2);
            // The option's position selects its views. DENSITY_ICON_MAP gives the image view and
            // LAYOUT_ICON_MAP the clickable view for index i2. An index with no image-view entry
            // reads 0 and is skipped, so options past the mapped positions are ignored.
            for (int i2 = 0; i2 < survey.options.size(); i2++) {
                ExtendableRenderer option = (ExtendableRenderer) survey.options.get(i2);
                int i3 = CustomRenderingUtil.DENSITY_ICON_MAP.get(i2, 0);
                int i4 = CustomRenderingUtil.LAYOUT_ICON_MAP.get(i2, 0);
                if (i3 != 0) {
                    // Reads the SurveyOptionRenderer extension from the option. The check throws
                    // IllegalArgumentException when the extension is declared for a different
                    // message type than the option.
                    bdhp extension = GeneratedMessageLite.checkIsLite(SurveyOptionRenderer.EXTENSION);
                    if (extension.a != option.getDefaultInstanceForType()) {
                        throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
                    }
                    bdhe extensionSet = option.extensions;
                    bdho extensionDescriptor = extension.d;
                    bdjq fieldSet = extensionSet.b;
                    if (!fieldSet.c && !fieldSet.e) {
                        fieldSet.a();
                    }
                    // A negative index means the extension is not stored. obj is then null, and
                    // the extension's b value is used instead of converting a stored value.
                    int index = fieldSet.b(extensionDescriptor);
                    Object obj;
                    if (index >= 0) {
                        obj = ((bdjn) fieldSet.a[index]).a;
                    } else {
                        obj = null;
                    }
                    // A lazily parsed extension falls back to its raw value.
                    if (obj instanceof bdih) {
                        bdih lazyField = (bdih) obj;
                        try {
                            if (false) {
                                throw (InvalidProtocolBufferException) null;
                            }
                            obj = lazyField.d;
                        } catch (InvalidProtocolBufferException e2) {
                            byte unusedByte = lazyField.b.b;
                            obj = lazyField.a;
                        }
                    }
                    // The option renderer supplies the icon type, the bit flags and the endpoints
                    // used for the click intent.
                    SurveyOptionRenderer optionRenderer = (SurveyOptionRenderer) (obj == null ? extension.b : extension.b(obj));
                    IconSpec icon = optionRenderer.icon;
                    if (icon == null) {
                        icon = IconSpec.DEFAULT_INSTANCE;
                    }
                    // An icon type number that forNumber cannot map becomes UNKNOWN, so the icon
                    // resolver is never handed null.
                    ActionKind iconType = ActionKind.forNumber(icon.iconType);
                    if (iconType == null) {
                        iconType = ActionKind.UNKNOWN;
                    }
                    remoteViews.setImageViewResource(i3, iconResolverHolder.resolver.getIconResource(iconType));
                    // Bit 2 marks a navigation endpoint and bit 4 a service endpoint. An option
                    // with neither still gets its icon, but it gets no click handler, and its
                    // clickable view keeps the visibility set by the layout.
                    int optionFlags = optionRenderer.bitField0;
                    int hasNavigationEndpoint = optionFlags & 2;
                    if ((optionFlags & 4) != 0 || hasNavigationEndpoint != 0) {
                        // Options with bit 2 copy openIntent and are sent as an activity
                        // PendingIntent. Options with only bit 4 copy dismissIntent and are sent as a
                        // broadcast. The copy keeps the shared base intents unmodified.
                        Intent baseIntent = hasNavigationEndpoint != 0 ? openIntent : dismissIntent;
                        Intent intent = new Intent(baseIntent);
                        // The key must be a SimpleNotificationKey, or the cast throws. Its tag, id
                        // and client id are copied into the extras of every option intent.
                        SimpleNotificationKey notificationKey = (SimpleNotificationKey) navigationHandler;
                        intent.putExtra("notification_tag", notificationKey.tag);
                        intent.putExtra("notification_id", notificationKey.id);
                        intent.putExtra("client_id", notificationKey.clientId);
                        if ((optionRenderer.bitField0 & 2) != 0) {
                            NavigationEndpoint navigationEndpoint = optionRenderer.navigationEndpoint;
                            if (navigationEndpoint == null) {
                                navigationEndpoint = NavigationEndpoint.DEFAULT_INSTANCE;
                            }
                            NavigationEndpointUtils.attachNavigationEndpointWithScreen(intent, navigationEndpoint, null, false);
                        }
                        if ((optionRenderer.bitField0 & 4) != 0) {
                            AbstractMessageLite serviceEndpoint = optionRenderer.serviceEndpoint;
                            if (serviceEndpoint == null) {
                                serviceEndpoint = NavigationEndpoint.DEFAULT_INSTANCE;
                            }
                            // A missing service endpoint is replaced by a default
                            // NavigationEndpoint, so the service_endpoint extra is always written
                            // when bit 4 is set.
                            if (serviceEndpoint != null) {
                                intent.putExtra("service_endpoint", serviceEndpoint.toByteArray());
                            }
                        }
                        // identityToken was given a default above, so this extra is present on
                        // every option intent.
                        if (identityToken != null) {
                            intent.putExtra("identity_token", identityToken.toByteArray());
                        }
                        // Bit 8 adds logging data: the current screen wrapped in a Bundle when the
                        // provider returns one, interaction type 1, and the logging directive
                        // bytes, which default to the AdStateProto default instance when unset.
                        if ((optionRenderer.bitField0 & 8) != 0) {
                            InteractionLoggingScreen screen = screenHolder.getScreen();
                            if (screen != null) {
                                Bundle bundle = new Bundle();
                                bundle.putParcelable("interaction_screen_extra", screen);
                                intent.putExtra("interaction_screen_bundle_extra", bundle);
                            }
                            intent.putExtra("interaction_type", 1);
                            AbstractMessageLite loggingDirective = optionRenderer.loggingDirective;
                            if (loggingDirective == null) {
                                loggingDirective = AdStateProto.DEFAULT_INSTANCE;
                            }
                            if (loggingDirective != null) {
                                intent.putExtra("logging_directive", loggingDirective.toByteArray());
                            }
                        }
                        PendingIntent activity;
                        try {
                            // Bit 2 chooses an activity PendingIntent, otherwise a broadcast. The
                            // request code is random in 0..2147483646, so options whose intents
                            // differ only in extras get separate PendingIntents instead of
                            // matching one another.
                            Boolean valueOf = Boolean.valueOf((optionRenderer.bitField0 & 2) != 0);
                            if (valueOf.booleanValue()) {
                                Context context = pendingIntentFactory.context;
                                activity = PendingIntent.getActivity(context, (int) (Math.random() * 2.147483647E9d), IntentUtil.prepareForPendingIntent(intent, 1140850688), 1140850688);
                            } else {
                                Context context2 = pendingIntentFactory.context;
                                activity = PendingIntent.getBroadcast(context2, (int) (Math.random() * 2.147483647E9d), IntentUtil.prepareForPendingIntent(intent, 1140850688), 1140850688);
                            }
                        } catch (Exception e3) {
                            ((bars) ((bars) ((bars) PrimesLoggerHolder.singletonLogger.d()).i(e3)).j("com/google/android/libraries/youtube/notification/push/util/NotificationProcessingCustomRenderingUtil", "decorateForSurvey", 377, "NotificationProcessingCustomRenderingUtil.java")).t("Exception while getting PendingIntent for survey option: %s", e3);
                            // A failure to create one option's PendingIntent is logged and only
                            // that option is skipped. Later options still get their handlers.
                            continue;
                        }
                        // The click handler goes on the view from LAYOUT_ICON_MAP, which is then
                        // made visible with visibility 0.
                        remoteViews.setOnClickPendingIntent(i4, activity);
                        remoteViews.setViewVisibility(i4, 0);
                    }
                }
            }
            if (experimentContext.counter + 17 >= 0) {
                boolean flagEnabled = Flags.state.enabled;
            }
            boolean flagEnabled = Flags.state.enabled;
            // Without a config provider the default attachment at the end is used.
            RequestConfigAccessor configProvider = experimentContext.configProvider;
            if (configProvider != null) {
                ExperimentConfig experimentConfig = configProvider.getConfig().experimentConfig;
                if (experimentConfig == null) {
                    experimentConfig = ExperimentConfig.DEFAULT_INSTANCE;
                }
                // Looks up experiment flag 45666398. Only a flag whose value case is 1 and whose
                // boolean value is true selects the alternate attachment below.
                ExperimentFlag experimentFlag = (ExperimentFlag) experimentConfig.flags.get(45666398L);
                if (experimentFlag == null) {
                    experimentFlag = null;
                }
                if (experimentFlag != null && experimentFlag.valueCase == 1 && (Boolean) experimentFlag.value) {
                    // Under the flag, title and text are cut to 5120 characters before they are
                    // stored in the builder's e and f fields, so a 6000-character title keeps its
                    // first 5120. The view goes into B, m is set to false, and contentView is left
                    // alone.
                    if (o == null) {
                        o = null;
                    } else if (o.length() > 5120) {
                        o = o.subSequence(0, 5120);
                    }
                    notificationBuilder.e = o;
                    if (o2 == null) {
                        o2 = null;
                    } else if (o2.length() > 5120) {
                        o2 = o2.subSequence(0, 5120);
                    }
                    notificationBuilder.f = o2;
                    notificationBuilder.m = false;
                    notificationBuilder.B = remoteViews;
                    return;
                }
            }
            // Default attachment: the survey view becomes both the content view of the builder's G
            // field and the builder's B field.
            notificationBuilder.G.contentView = remoteViews;
            notificationBuilder.B = remoteViews;
        }
    }

    /**
     * Only stores its collaborators. The activity intent is kept as openIntent for survey options
     * that navigate.
     */
    public ImageNotificationDecorator(Context context, Intent openActivityIntent, Intent dismissIntent, TimeSource clock, NotificationStageLogger visualLogger, ImageLoader imageLoader, Optional imageCacheSupplier, NotificationErrorReporter errorReporter, ExperimentContext experimentContext) {
        this.context = context;
        this.openIntent = openActivityIntent;
        this.dismissIntent = dismissIntent;
        this.clock = clock;
        this.visualLogger = visualLogger;
        this.imageLoader = imageLoader;
        this.imageCacheSupplier = imageCacheSupplier;
        this.errorReporter = errorReporter;
        this.experimentContext = experimentContext;
    }

    /**
     * Runs the whole decoration in a fixed order: choose image types, collect their URIs, load the
     * bitmaps, log stages, apply at most one custom layout, set the large icon, then apply the
     * style named by styleCase. A null payload leaves the builder untouched. The callback
     * parameters are cast to the concrete classes built in handle, so other implementations fail
     * with ClassCastException.
     */
    final void decorateInternal(anl notificationBuilder, NotificationPayload notificationProtos, DecorationCallback basicThumbnail, StyleCallback shorts, StyleCallback shortsExpanded, DecorationCallback survey, IconCallback scaleIcon, anj bigPicture, ank bigText) {
        if (notificationProtos != null) {
            // imageTypes is an insertion-ordered Guava set, so LARGE_ICON is always tried first
            // and no type can be added twice.
            ImmutableMap.Builder builder = ImmutableMap.builderWithExpectedSize(4);
            ImmutableSet.Builder imageTypes = new ImmutableSet.Builder();
            imageTypes.add(NotificationImageType.LARGE_ICON);
            // When the style case is not 17, the default BigPictureStyleRenderer has no bits set,
            // so neither big-picture type is requested. Bit 1 requests the picture and bit 2 the
            // separate big large icon.
            if (((notificationProtos.styleCase == 17 ? (BigPictureStyleRenderer) notificationProtos.style : BigPictureStyleRenderer.DEFAULT_INSTANCE).bitField0 & 1) != 0) {
                imageTypes.add(NotificationImageType.BIG_PICTURE);
            }
            if (((notificationProtos.styleCase == 17 ? (BigPictureStyleRenderer) notificationProtos.style : BigPictureStyleRenderer.DEFAULT_INSTANCE).bitField0 & 2) != 0) {
                imageTypes.add(NotificationImageType.BIG_LARGE_ICON);
            }
            // At most one custom thumbnail is requested here, because the break after a mapped
            // basic-thumbnail layout skips the shorts check.
            customStyles: {
                // Bit 0x800 marks a payload that carries an ExtendableRenderer. Its
                // basic-thumbnail and shorts extensions decide which custom thumbnail, if any, is
                // fetched.
                if ((notificationProtos.bitField0 & 0x800) != 0) {
                    ExtendableRenderer renderer = notificationProtos.renderer;
                    if (renderer == null) {
                        renderer = ExtendableRenderer.DEFAULT_INSTANCE;
                    }
                    bdhp extension = GeneratedMessageLite.checkIsLite(BasicThumbnailRenderer.EXTENSION);
                    if (extension.a != renderer.getDefaultInstanceForType()) {
                        throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
                    }
                    // Guarded by extensions.m for the basic-thumbnail descriptor. Inside, the
                    // value is fetched and bit 2 of the BasicThumbnailRenderer decides whether its
                    // layout type is looked up.
                    if (renderer.extensions.m(extension.d)) {
                        bdhp extension2 = GeneratedMessageLite.checkIsLite(BasicThumbnailRenderer.EXTENSION);
                        if (extension2.a != renderer.getDefaultInstanceForType()) {
                            throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
                        }
                        bdhe extensionSet = renderer.extensions;
                        bdho extensionDescriptor = extension2.d;
                        bdjq fieldSet = extensionSet.b;
                        if (!fieldSet.c && !fieldSet.e) {
                            fieldSet.a();
                        }
                        int index = fieldSet.b(extensionDescriptor);
                        Object obj;
                        if (index >= 0) {
                            obj = ((bdjn) fieldSet.a[index]).a;
                        } else {
                            obj = null;
                        }
                        if (obj instanceof bdih) {
                            bdih lazyField = (bdih) obj;
                            obj = lazyField;
                            try {
                                if (false) {
                                    throw (InvalidProtocolBufferException) null;
                                }
                                obj = lazyField.d;
                            } catch (InvalidProtocolBufferException e) {
                                byte unusedByte = lazyField.b.b;
                                obj = lazyField.a;
                            }
                        }
                        // The layout type is read through a fresh extension lookup. An unknown
                        // number becomes BASIC_THUMBNAIL_LAYOUT_TYPE_UNKNOWN, which has no entry
                        // in LARGE_THUMBNAIL_LAYOUTS, so no thumbnail is requested.
                        if ((((BasicThumbnailRenderer) (obj == null ? extension2.b : extension2.b(obj))).bitField0 & 2) != 0) {
                            ImmutableMap largeThumbnailLayouts = LARGE_THUMBNAIL_LAYOUTS;
                            bdhp extension3 = GeneratedMessageLite.checkIsLite(BasicThumbnailRenderer.EXTENSION);
                            if (extension3.a != renderer.getDefaultInstanceForType()) {
                                throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
                            }
                            bdhe extensionSet2 = renderer.extensions;
                            bdho extensionDescriptor2 = extension3.d;
                            bdjq fieldSet2 = extensionSet2.b;
                            if (!fieldSet2.c && !fieldSet2.e) {
                                fieldSet2.a();
                            }
                            int index2 = fieldSet2.b(extensionDescriptor2);
                            Object obj2;
                            if (index2 >= 0) {
                                obj2 = ((bdjn) fieldSet2.a[index2]).a;
                            } else {
                                obj2 = null;
                            }
                            if (obj2 instanceof bdih) {
                                bdih lazyField2 = (bdih) obj2;
                                obj2 = lazyField2;
                                try {
                                    if (false) {
                                        throw (InvalidProtocolBufferException) null;
                                    }
                                    obj2 = lazyField2.d;
                                } catch (InvalidProtocolBufferException e2) {
                                    byte unusedByte2 = lazyField2.b.b;
                                    obj2 = lazyField2.a;
                                }
                            }
                            BasicThumbnailLayoutType a = BasicThumbnailLayoutType.forNumber(((BasicThumbnailRenderer) (obj2 == null ? extension3.b : extension3.b(obj2))).layoutType);
                            BasicThumbnailLayoutType layoutType = a == null ? BasicThumbnailLayoutType.BASIC_THUMBNAIL_LAYOUT_TYPE_UNKNOWN : a;
                            bapn layoutMap = (bapn) largeThumbnailLayouts;
                            Object layout = bapn.m(layoutMap.c, layoutMap.d, layoutMap.e, 0, layoutType);
                            // A mapped layout requests CUSTOM_STYLE_THUMBNAIL and leaves the
                            // block, so no shorts thumbnail is requested for this payload.
                            if ((layout == null ? null : layout) != null) {
                                imageTypes.add(NotificationImageType.CUSTOM_STYLE_THUMBNAIL);
                                break customStyles;
                            }
                        }
                    }
                    // Reached when the basic-thumbnail extension is absent, lacks bit 2 or has an
                    // unmapped layout. The shorts extension then gets the same presence, bit 2 and
                    // layout checks.
                    bdhp shortsExtensionField = ShortsThumbnailRenderer.EXTENSION;
                    bdhp shortsExtension = GeneratedMessageLite.checkIsLite(shortsExtensionField);
                    if (shortsExtension.a != renderer.getDefaultInstanceForType()) {
                        throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
                    }
                    if (renderer.extensions.m(shortsExtension.d)) {
                        bdhp extension6 = GeneratedMessageLite.checkIsLite(shortsExtensionField);
                        if (extension6.a != renderer.getDefaultInstanceForType()) {
                            throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
                        }
                        bdhe extensionSet3 = renderer.extensions;
                        bdho extensionDescriptor3 = extension6.d;
                        bdjq fieldSet3 = extensionSet3.b;
                        if (!fieldSet3.c && !fieldSet3.e) {
                            fieldSet3.a();
                        }
                        int index3 = fieldSet3.b(extensionDescriptor3);
                        Object obj3;
                        if (index3 >= 0) {
                            obj3 = ((bdjn) fieldSet3.a[index3]).a;
                        } else {
                            obj3 = null;
                        }
                        if (obj3 instanceof bdih) {
                            bdih lazyField3 = (bdih) obj3;
                            obj3 = lazyField3;
                            try {
                                if (false) {
                                    throw (InvalidProtocolBufferException) null;
                                }
                                obj3 = lazyField3.d;
                            } catch (InvalidProtocolBufferException e3) {
                                byte unusedByte3 = lazyField3.b.b;
                                obj3 = lazyField3.a;
                            }
                        }
                        if ((((ShortsThumbnailRenderer) (obj3 == null ? extension6.b : extension6.b(obj3))).bitField0 & 2) != 0) {
                            ImmutableMap shortsLayouts = SHORTS_LAYOUTS;
                            bdhp extension7 = GeneratedMessageLite.checkIsLite(ShortsThumbnailRenderer.EXTENSION);
                            if (extension7.a != renderer.getDefaultInstanceForType()) {
                                throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
                            }
                            bdhe extensionSet4 = renderer.extensions;
                            bdho extensionDescriptor4 = extension7.d;
                            bdjq fieldSet4 = extensionSet4.b;
                            if (!fieldSet4.c && !fieldSet4.e) {
                                fieldSet4.a();
                            }
                            int index4 = fieldSet4.b(extensionDescriptor4);
                            Object obj4;
                            if (index4 >= 0) {
                                obj4 = ((bdjn) fieldSet4.a[index4]).a;
                            } else {
                                obj4 = null;
                            }
                            if (obj4 instanceof bdih) {
                                bdih lazyField4 = (bdih) obj4;
                                obj4 = lazyField4;
                                try {
                                    if (false) {
                                        throw (InvalidProtocolBufferException) null;
                                    }
                                    obj4 = lazyField4.d;
                                } catch (InvalidProtocolBufferException e4) {
                                    byte unusedByte4 = lazyField4.b.b;
                                    obj4 = lazyField4.a;
                                }
                            }
                            // Shorts layout numbers map as follows: 0 is unknown, 1 is thumbnail
                            // end, 2 is thumbnail end without header, and anything else is
                            // unknown. Only 1 and 2 are in SHORTS_LAYOUTS, so layoutType 5
                            // requests no shorts thumbnail.
                            int shortsLayoutNumber = ((ShortsThumbnailRenderer) (obj4 == null ? extension7.b : extension7.b(obj4))).layoutType;
                            ShortsLayoutType a2;
                            if (shortsLayoutNumber != 0) {
                                if (shortsLayoutNumber != 1) {
                                    if (shortsLayoutNumber != 2) {
                                        a2 = null;
                                    } else {
                                        a2 = ShortsLayoutType.SHORTS_LAYOUT_TYPE_THUMBNAIL_END_NO_HEADER;
                                    }
                                } else {
                                    a2 = ShortsLayoutType.SHORTS_LAYOUT_TYPE_THUMBNAIL_END;
                                }
                            } else {
                                a2 = ShortsLayoutType.SHORTS_LAYOUT_TYPE_UNKNOWN;
                            }
                            ShortsLayoutType shortsLayoutType = a2 == null ? ShortsLayoutType.SHORTS_LAYOUT_TYPE_UNKNOWN : a2;
                            bapn shortsLayoutMap = (bapn) shortsLayouts;
                            Object shortsLayout = bapn.m(shortsLayoutMap.c, shortsLayoutMap.d, shortsLayoutMap.e, 0, shortsLayoutType);
                            if ((shortsLayout == null ? null : shortsLayout) != null) {
                                imageTypes.add(NotificationImageType.CUSTOM_STYLE_SHORTS_THUMBNAIL);
                            }
                        }
                    }
                }
            }
            // The expanded shorts image is checked outside the labeled block, so it can be
            // requested along with either custom thumbnail. Here the accepted numbers are 0, 1 and
            // 3. A value of 2 falls to unknown and requests nothing.
            if (((notificationProtos.styleCase == 34 ? (ShortsExpandedRenderer) notificationProtos.style : ShortsExpandedRenderer.DEFAULT_INSTANCE).bitField0 & 1) != 0) {
                ImmutableMap shortsExpandedLayouts = SHORTS_EXPANDED_LAYOUTS;
                int expandedLayoutNumber = (notificationProtos.styleCase == 34 ? (ShortsExpandedRenderer) notificationProtos.style : ShortsExpandedRenderer.DEFAULT_INSTANCE).layoutType;
                ShortsExpandedLayoutType a3;
                if (expandedLayoutNumber != 0) {
                    if (expandedLayoutNumber != 1) {
                        if (expandedLayoutNumber != 3) {
                            a3 = null;
                        } else {
                            a3 = ShortsExpandedLayoutType.SHORTS_EXPANDED_LAYOUT_TYPE_THUMBNAIL_END_TWO_TWO;
                        }
                    } else {
                        a3 = ShortsExpandedLayoutType.SHORTS_EXPANDED_LAYOUT_TYPE_THUMBNAIL_END;
                    }
                } else {
                    a3 = ShortsExpandedLayoutType.SHORTS_EXPANDED_LAYOUT_TYPE_UNKNOWN;
                }
                ShortsExpandedLayoutType expandedLayoutType = a3 == null ? ShortsExpandedLayoutType.SHORTS_EXPANDED_LAYOUT_TYPE_UNKNOWN : a3;
                bapn expandedLayoutMap = (bapn) shortsExpandedLayouts;
                Object expandedLayout = bapn.m(expandedLayoutMap.c, expandedLayoutMap.d, expandedLayoutMap.e, 0, expandedLayoutType);
                if ((expandedLayout == null ? null : expandedLayout) != null) {
                    imageTypes.add(NotificationImageType.EXPANDED_CUSTOM_STYLE_SHORTS_THUMBNAIL);
                }
            }
            // Each chosen type is mapped to the URL of the first entry in its ThumbnailDetails. An
            // empty thumbnail list, or a condition that does not hold, leaves uri null, and that
            // type is dropped from the map.
            Iterator it = imageTypes.build().iterator();
            while (it.hasNext()) {
                NotificationImageType imageType = (NotificationImageType) it.next();
                Uri uri = null;
                switch (imageType.ordinal()) {
                    // Ordinal 0 reads the big picture and ordinal 1 the big large icon, each only
                    // under style case 17.
                    case 0:
                        if (notificationProtos.styleCase == 17) {
                            ThumbnailDetails thumbnailDetails = (notificationProtos.styleCase == 17 ? (BigPictureStyleRenderer) notificationProtos.style : BigPictureStyleRenderer.DEFAULT_INSTANCE).bigPicture;
                            if (thumbnailDetails == null) {
                                thumbnailDetails = ThumbnailDetails.DEFAULT_INSTANCE;
                            }
                            Thumbnail thumbnail = thumbnailDetails != null && thumbnailDetails.thumbnails.size() > 0 ? (Thumbnail) thumbnailDetails.thumbnails.get(0) : null;
                            if (thumbnail != null) {
                                uri = UriUtils.parse(thumbnail.url);
                            }
                        }
                        break;
                    case 1:
                        if (notificationProtos.styleCase == 17) {
                            ThumbnailDetails thumbnailDetails2 = (notificationProtos.styleCase == 17 ? (BigPictureStyleRenderer) notificationProtos.style : BigPictureStyleRenderer.DEFAULT_INSTANCE).bigLargeIcon;
                            if (thumbnailDetails2 == null) {
                                thumbnailDetails2 = ThumbnailDetails.DEFAULT_INSTANCE;
                            }
                            Thumbnail thumbnail2 = thumbnailDetails2 != null && thumbnailDetails2.thumbnails.size() > 0 ? (Thumbnail) thumbnailDetails2.thumbnails.get(0) : null;
                            if (thumbnail2 != null) {
                                uri = UriUtils.parse(thumbnail2.url);
                            }
                        }
                        break;
                    // Ordinals 2 and 3 read the basic and shorts renderers through
                    // NotificationExtensions, and each is skipped when its helper returns null.
                    case 2:
                        BasicThumbnailRenderer basicRenderer = NotificationExtensions.getBasicThumbnail(notificationProtos);
                        if (basicRenderer != null) {
                            ThumbnailDetails thumbnailDetails3 = basicRenderer.thumbnail;
                            if (thumbnailDetails3 == null) {
                                thumbnailDetails3 = ThumbnailDetails.DEFAULT_INSTANCE;
                            }
                            Thumbnail thumbnail3 = thumbnailDetails3 != null && thumbnailDetails3.thumbnails.size() > 0 ? (Thumbnail) thumbnailDetails3.thumbnails.get(0) : null;
                            if (thumbnail3 != null) {
                                uri = UriUtils.parse(thumbnail3.url);
                            }
                        }
                        break;
                    case 3:
                        ShortsThumbnailRenderer shortsRenderer = NotificationExtensions.getShortsThumbnail(notificationProtos);
                        if (shortsRenderer != null) {
                            ThumbnailDetails thumbnailDetails4 = shortsRenderer.thumbnail;
                            if (thumbnailDetails4 == null) {
                                thumbnailDetails4 = ThumbnailDetails.DEFAULT_INSTANCE;
                            }
                            Thumbnail thumbnail4 = thumbnailDetails4 != null && thumbnailDetails4.thumbnails.size() > 0 ? (Thumbnail) thumbnailDetails4.thumbnails.get(0) : null;
                            if (thumbnail4 != null) {
                                uri = UriUtils.parse(thumbnail4.url);
                            }
                        }
                        break;
                    // Ordinal 4 reads the content thumbnail, only when payload bit 1 is set.
                    case 4:
                        if ((notificationProtos.bitField0 & 1) != 0) {
                            NotificationContent content = notificationProtos.content;
                            if (content == null) {
                                content = NotificationContent.DEFAULT_INSTANCE;
                            }
                            ThumbnailDetails thumbnailDetails5 = content.thumbnail;
                            if (thumbnailDetails5 == null) {
                                thumbnailDetails5 = ThumbnailDetails.DEFAULT_INSTANCE;
                            }
                            Thumbnail thumbnail5 = thumbnailDetails5 != null && thumbnailDetails5.thumbnails.size() > 0 ? (Thumbnail) thumbnailDetails5.thumbnails.get(0) : null;
                            if (thumbnail5 != null) {
                                uri = UriUtils.parse(thumbnail5.url);
                            }
                        }
                        break;
                    // Ordinal 5 reads the shorts-expanded thumbnail under style case 34.
                    case 5:
                        if (notificationProtos.styleCase == 34) {
                            ThumbnailDetails thumbnailDetails6 = (notificationProtos.styleCase == 34 ? (ShortsExpandedRenderer) notificationProtos.style : ShortsExpandedRenderer.DEFAULT_INSTANCE).thumbnail;
                            if (thumbnailDetails6 == null) {
                                thumbnailDetails6 = ThumbnailDetails.DEFAULT_INSTANCE;
                            }
                            Thumbnail thumbnail6 = thumbnailDetails6 != null && thumbnailDetails6.thumbnails.size() > 0 ? (Thumbnail) thumbnailDetails6.thumbnails.get(0) : null;
                            if (thumbnail6 != null) {
                                uri = UriUtils.parse(thumbnail6.url);
                            }
                        }
                        break;
                }
                if (uri != null) {
                    builder.put(imageType, uri);
                }
            }
            // buildOrThrow throws on duplicate keys. Each type occurs once in the set, so this
            // build cannot hit that case.
            ImmutableMap imageUris = builder.buildOrThrow();
            NotificationStageLogger stageLogger = this.visualLogger;
            // Stage 2 is logged before loading starts and stage 3 after it ends, each only when
            // bit 0x2000 marks tracking data.
            if ((notificationProtos.bitField0 & 0x2000) != 0) {
                NotificationTrackingData trackingData = notificationProtos.trackingData;
                stageLogger.logStage(2, trackingData == null ? NotificationTrackingData.DEFAULT_INSTANCE : trackingData);
            }
            ImageLoader imageLoader = this.imageLoader;
            // builder2 is never written in this method itself. It is handed to every load listener
            // along with the latch and read after the wait, so the bitmap map holds only what was
            // put into it by then.
            ImmutableMap.Builder builder2 = ImmutableMap.builderWithExpectedSize(4);
            int uriCount = imageUris.size();
            bapn bitmaps;
            // With no URIs there is no latch, no loader call and no wait.
            if (uriCount != 0) {
                Object[] entries = imageUris.d;
                bapk entrySet = new bapk(imageUris, entries, 0, uriCount);
                int entryCount = entrySet.e;
                // One latch count per URI. The wait ends early once every count is released and
                // gives up after 60 seconds either way.
                CountDownLatch countDownLatch = new CountDownLatch(entryCount);
                bare entryIterator = entrySet.iterator();
                // Walks the entry list by position and stops when the position reaches the size.
                while (true) {
                    badx indexedIterator = (badx) entryIterator;
                    int position = indexedIterator.b;
                    int size = indexedIterator.a;
                    if (position >= size) {
                        break;
                    }
                    if (position >= size) {
                        throw new NoSuchElementException();
                    }
                    indexedIterator.b = position + 1;
                    Map.Entry entry = (Map.Entry) ((bain) entryIterator).c.get(position);
                    NotificationImageType imageType = (NotificationImageType) entry.getKey();
                    Uri uri = (Uri) entry.getValue();
                    Supplier uriSupplier = UriUtils.URI_SUPPLIER;
                    // Throws NullPointerException for a null URI before its scheme is read.
                    uri.getClass();
                    // Only https URIs are loaded. Any other scheme is logged and its count
                    // released at once, so an http large-icon URL leaves the icon missing without
                    // holding up the wait.
                    if (!"https".equalsIgnoreCase(uri.getScheme())) {
                        ((bars) ((bars) PrimesLoggerHolder.singletonLogger.d()).j("com/google/android/libraries/youtube/notification/push/util/ImageNotificationDecorator", "getNotificationBitmaps", 578, "ImageNotificationDecorator.java")).q("Insecure URL used for notification image, ignoring");
                        countDownLatch.countDown();
                    } else {
                        BitmapCollector bitmapCollector = new BitmapCollector(this, builder2, imageType, countDownLatch);
                        imageLoader.loadUri(uri, new ImageLoadListener(this, builder2, imageType, countDownLatch, imageLoader, uri, bitmapCollector));
                    }
                }
                try {
                    // Blocks the caller for up to 60 seconds. A timeout or an interrupt does not
                    // stop decoration; the steps below go on with whatever bitmaps have arrived.
                    countDownLatch.await(60L, TimeUnit.SECONDS);
                } catch (InterruptedException e5) {
                    this.errorReporter.logLoadImageError("Notification image download was interrupted", e5);
                }
                // A failure recorded in builder2's c field is rethrown both before and after the
                // bitmap map is built.
                baiw deferredThrowable3 = builder2.c;
                if (deferredThrowable3 != null) {
                    throw deferredThrowable3.a();
                }
                bitmaps = bapn.a(builder2.b, builder2.a, builder2);
                baiw deferredThrowable4 = builder2.c;
                if (deferredThrowable4 != null) {
                    throw deferredThrowable4.a();
                }
            } else {
                baiw deferredThrowable3 = builder2.c;
                if (deferredThrowable3 != null) {
                    throw deferredThrowable3.a();
                }
                bitmaps = bapn.a(builder2.b, builder2.a, builder2);
                baiw deferredThrowable4 = builder2.c;
                if (deferredThrowable4 != null) {
                    throw deferredThrowable4.a();
                }
            }
            NotificationStageLogger stageLogger2 = this.visualLogger;
            if ((notificationProtos.bitField0 & 0x2000) != 0) {
                NotificationTrackingData trackingData2 = notificationProtos.trackingData;
                stageLogger2.logStage(3, trackingData2 == null ? NotificationTrackingData.DEFAULT_INSTANCE : trackingData2);
            }
            // EXTRA_ALL_IMAGES_LOADED compares delivered bitmaps with requested URIs: 3 URIs and 2
            // bitmaps give false. It is merged into the builder's w bundle, which is created when
            // absent, and it is not written when no URI was requested.
            int requestedCount = imageUris.size();
            if (requestedCount != 0) {
                boolean allImagesLoaded = bitmaps.e == requestedCount;
                Bundle bundle2 = new Bundle(1);
                bundle2.putBoolean("EXTRA_ALL_IMAGES_LOADED", allImagesLoaded);
                Bundle bundle3 = notificationBuilder.w;
                if (bundle3 == null) {
                    notificationBuilder.w = new Bundle(bundle2);
                } else {
                    bundle3.putAll(bundle2);
                }
            }
            // content falls back to the default instance so the big-picture and big-text steps can
            // read its bits directly.
            NotificationContent contentValue = notificationProtos.content;
            NotificationContent content = contentValue == null ? NotificationContent.DEFAULT_INSTANCE : contentValue;
            BasicThumbnailRenderer basicRenderer = NotificationExtensions.getBasicThumbnail(notificationProtos);
            ShortsThumbnailRenderer shortsRenderer = NotificationExtensions.getShortsThumbnail(notificationProtos);
            // Applies at most one custom layout, tried in the order basic thumbnail, shorts,
            // survey. A basic-thumbnail decoration, or a shorts attempt that succeeds or throws,
            // breaks out, so the survey runs only when neither earlier case took effect.
            customDecoration: {
                // The basic layout is used when the big-picture style sets bit 2 or the SDK is
                // below 31. On SDK 31 and above without that bit, the same thumbnail becomes the
                // builder's icon further down instead.
                if ((((notificationProtos.styleCase == 17 ? (BigPictureStyleRenderer) notificationProtos.style : BigPictureStyleRenderer.DEFAULT_INSTANCE).bitField0 & 2) != 0 || Build.VERSION.SDK_INT < 31) && basicRenderer != null) {
                    int bitmapCount = bitmaps.e;
                    Object[] bitmapEntries = bitmaps.d;
                    Object bitmapKeys = bitmaps.c;
                    NotificationImageType thumbnailType = NotificationImageType.CUSTOM_STYLE_THUMBNAIL;
                    // Needs the thumbnail bitmap to have loaded. Otherwise the shorts case is
                    // tried.
                    Object thumbnailValue = bapn.m(bitmapKeys, bitmapEntries, bitmapCount, 0, thumbnailType);
                    if ((thumbnailValue == null ? null : thumbnailValue) != null) {
                        Object m = bapn.m(bitmapKeys, bitmapEntries, bitmapCount, 0, thumbnailType);
                        Object thumbnailBitmap = m == null ? null : m;
                        BasicThumbnailDecoration basicDecoration = (BasicThumbnailDecoration) basicThumbnail;
                        basicDecoration.pipeline.decorateBasicThumbnail(basicDecoration.notification, basicDecoration.payload, (Bitmap) thumbnailBitmap);
                        break customDecoration;
                    }
                }
                // Needs a shorts renderer, a loaded shorts bitmap and a mapped layout. An unmapped
                // layout falls through to the survey. An exception from decorateForShorts is
                // logged and still ends this step.
                if (shortsRenderer != null) {
                    int bitmapCount = bitmaps.e;
                    Object[] bitmapEntries = bitmaps.d;
                    Object bitmapKeys = bitmaps.c;
                    NotificationImageType shortsType = NotificationImageType.CUSTOM_STYLE_SHORTS_THUMBNAIL;
                    Object shortsValue = bapn.m(bitmapKeys, bitmapEntries, bitmapCount, 0, shortsType);
                    if ((shortsValue == null ? null : shortsValue) != null) {
                        ImmutableMap shortsLayouts = SHORTS_LAYOUTS;
                        int shortsLayoutNumber = shortsRenderer.layoutType;
                        ShortsLayoutType a6;
                        if (shortsLayoutNumber != 0) {
                            if (shortsLayoutNumber != 1) {
                                if (shortsLayoutNumber != 2) {
                                    a6 = null;
                                } else {
                                    a6 = ShortsLayoutType.SHORTS_LAYOUT_TYPE_THUMBNAIL_END_NO_HEADER;
                                }
                            } else {
                                a6 = ShortsLayoutType.SHORTS_LAYOUT_TYPE_THUMBNAIL_END;
                            }
                        } else {
                            a6 = ShortsLayoutType.SHORTS_LAYOUT_TYPE_UNKNOWN;
                        }
                        ShortsLayoutType shortsLayoutType = a6 == null ? ShortsLayoutType.SHORTS_LAYOUT_TYPE_UNKNOWN : a6;
                        bapn shortsLayoutMap = (bapn) shortsLayouts;
                        Object layoutKeys = shortsLayoutMap.c;
                        Object[] layoutEntries = shortsLayoutMap.d;
                        int layoutCount = shortsLayoutMap.e;
                        Object shortsLayout = bapn.m(layoutKeys, layoutEntries, layoutCount, 0, shortsLayoutType);
                        if ((shortsLayout == null ? null : shortsLayout) != null) {
                            try {
                                Object m2 = bapn.m(bitmapKeys, bitmapEntries, bitmapCount, 0, shortsType);
                                Bitmap bitmap = (Bitmap) (m2 == null ? null : m2);
                                int layoutNumber = shortsRenderer.layoutType;
                                ShortsLayoutType a7;
                                if (layoutNumber != 0) {
                                    if (layoutNumber != 1) {
                                        if (layoutNumber != 2) {
                                            a7 = null;
                                        } else {
                                            a7 = ShortsLayoutType.SHORTS_LAYOUT_TYPE_THUMBNAIL_END_NO_HEADER;
                                        }
                                    } else {
                                        a7 = ShortsLayoutType.SHORTS_LAYOUT_TYPE_THUMBNAIL_END;
                                    }
                                } else {
                                    a7 = ShortsLayoutType.SHORTS_LAYOUT_TYPE_UNKNOWN;
                                }
                                Object layoutResourceValue = bapn.m(layoutKeys, layoutEntries, layoutCount, 0, a7 == null ? ShortsLayoutType.SHORTS_LAYOUT_TYPE_UNKNOWN : a7);
                                Integer layoutResource = (Integer) (layoutResourceValue == null ? null : layoutResourceValue);
                                ShortsDecoration shortsDecoration = (ShortsDecoration) shorts;
                                ImageNotificationDecorator pipeline = shortsDecoration.pipeline;
                                anl notification = shortsDecoration.notification;
                                NotificationPayload payload = shortsDecoration.payload;
                                int layoutId = layoutResource;
                                NotificationContent shortsContent = payload.content;
                                CustomRenderingUtil.decorateForShorts(notification, shortsContent == null ? NotificationContent.DEFAULT_INSTANCE : shortsContent, pipeline.context, pipeline.clock, bitmap, layoutId);
                                break customDecoration;
                            } catch (Exception e7) {
                                ((bars) ((bars) ((bars) PrimesLoggerHolder.singletonLogger.d()).i(e7)).j("com/google/android/libraries/youtube/notification/push/util/ImageNotificationDecorator", "decorateInternal", 240, "ImageNotificationDecorator.java")).t("Exception while applying shorts custom decoration: %s", e7);
                                break customDecoration;
                            }
                        }
                    }
                }
                // The survey needs no image. decorateSurvey receives the decorator's intents, icon
                // supplier and experiment context through the callback's pipeline.
                SurveyRenderer surveyRenderer = NotificationExtensions.getSurvey(notificationProtos);
                if (surveyRenderer != null) {
                    SurveyDecoration surveyDecoration = (SurveyDecoration) survey;
                    ImageNotificationDecorator imageNotificationDecorator = surveyDecoration.pipeline;
                    anl surveyNotification = surveyDecoration.notification;
                    NotificationPayload surveyPayload = surveyDecoration.payload;
                    NotificationKey surveyNavigationHandler = surveyDecoration.navigationHandler;
                    InteractionScreenProvider surveyScreenHolder = surveyDecoration.screenHolder;
                    Intent surveyDismissIntent = imageNotificationDecorator.dismissIntent;
                    decorateSurvey(surveyNotification, surveyPayload, imageNotificationDecorator.context, surveyRenderer, imageNotificationDecorator.imageCacheSupplier, surveyNavigationHandler, surveyDismissIntent, imageNotificationDecorator.openIntent, surveyScreenHolder, imageNotificationDecorator.experimentContext);
                }
            }
            // The loaded large icon is reshaped by scaleLargeIcon through the callback. Any
            // exception there discards the bitmap, so the fallback below can apply.
            int largeIconCount = bitmaps.e;
            Object[] largeIconEntries = bitmaps.d;
            Object m3 = bapn.m(bitmaps.c, largeIconEntries, largeIconCount, 0, NotificationImageType.LARGE_ICON);
            Object largeIconValue = m3 == null ? null : m3;
            Context context = this.context;
            Bitmap bitmap2 = (Bitmap) largeIconValue;
            Resources resources = context.getResources();
            if (bitmap2 != null) {
                try {
                    LargeIconScaling iconScaling = (LargeIconScaling) scaleIcon;
                    bitmap2 = iconScaling.pipeline.scaleLargeIcon(iconScaling.payload, bitmap2);
                } catch (Exception e8) {
                    ((bars) ((bars) ((bars) PrimesLoggerHolder.singletonLogger.d()).i(e8)).j("com/google/android/libraries/youtube/notification/push/util/ImageNotificationDecorator", "decorateInternal", 258, "ImageNotificationDecorator.java")).t("Exception while scaling large icon Bitmap: %s", e8);
                    bitmap2 = null;
                }
            }
            // Without a usable large icon, content bit 0x80 asks for a fallback drawable resource.
            // If that resource is not found, the icon stays null.
            if (bitmap2 == null) {
                NotificationContent content3 = notificationProtos.content;
                if (((content3 == null ? NotificationContent.DEFAULT_INSTANCE : content3).bitField0 & 0x80) != 0) {
                    try {
                        bitmap2 = CustomRenderingUtil.drawableToBitmap(resources.getDrawable(2131820573));
                    } catch (Resources.NotFoundException e9) {
                        ((bars) ((bars) ((bars) PrimesLoggerHolder.singletonLogger.d()).i(e9)).j("com/google/android/libraries/youtube/notification/push/util/ImageNotificationDecorator", "decorateInternal", 272, "ImageNotificationDecorator.java")).v("Could not load default drawable: %s%s", 2131820573, e9);
                    }
                }
            }
            int bitmapCount = bitmaps.e;
            Object[] bitmapEntries = bitmaps.d;
            Object bitmapKeys = bitmaps.c;
            Object m4 = bapn.m(bitmapKeys, bitmapEntries, bitmapCount, 0, NotificationImageType.CUSTOM_STYLE_THUMBNAIL);
            Bitmap bitmap3 = (Bitmap) (m4 == null ? null : m4);
            // The builder's i field gets the custom thumbnail on SDK 31 and above when the
            // big-picture style lacks bit 2, which is the case the basic layout skipped. Otherwise
            // it gets the scaled or fallback large icon, or null.
            if (((notificationProtos.styleCase == 17 ? (BigPictureStyleRenderer) notificationProtos.style : BigPictureStyleRenderer.DEFAULT_INSTANCE).bitField0 & 2) == 0 && Build.VERSION.SDK_INT >= 31 && bitmap3 != null) {
                IconCompat iconCompat2 = IconCompat.createWithBitmap(bitmap3);
                notificationBuilder.i = iconCompat2;
            } else {
                IconCompat iconCompat;
                if (bitmap2 == null) {
                    iconCompat = null;
                } else {
                    iconCompat = IconCompat.createWithBitmap(bitmap2);
                }
                notificationBuilder.i = iconCompat;
            }
            int styleCase = notificationProtos.styleCase;
            // Style case 17 builds the big-picture style only when the picture loaded. Without it,
            // the builder's style is left as it was.
            if (styleCase == 17) {
                int styleBitmapCount = bitmaps.e;
                Object[] styleBitmapEntries = bitmaps.d;
                Object styleBitmapKeys = bitmaps.c;
                Object m5 = bapn.m(styleBitmapKeys, styleBitmapEntries, styleBitmapCount, 0, NotificationImageType.BIG_PICTURE);
                Bitmap bitmap4 = (Bitmap) (m5 == null ? null : m5);
                if (bitmap4 != null) {
                    // BIG_LARGE_ICON is present only when bit 2 requested it and its download
                    // finished in time.
                    Object m6 = bapn.m(styleBitmapKeys, styleBitmapEntries, styleBitmapCount, 0, NotificationImageType.BIG_LARGE_ICON);
                    Bitmap bitmap5 = (Bitmap) (m6 == null ? null : m6);
                    IconCompat iconCompat3 = IconCompat.createWithBitmap(bitmap4);
                    bigPicture.a = iconCompat3;
                    // On SDK 31 and above without bit 2, the large icon is reused as the style's b
                    // icon. Otherwise the separately loaded big large icon is used when present. c
                    // is set only when b is assigned.
                    if (((notificationProtos.styleCase == 17 ? (BigPictureStyleRenderer) notificationProtos.style : BigPictureStyleRenderer.DEFAULT_INSTANCE).bitField0 & 2) == 0 && Build.VERSION.SDK_INT >= 31) {
                        IconCompat iconCompat5;
                        if (bitmap2 == null) {
                            iconCompat5 = null;
                        } else {
                            iconCompat5 = IconCompat.createWithBitmap(bitmap2);
                        }
                        bigPicture.b = iconCompat5;
                        bigPicture.c = true;
                    } else if (bitmap5 != null) {
                        IconCompat iconCompat4 = IconCompat.createWithBitmap(bitmap5);
                        bigPicture.b = iconCompat4;
                        bigPicture.c = true;
                    }
                    // Title and text enter the style only when content bits 8 and 0x10 are set.
                    // Each is cut to 5120 characters, so a 6000-character text keeps its first
                    // 5120.
                    TextContent title;
                    if ((content.bitField0 & 8) != 0) {
                        title = content.title;
                        if (title == null) {
                            title = TextContent.DEFAULT_INSTANCE;
                        }
                    } else {
                        title = null;
                    }
                    CharSequence d7 = FormattedStringUtils.buildSpanned(title, null, null, null);
                    if (d7 == null) {
                        d7 = null;
                    } else if (d7.length() > 5120) {
                        d7 = d7.subSequence(0, 5120);
                    }
                    bigPicture.i = d7;
                    TextContent text;
                    if ((content.bitField0 & 0x10) != 0) {
                        text = content.text;
                        if (text == null) {
                            text = TextContent.DEFAULT_INSTANCE;
                        }
                    } else {
                        text = null;
                    }
                    CharSequence d8 = FormattedStringUtils.buildSpanned(text, null, null, null);
                    if (d8 == null) {
                        d8 = null;
                    } else if (d8.length() > 5120) {
                        d8 = d8.subSequence(0, 5120);
                    }
                    bigPicture.j = d8;
                    bigPicture.k = true;
                    // The style is attached only when it is not already the builder's style. It is
                    // then linked back to the builder through h, and the builder's c is called
                    // with it once.
                    if (notificationBuilder.n != bigPicture) {
                        notificationBuilder.n = bigPicture;
                        aoo style = notificationBuilder.n;
                        if (style != null && style.h != notificationBuilder) {
                            style.h = notificationBuilder;
                            anl styleBuilder = style.h;
                            if (styleBuilder != null) {
                                styleBuilder.c(style);
                                return;
                            }
                        }
                    }
                }
            } else if (styleCase == 34) {
                // Style case 34 repeats the layout mapping used when choosing images. The expanded
                // view is applied only when the layout is mapped and its bitmap loaded, and any
                // exception is logged and ends decoration.
                ShortsExpandedRenderer expandedRenderer = (ShortsExpandedRenderer) notificationProtos.style;
                ImmutableMap shortsExpandedLayouts = SHORTS_EXPANDED_LAYOUTS;
                int expandedLayoutNumber = expandedRenderer.layoutType;
                ShortsExpandedLayoutType a8;
                if (expandedLayoutNumber != 0) {
                    if (expandedLayoutNumber != 1) {
                        if (expandedLayoutNumber != 3) {
                            a8 = null;
                        } else {
                            a8 = ShortsExpandedLayoutType.SHORTS_EXPANDED_LAYOUT_TYPE_THUMBNAIL_END_TWO_TWO;
                        }
                    } else {
                        a8 = ShortsExpandedLayoutType.SHORTS_EXPANDED_LAYOUT_TYPE_THUMBNAIL_END;
                    }
                } else {
                    a8 = ShortsExpandedLayoutType.SHORTS_EXPANDED_LAYOUT_TYPE_UNKNOWN;
                }
                ShortsExpandedLayoutType expandedLayoutType = a8 == null ? ShortsExpandedLayoutType.SHORTS_EXPANDED_LAYOUT_TYPE_UNKNOWN : a8;
                bapn expandedLayoutMap = (bapn) shortsExpandedLayouts;
                Object layoutKeys = expandedLayoutMap.c;
                Object[] layoutEntries = expandedLayoutMap.d;
                int layoutCount = expandedLayoutMap.e;
                Object expandedLayout = bapn.m(layoutKeys, layoutEntries, layoutCount, 0, expandedLayoutType);
                if ((expandedLayout == null ? null : expandedLayout) != null) {
                    NotificationImageType expandedType = NotificationImageType.EXPANDED_CUSTOM_STYLE_SHORTS_THUMBNAIL;
                    Object expandedValue = bapn.m(bitmapKeys, bitmapEntries, bitmapCount, 0, expandedType);
                    if ((expandedValue == null ? null : expandedValue) != null) {
                        try {
                            Object m7 = bapn.m(bitmapKeys, bitmapEntries, bitmapCount, 0, expandedType);
                            Bitmap bitmap6 = (Bitmap) (m7 == null ? null : m7);
                            int layoutNumber = expandedRenderer.layoutType;
                            ShortsExpandedLayoutType a9;
                            if (layoutNumber != 0) {
                                if (layoutNumber != 1) {
                                    if (layoutNumber != 3) {
                                        a9 = null;
                                    } else {
                                        a9 = ShortsExpandedLayoutType.SHORTS_EXPANDED_LAYOUT_TYPE_THUMBNAIL_END_TWO_TWO;
                                    }
                                } else {
                                    a9 = ShortsExpandedLayoutType.SHORTS_EXPANDED_LAYOUT_TYPE_THUMBNAIL_END;
                                }
                            } else {
                                a9 = ShortsExpandedLayoutType.SHORTS_EXPANDED_LAYOUT_TYPE_UNKNOWN;
                            }
                            Object layoutResourceValue = bapn.m(layoutKeys, layoutEntries, layoutCount, 0, a9 == null ? ShortsExpandedLayoutType.SHORTS_EXPANDED_LAYOUT_TYPE_UNKNOWN : a9);
                            Integer layoutResource = (Integer) (layoutResourceValue == null ? null : layoutResourceValue);
                            ShortsExpandedDecoration expandedDecoration = (ShortsExpandedDecoration) shortsExpanded;
                            ImageNotificationDecorator pipeline = expandedDecoration.pipeline;
                            anl notification = expandedDecoration.notification;
                            NotificationContent expandedContent = expandedDecoration.payload.content;
                            CustomRenderingUtil.decorateForShortsExpanded(notification, expandedContent == null ? NotificationContent.DEFAULT_INSTANCE : expandedContent, pipeline.context, bitmap6, layoutResource);
                            return;
                        } catch (Exception e11) {
                            ((bars) ((bars) ((bars) PrimesLoggerHolder.singletonLogger.d()).i(e11)).j("com/google/android/libraries/youtube/notification/push/util/ImageNotificationDecorator", "decorateInternal", 304, "ImageNotificationDecorator.java")).t("Exception while creating ShortsExpandedCustomStyle: %s", e11);
                            return;
                        }
                    }
                }
            } else if (styleCase == 35) {
                // Style case 35 sets the title from content bit 8 and the big text from renderer
                // bit 1, each cut to 5120 characters. Unlike case 17, the style is attached even
                // when both are null.
                TextContent title;
                if ((content.bitField0 & 8) != 0) {
                    title = content.title;
                    if (title == null) {
                        title = TextContent.DEFAULT_INSTANCE;
                    }
                } else {
                    title = null;
                }
                CharSequence d10 = FormattedStringUtils.buildSpanned(title, null, null, null);
                if (d10 == null) {
                    d10 = null;
                } else if (d10.length() > 5120) {
                    d10 = d10.subSequence(0, 5120);
                }
                bigText.i = d10;
                TextContent bigTextContent;
                if (((notificationProtos.styleCase == 35 ? (BigTextRenderer) notificationProtos.style : BigTextRenderer.DEFAULT_INSTANCE).bitField0 & 1) != 0) {
                    bigTextContent = (notificationProtos.styleCase == 35 ? (BigTextRenderer) notificationProtos.style : BigTextRenderer.DEFAULT_INSTANCE).bigText;
                    if (bigTextContent == null) {
                        bigTextContent = TextContent.DEFAULT_INSTANCE;
                    }
                } else {
                    bigTextContent = null;
                }
                CharSequence d11 = FormattedStringUtils.buildSpanned(bigTextContent, null, null, null);
                if (d11 == null) {
                    d11 = null;
                } else if (d11.length() > 5120) {
                    d11 = d11.subSequence(0, 5120);
                }
                bigText.a = d11;
                if (notificationBuilder.n != bigText) {
                    notificationBuilder.n = bigText;
                    aoo style = notificationBuilder.n;
                    if (style != null && style.h != notificationBuilder) {
                        style.h = notificationBuilder;
                        anl styleBuilder = style.h;
                        if (styleBuilder != null) {
                            styleBuilder.c(style);
                        }
                    }
                }
            }
        }
    }

    static {
        // Each map below holds exactly two entries and has no UNKNOWN key, so an unknown or
        // unlisted layout number never selects a custom layout.
        NONE = 0;
        // Layout types mapped to the RemoteViews layouts that render them.
        LARGE_THUMBNAIL_LAYOUTS = bapn.a(2, new Object[] {
                BasicThumbnailLayoutType.BASIC_THUMBNAIL_LAYOUT_TYPE_LARGE_THUMBNAIL_END, 2131624123,
                BasicThumbnailLayoutType.BASIC_THUMBNAIL_LAYOUT_TYPE_LARGE_THUMBNAIL_START, 2131624120}, null);
        SHORTS_LAYOUTS = bapn.a(2, new Object[] {
                ShortsLayoutType.SHORTS_LAYOUT_TYPE_THUMBNAIL_END, 2131624757,
                ShortsLayoutType.SHORTS_LAYOUT_TYPE_THUMBNAIL_END_NO_HEADER, 2131624759}, null);
        SHORTS_EXPANDED_LAYOUTS = bapn.a(2, new Object[] {
                ShortsExpandedLayoutType.SHORTS_EXPANDED_LAYOUT_TYPE_THUMBNAIL_END, 2131624758,
                ShortsExpandedLayoutType.SHORTS_EXPANDED_LAYOUT_TYPE_THUMBNAIL_END_TWO_TWO, 2131624760}, null);
        SURVEY_LAYOUTS = bapn.a(2, new Object[] {
                SurveyLayoutType.NOTIFICATION_SURVEY_LAYOUT_TYPE_FIVE_SCALE, 2131624630,
                SurveyLayoutType.NOTIFICATION_SURVEY_LAYOUT_TYPE_FIVE_SCALE_12_PLUS, 2131624631}, null);
    }

    /**
     * Reshapes a loaded large icon by the payload's icon image style. Ordinal 3 returns the bitmap
     * unchanged, ordinal 2 crops a centered square, and any other style, including unknown numbers
     * mapped to the default, scales to the platform large-icon size, stretching it if the aspect
     * ratios differ.
     */
    public final Bitmap scaleLargeIcon(NotificationPayload payload, Bitmap bitmap) {
        Context context = this.context;
        // Read on every call and truncated to whole pixels. For example, a dimension of 64.5 gives
        // 64.
        int dimension = (int) context.getResources().getDimension(android.R.dimen.notification_large_icon_width);
        int dimension2 = (int) context.getResources().getDimension(android.R.dimen.notification_large_icon_height);
        IconImageStyle a = IconImageStyle.forNumber(payload.iconImageStyle);
        if (a == null) {
            a = IconImageStyle.ICON_IMAGE_STYLE_DEFAULT;
        }
        int ordinal = a.ordinal();
        if (ordinal != 2) {
            if (ordinal == 3) {
                return bitmap;
            }
            return Bitmap.createScaledBitmap(bitmap, dimension, dimension2, true);
        } else if (bitmap.getWidth() >= bitmap.getHeight()) {
            return Bitmap.createBitmap(bitmap, (bitmap.getWidth() / 2) - (bitmap.getHeight() / 2), 0, bitmap.getHeight(), bitmap.getHeight());
        } else {
            return Bitmap.createBitmap(bitmap, 0, (bitmap.getHeight() / 2) - (bitmap.getWidth() / 2), bitmap.getWidth(), bitmap.getWidth());
        }
    }

    /**
     * Builds the basic-thumbnail RemoteViews from the payload's BasicThumbnailRenderer and sets it
     * as the content view of the builder's G field. It does nothing when the renderer is missing
     * or its layout is unmapped, and it logs and returns when the view cannot be created.
     */
    public final void decorateBasicThumbnail(anl notificationBuilder, NotificationPayload protos, Bitmap largeIcon) {
        BasicThumbnailRenderer a = NotificationExtensions.getBasicThumbnail(protos);
        if (a != null) {
            BasicThumbnailLayoutType a2 = BasicThumbnailLayoutType.forNumber(a.layoutType);
            if (a2 == null) {
                a2 = BasicThumbnailLayoutType.BASIC_THUMBNAIL_LAYOUT_TYPE_UNKNOWN;
            }
            // Unmapped types, including BASIC_THUMBNAIL_LAYOUT_TYPE_UNKNOWN, end the method here
            // without touching the builder.
            bapn layoutMap = (bapn) LARGE_THUMBNAIL_LAYOUTS;
            Object layoutKeys = layoutMap.c;
            Object[] layoutEntries = layoutMap.d;
            int layoutCount = layoutMap.e;
            Object m = bapn.m(layoutKeys, layoutEntries, layoutCount, 0, a2);
            if ((m == null ? null : m) != null) {
                NotificationContent a3 = protos.content;
                if (a3 == null) {
                    a3 = NotificationContent.DEFAULT_INSTANCE;
                }
                Context context2 = this.context;
                TimeSource clock3 = this.clock;
                Object m2 = bapn.m(layoutKeys, layoutEntries, layoutCount, 0, a2);
                Integer num = (Integer) (m2 == null ? null : m2);
                int intValue = num;
                SparseIntArray sparseIntArray = CustomRenderingUtil.DENSITY_ICON_MAP;
                if (intValue != 0) {
                    RemoteViews remoteViews;
                    try {
                        String packageName = context2.getPackageName();
                        remoteViews = new RemoteViews(packageName, num.intValue());
                    } catch (Exception e) {
                        ((bars) ((bars) ((bars) PrimesLoggerHolder.singletonLogger.d()).i(e)).j("com/google/android/libraries/youtube/notification/push/util/NotificationProcessingCustomRenderingUtil", "decorateInternal", 132, "NotificationProcessingCustomRenderingUtil.java")).t("Exception while creating RemoteViews: %s", e);
                        return;
                    }
                    // The bitmap passed in, which is the loaded custom thumbnail, fills the image
                    // view, and then the shared header is bound.
                    remoteViews.setImageViewBitmap(2131428006, largeIcon);
                    CustomRenderingUtil.bindHeader(context2, remoteViews);
                    TextContent textContent4;
                    // Title and text are bound only when content bits 8 and 0x10 are set.
                    // Otherwise null is formatted and bound.
                    if ((a3.bitField0 & 8) != 0) {
                        textContent4 = a3.title;
                        if (textContent4 == null) {
                            textContent4 = TextContent.DEFAULT_INSTANCE;
                        }
                    } else {
                        textContent4 = null;
                    }
                    remoteViews.setTextViewText(2131428010, FormattedStringUtils.buildSpanned(textContent4, null, null, null));
                    TextContent textContent3;
                    if ((a3.bitField0 & 0x10) != 0) {
                        textContent3 = a3.text;
                        if (textContent3 == null) {
                            textContent3 = TextContent.DEFAULT_INSTANCE;
                        }
                    } else {
                        textContent3 = null;
                    }
                    remoteViews.setTextViewText(2131428000, FormattedStringUtils.buildSpanned(textContent3, null, null, null));
                    remoteViews.setImageViewResource(2131429654, 2131232833);
                    BasicThumbnailLayoutType a4 = BasicThumbnailLayoutType.forNumber(a.layoutType);
                    if (a4 == null) {
                        a4 = BasicThumbnailLayoutType.BASIC_THUMBNAIL_LAYOUT_TYPE_UNKNOWN;
                    }
                    // The timestamp is formatted from the same instant for both arguments, so it
                    // shows the current time of day. Every layout except LARGE_THUMBNAIL_START
                    // shows it; that layout shows it only when showTimestamp is set.
                    if (a4 != BasicThumbnailLayoutType.BASIC_THUMBNAIL_LAYOUT_TYPE_LARGE_THUMBNAIL_START || a.showTimestamp) {
                        long epochMilli = clock3.now().toEpochMilli();
                        remoteViews.setTextViewText(2131428012, DateUtils.formatSameDayTime(epochMilli, epochMilli, 3, 3));
                    }
                    Resources resources = context2.getResources();
                    // Ordinal 1 adds a color filter to the icon view and sets a label string. The
                    // inner ordinal check repeats the outer one.
                    int ordinal = a4.ordinal();
                    int colorMode = 1;
                    if (ordinal == 1) {
                        if (a4.ordinal() == 1) {
                            remoteViews.setInt(2131429654, "setColorFilter", resources.getColor(2131102329));
                        }
                        remoteViews.setTextViewText(2131428011, resources.getString(2132017327));
                    }
                    // colorTheme 0 gives mode 1, 1 gives mode 2, and anything else gives 0. Only
                    // mode 2 recolors the title, timestamp and text views.
                    int colorTheme = a.colorTheme;
                    if (colorTheme != 0) {
                        if (colorTheme != 1) {
                            colorMode = 0;
                        } else {
                            colorMode = 2;
                        }
                    }
                    if (colorMode != 0 && colorMode == 2) {
                        remoteViews.setTextColor(2131428010, resources.getColor(2131103254));
                        remoteViews.setTextColor(2131428012, resources.getColor(2131102368));
                        remoteViews.setTextColor(2131428000, resources.getColor(2131102368));
                    }
                    int i;
                    // Badge case 3 carries a duration in seconds, shown as elapsed time, so 125
                    // becomes 2:05. A value of 0, or any other badge case, removes the view with
                    // visibility 8.
                    if (a.badgeCase == 3) {
                        i = (Integer) a.badge;
                    } else {
                        i = 0;
                    }
                    if (i != 0) {
                        remoteViews.setViewVisibility(2131428007, 0);
                        remoteViews.setTextViewText(2131428007, DateUtils.formatElapsedTime((long) i));
                    } else {
                        remoteViews.setViewVisibility(2131428007, 8);
                    }
                    boolean z;
                    // Cases 6 and 7 each carry a boolean that shows the second badge view. Case 6
                    // true picks the first string and case 7 true the second; otherwise the view
                    // is removed.
                    if (a.badgeCase == 6) {
                        z = (Boolean) a.badge;
                    } else {
                        z = false;
                    }
                    if (z || (a.badgeCase == 7 && (Boolean) a.badge)) {
                        remoteViews.setViewVisibility(2131428008, 0);
                        if (z) {
                            remoteViews.setTextViewText(2131428008, resources.getString(2132017526));
                        } else {
                            remoteViews.setTextViewText(2131428008, resources.getString(2132017527));
                        }
                    } else {
                        remoteViews.setViewVisibility(2131428008, 8);
                    }
                    // Only the content view is replaced. The icon, style and other builder fields
                    // are set by decorateInternal after this returns.
                    notificationBuilder.G.contentView = remoteViews;
                }
            }
        }
    }
}
