/*
 * Builds the system-tray notification for one stored thread as a resumable coroutine, returning a
 * NotificationBuildResult or null when the payload lacks the data to show. It first rejects
 * payloads with an empty title or with message text but no conversation entries, then asks the
 * styler for loaded images. Next it fills a NotificationBuilder from the payload and channel
 * settings, runs the thread-intents and notification-actions coroutines on the poster's background
 * context, and attaches the style built by the poster. The label field records which of the four
 * suspension points to resume from, and the other mutable fields carry locals across each
 * suspension.
 */
package unnamed;

import android.app.Notification;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;

import androidx.core.graphics.drawable.IconCompat;

import com.google.android.libraries.notifications.platform.registration.Gaia;
import com.google.android.libraries.phenotype.client.stable.DeviceFlag$DeviceBooleanBaseFlag;

import googledata.experiments.mobile.gnp_android.features.SystemTray;

import java.util.Iterator;
import java.util.concurrent.atomic.AtomicReferenceArray;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.Result;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

final class NotificationBuilderCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * These five fields hold the in-progress payload, loaded images, builder, channel importance
     * and resolved style across suspensions; each is written just before the label is advanced, so
     * a resumed call can reload them.
     */
    Object payload;
    Object images;
    Object builder;
    Object channelImportance;
    Object style;
    /**
     * 1 when the payload's schedule mode is 2 on SDK 31+ with target SDK 31+, otherwise 0; it is
     * passed as a boolean to both the styler and the poster's buildNotification.
     */
    int permissionState;
    /**
     * Resume point: 0 on first entry, then 1 to 4 after the styler, thread-intents,
     * buildNotification and actions suspensions respectively.
     */
    int label;
    final NotificationPoster helper;
    final Account2 account;
    final StoredThread thread;
    final RegistrationCallback config;
    final boolean silent;
    final EventListener listener;
    final boolean forceRefresh;
    final String tag;

    /**
     * Captures every input the build needs; the same values are copied into each fresh instance
     * made by invoke and create.
     */
    public NotificationBuilderCoroutine(NotificationPoster helper, Account2 account, StoredThread thread, RegistrationCallback config, boolean silent, EventListener listener, boolean forceRefresh, String tag, Continuation continuation) {
        super(2, continuation);
        this.helper = helper;
        this.account = account;
        this.thread = thread;
        this.config = config;
        this.silent = silent;
        this.listener = listener;
        this.forceRefresh = forceRefresh;
        this.tag = tag;
    }

    /**
     * Makes a new instance bound to the given continuation and runs it at once with Unit, so
     * repeated invocations never share resume state.
     */
    @Override
    public final Object invoke(Object column, Object continuation) {
        CoroutineScope coroutineScope = (CoroutineScope) column;
        Continuation continuation2 = (Continuation) continuation;
        return new NotificationBuilderCoroutine(this.helper, this.account, this.thread, this.config, this.silent, this.listener, this.forceRefresh, tag, continuation2).invokeSuspend(Unit.INSTANCE);
    }

    /**
     * Each suspending call below either returns COROUTINE_SUSPENDED, which is passed straight up,
     * or its result, which is fed into the next step. On resumption the awaited value arrives in
     * object, and a Result.Failure is rethrown instead of being used.
     */
    @Override
    public final Object invokeSuspend(Object object) {
        Object result = object;
        Object coroutineSuspension = CoroutineSuspension.COROUTINE_SUSPENDED;
        int label = this.label;
        Object styleObj;
        Object importanceObj;
        Object builderObj;
        Object imagesObj;
        Object payloadObj;

        // The nested labelled blocks let a resumed call jump past completed steps: breaking label4
        // continues at builder setup, label3 at buildNotification, label2 at style attachment, and
        // label1 at the final public-version and promotion step.
        label1:
        {
            label2:
            {
                int permissionState;
                label3:
                {
                    label4:
                    {
                        // First entry. A Result.Failure here carries an exception and is rethrown rather
                        // than treated as a result.
                        if (label == 0) {
                            if (object instanceof Result.Failure) {
                                throw ((Result.Failure) object).exception;
                            }
                            NotificationPoster helper = this.helper;
                            Account2 account = this.account;
                            StoredThread thread = this.thread;
                            NotificationPayload payload = thread.payload;
                            payloadObj = payload;
                            CharSequence title = payload.title;
                            // An empty title rejects the payload only when
                            // NotificationUtils.isEmpty reports it as not empty; otherwise control
                            // reaches the conversation check in the else branch.
                            if (title.length() == 0 && !NotificationUtils.isEmpty(payload)) {
                                String threadId = thread.id;
                                EventBuilder3 eventBuilder = helper.transferControl.createEvent(EventCode.INSUFFICIENT_DATA_NO_TITLE);
                                ClearcutEventRecorder recorder = (ClearcutEventRecorder) eventBuilder;
                                recorder.layoutKind = 2;
                                eventBuilder.setAccount(account);
                                eventBuilder.addThread(thread);
                                // The analytics event is launched on the recorder's own scope
                                // without waiting, so this method returns null whether or not the
                                // recording has finished; a separate INSUFFICIENT_DATA event
                                // tagged with package name and SDK level follows.
                                BuildersKt.launch(recorder.eventBuilder, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ChimeSyncCoroutine(recorder, null));
                                ((XTime) helper.streamzProvider.get())
                                        .recordIndexedEvent(helper.context.getPackageName(), Build.VERSION.SDK_INT, "INSUFFICIENT_DATA");
                            } else {
                                // When the payload's oneof holds case 27, its value is read as
                                // ExtendedInfo; otherwise the default instance is used, and a
                                // missing message falls back to MessageInfo.DEFAULT.
                                MessageInfo message = (payload.oneofCase == 27 ? (ExtendedInfo) payload.oneofValue : ExtendedInfo.DEFAULT).message;
                                CharSequence text = (message == null ? MessageInfo.DEFAULT : message).text;
                                // Building continues when there is no message text or when the
                                // conversation has entries; only non-empty text with an empty
                                // entry list takes the NO_CONVERSATION_MESSAGES rejection after
                                // this block.
                                if (text.length() <= 0 || !(payload.oneofCase == 27 ? (ExtendedInfo) payload.oneofValue : ExtendedInfo.DEFAULT).entries.isEmpty()) {
                                    Context context = helper.context;
                                    // Only schedule mode 2 gives permissionState 1, and only when
                                    // both the device and the app target SDK 31 or higher; for
                                    // example, mode 2 on a device running SDK 30 still yields 0.
                                    if (Build.VERSION.SDK_INT >= 31 && context.getApplicationInfo().targetSdkVersion >= 31) {
                                        ScheduleInfo scheduleInfo = (payload.oneofCase == 7 ? (OptionsInfo) payload.oneofValue : OptionsInfo.DEFAULT).schedule;
                                        switch ((scheduleInfo == null ? ScheduleInfo.DEFAULT : scheduleInfo).mode) {
                                            case 0:
                                                permissionState = 0;
                                                break;
                                            case 1:
                                                permissionState = 0;
                                                break;
                                            case 2:
                                                permissionState = 1;
                                                break;
                                            default:
                                                permissionState = 0;
                                                break;
                                        }
                                    } else {
                                        permissionState = 0;
                                    }
                                    NotificationStyler styler = helper.styler;
                                    RegistrationCallback re = this.config;
                                    this.payload = payloadObj;
                                    this.permissionState = permissionState;
                                    this.label = 1;
                                    // Fields are saved and label is set to 1 before the call, so
                                    // that a suspension resumes with the returned LoadedImages
                                    // arriving as the object argument.
                                    result = styler.buildStyle(account, thread, re, permissionState != 0, this);
                                    if (result != coroutineSuspension) {
                                        break label4;
                                    }
                                    return coroutineSuspension;
                                }
                                String threadId = thread.id;
                                EventBuilder3 eventBuilder = helper.transferControl.createEvent(EventCode.INSUFFICIENT_DATA_NO_CONVERSATION_MESSAGES);
                                ClearcutEventRecorder recorder = (ClearcutEventRecorder) eventBuilder;
                                recorder.layoutKind = 2;
                                eventBuilder.setAccount(account);
                                eventBuilder.addThread(thread);
                                BuildersKt.launch(recorder.eventBuilder, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ChimeSyncCoroutine(recorder, null));
                                ((XTime) helper.streamzProvider.get())
                                        .recordIndexedEvent(helper.context.getPackageName(), Build.VERSION.SDK_INT, "INSUFFICIENT_DATA");
                            }
                            // Both rejection paths arrive here; the account ID is logged as a
                            // number, or as the string NULL when no account is given.
                            basz logBuilder = (basz) NotificationPoster.logger.atWarning();
                            Object accountId;
                            if (account != null) {
                                accountId = Long.valueOf(account.getId());
                            } else {
                                accountId = "NULL";
                            }
                            logBuilder.log("Payload contains insufficient data to display the notification. Account ID [%s], ThreadId [%s].",
                                    accountId, thread.id);
                            return null;
                        }
                        // Dispatches a resumed call by label, restoring only the fields that the
                        // matching step had saved; any value other than 1, 2 or 3 is treated as
                        // the resume after the actions coroutine.
                        if (label != 1) {
                            if (label != 2) {
                                if (label != 3) {
                                    styleObj = this.style;
                                    importanceObj = this.channelImportance;
                                    builderObj = this.builder;
                                    imagesObj = this.images;
                                    payloadObj = this.payload;
                                    if (object instanceof Result.Failure) {
                                        throw ((Result.Failure) object).exception;
                                    }
                                    break label1;
                                }
                                importanceObj = this.channelImportance;
                                builderObj = this.builder;
                                imagesObj = this.images;
                                payloadObj = this.payload;
                                if (object instanceof Result.Failure) {
                                    throw ((Result.Failure) object).exception;
                                }
                                break label2;
                            }
                            permissionState = this.permissionState;
                            importanceObj = this.channelImportance;
                            builderObj = this.builder;
                            imagesObj = this.images;
                            payloadObj = this.payload;
                            if (object instanceof Result.Failure) {
                                throw ((Result.Failure) object).exception;
                            }
                            break label3;
                        }
                        permissionState = this.permissionState;
                        payloadObj = this.payload;
                        if (object instanceof Result.Failure) {
                            throw ((Result.Failure) object).exception;
                        }
                    }
                    // Reached either straight after buildStyle or on resume at label 1; in both
                    // cases result holds the LoadedImages.
                    NotificationPoster helper = this.helper;
                    LoadedImages loadedImages = (LoadedImages) result;
                    Context context = helper.context;
                    NotificationBuilder notificationBuilder = new NotificationBuilder(context, null);
                    NotificationPayload payload = (NotificationPayload) payloadObj;
                    String title = payload.title;
                    CharSequence titleText = title;
                    SystemTrayFlagsHolder systemTrayFlags = SystemTray.instance.flagsHolder;
                    AtomicReferenceArray cachedFlags = SystemTrayFlagsHolder.cachedFlags;
                    Object cachedTitleFlag = cachedFlags.get(0);
                    // Title and body both read flag slot 0, so they share one HTML-parsing
                    // decision; when the slot is empty a new boolean flag is created with a
                    // default of true.
                    DeviceFlag$DeviceBooleanBaseFlag titleFlag = (DeviceFlag$DeviceBooleanBaseFlag) (cachedTitleFlag == null
                            ? SystemTrayFlagsHolder.flagFactory.createBooleanFlag(0, "45748079", true) : cachedTitleFlag);
                    int titleFlagVersion = titleFlag.c;
                    boolean htmlTitle;
                    if (titleFlagVersion != -1 && titleFlagVersion >= titleFlag.d.b) {
                        htmlTitle = titleFlag.b;
                    } else {
                        htmlTitle = (Boolean) titleFlag.ef(titleFlag, null);
                    }
                    if (htmlTitle) {
                        titleText = Html.fromHtml(title, 63);
                    }
                    // Title, body, subtext and ticker are all capped at 5120 characters; for
                    // example, a 6000-character title keeps only its first 5120 characters.
                    notificationBuilder.contentTitle = titleText.length() > 5120 ? titleText.subSequence(0, 5120) : titleText;
                    String body = payload.body;
                    CharSequence bodyText = body;
                    Object cachedBodyFlag = cachedFlags.get(0);
                    DeviceFlag$DeviceBooleanBaseFlag bodyFlag = (DeviceFlag$DeviceBooleanBaseFlag) (cachedBodyFlag == null
                            ? SystemTrayFlagsHolder.flagFactory.createBooleanFlag(0, "45748079", true) : cachedBodyFlag);
                    int bodyFlagVersion = bodyFlag.c;
                    boolean htmlBody;
                    if (bodyFlagVersion != -1 && bodyFlagVersion >= bodyFlag.d.b) {
                        htmlBody = bodyFlag.b;
                    } else {
                        htmlBody = (Boolean) bodyFlag.ef(bodyFlag, null);
                    }
                    if (htmlBody) {
                        bodyText = Html.fromHtml(body, 63);
                    }
                    notificationBuilder.contentText = bodyText.length() > 5120 ? bodyText.subSequence(0, 5120) : bodyText;
                    // A decoded priority of 0 is replaced by 1 before it is mapped to a
                    // notification priority.
                    int priority = PayloadPriority.fromValue(payload.priority);
                    notificationBuilder.priority = NotificationUtils.toNotificationPriority(priority == 0 ? 1 : priority);
                    Notification notification = notificationBuilder.notification;
                    notification.flags |= 8;
                    NotificationConfigProvider configProvider = helper.configProvider;
                    notification.icon = 2131232833;
                    Account2 account = this.account;
                    StoredThread thread = this.thread;
                    NotificationPayload threadPayload = thread.payload;
                    CharSequence subText;
                    // The subtext comes from the thread's own payload only when bit 0x20000 marks
                    // it as present; otherwise no subtext is set.
                    if ((threadPayload.bitField0 & 0x20000) != 0) {
                        subText = threadPayload.subText;
                    } else {
                        if (account != null) {
                            boolean isGaia = account.getRepresentation() instanceof Gaia;
                        }
                        subText = null;
                    }
                    if (subText != null && subText.length() != 0) {
                        notificationBuilder.subText = subText.length() > 5120 ? subText.subSequence(0, 5120) : subText;
                    }
                    CharSequence ticker = payload.tickerText;
                    // The ticker is set only when it is non-empty, so an empty ticker leaves the
                    // notification's existing value unchanged.
                    if (ticker.length() > 0) {
                        CharSequence tickerText = payload.tickerText;
                        if (tickerText != null && tickerText.length() > 5120) {
                            tickerText = tickerText.subSequence(0, 5120);
                        }
                        notification.tickerText = tickerText;
                    }
                    ChannelResolver channelResolver = helper.channelResolver;
                    // The channel is found by a linear search for a matching ID; importance stays
                    // null when the thread has no channel ID or no listed channel matches.
                    String channelId = channelResolver.getChannelId(thread);
                    ChannelImportance channelImportance;
                    if (channelId != null) {
                        Iterator iterator = channelResolver.getChannels().iterator();
                        Object candidate;
                        do {
                            if (!iterator.hasNext()) {
                                candidate = null;
                                break;
                            }
                            candidate = iterator.next();
                        } while (!((NotificationChannelInfo) candidate).getId().equals(channelId));
                        NotificationChannelInfo channel = (NotificationChannelInfo) candidate;
                        if (channel != null) {
                            channelImportance = channel.getImportance();
                        } else {
                            channelImportance = null;
                        }
                    } else {
                        channelImportance = null;
                    }
                    boolean highImportance = channelImportance == ChannelImportance.IMPORTANCE_HIGH
                            || channelImportance == ChannelImportance.IMPORTANCE_MAX;
                    NotificationFlags flags = payload.flags;
                    // Bit 0x10 is set only when the payload is neither persistent nor on a high-
                    // or max-importance channel, and cleared explicitly in every other case.
                    if (!(flags == null ? NotificationFlags.DEFAULT : flags).persistent && !highImportance) {
                        notification.flags |= 0x10;
                    } else {
                        notification.flags &= ~0x10;
                    }
                    if ((flags == null ? NotificationFlags.DEFAULT : flags).highPriority) {
                        notification.flags |= 2;
                    }
                    // Quiet comes from the caller's silent argument or the payload flag; when
                    // quiet, no defaults are set, vibrate is cleared, and group alert behaviour is
                    // set to 1 after the channel is applied.
                    boolean quiet = this.silent || (flags == null ? NotificationFlags.DEFAULT : flags).quiet;
                    int defaults;
                    if (!quiet && !(flags == null ? NotificationFlags.DEFAULT : flags).vibrate) {
                        defaults = 2;
                    } else {
                        notification.vibrate = null;
                        defaults = 0;
                    }
                    if (!quiet && !(flags == null ? NotificationFlags.DEFAULT : flags).sound) {
                        defaults |= 1;
                    }
                    if (!quiet && !(flags == null ? NotificationFlags.DEFAULT : flags).lights) {
                        defaults |= 4;
                    }
                    // Defaults are combined from bits 2, 1 and 4 based on inverted flag values;
                    // for example, not quiet with vibrate false, sound true and lights false gives
                    // 2 | 4 = 6.
                    notificationBuilder.setDefaults(defaults);
                    channelResolver.applyChannel(notificationBuilder, thread);
                    if (quiet) {
                        notificationBuilder.groupAlertBehavior = 1;
                    }
                    // The payload colour is used when bit 0x1000 marks it as present; otherwise
                    // the colour resource from the config provider is resolved through the
                    // context.
                    if ((payload.bitField0 & 0x1000) != 0) {
                        notificationBuilder.color = payload.color;
                    } else {
                        notificationBuilder.color = context.getColor(((NotificationConfig) configProvider.get()).colorRes.intValue());
                    }
                    // Maps timestampKind 0 to 1, 1 to 2 and any other value to 0. Only kind 2 uses
                    // the thread's lastUpdated, or the clock's current time when that is not
                    // positive; the other kinds use a positive payload timestamp and otherwise
                    // leave when unchanged.
                    int timestampKind = payload.timestampKind;
                    int kind;
                    if (timestampKind != 0) {
                        if (timestampKind != 1) {
                            kind = 0;
                        } else {
                            kind = 2;
                        }
                    } else {
                        kind = 1;
                    }
                    if (kind != 0 && kind != 1) {
                        long lastUpdated = thread.lastUpdated;
                        notification.when = lastUpdated <= 0L ? helper.clock.now().toEpochMilli() : lastUpdated;
                    } else {
                        long timestamp = payload.timestamp;
                        if (timestamp > 0L) {
                            // The payload timestamp is in microseconds.
                            notification.when = timestamp / 1000L;
                        }
                    }
                    // showWhen is copied only when bit 0x8000 marks it as present, so an absent
                    // field leaves the builder's default.
                    if ((payload.bitField0 & 0x8000) != 0) {
                        notificationBuilder.showWhen = payload.showWhen;
                    }
                    CharSequence group = payload.group;
                    if (group.length() > 0) {
                        notificationBuilder.groupKey = payload.group;
                    }
                    // The large icon is chosen by the poster from the payload and the loaded
                    // images; when it returns null, no large icon is set.
                    Bitmap largeIcon = helper.loadLargeIcon(payload, loadedImages.images);
                    if (largeIcon != null) {
                        IconCompat icon = new IconCompat(1);
                        icon.mObj1 = largeIcon;
                        notificationBuilder.largeIcon = icon;
                    }
                    CoroutineContext backgroundContext = helper.backgroundContext;
                    String tag = this.tag;
                    EventListener listener = this.listener;
                    // Thread intents are filled into the builder on the background context. Their
                    // result is not used; only completion matters before buildNotification runs.
                    ThreadIntentsCoroutine intentsCoroutine = new ThreadIntentsCoroutine(notificationBuilder, helper, tag, account, thread, listener, null);
                    this.payload = payloadObj;
                    this.images = loadedImages;
                    this.builder = notificationBuilder;
                    this.channelImportance = channelImportance;
                    this.permissionState = permissionState;
                    this.label = 2;
                    if (BuildersKt.withContext(backgroundContext, intentsCoroutine, this) == coroutineSuspension) {
                        return coroutineSuspension;
                    }
                    imagesObj = loadedImages;
                    builderObj = notificationBuilder;
                    importanceObj = channelImportance;
                }
                // Resumes here at label 2 with permissionState restored from its field; the
                // poster's buildNotification returns the style to attach, or null.
                boolean useFlag = 1 == permissionState;
                NotificationPoster helper = this.helper;
                Account2 account = this.account;
                StoredThread thread = this.thread;
                EventListener listener = this.listener;
                boolean forceRefresh = this.forceRefresh;
                this.payload = payloadObj;
                this.images = imagesObj;
                this.builder = builderObj;
                this.channelImportance = importanceObj;
                this.label = 3;
                NotificationPayload payload = (NotificationPayload) payloadObj;
                LoadedImages loadedImages = (LoadedImages) imagesObj;
                result = helper.buildNotification(account, thread, listener, (NotificationBuilder) builderObj, payload, loadedImages, useFlag, forceRefresh, this);
                if (result == coroutineSuspension) {
                    return coroutineSuspension;
                }
            }
            // A non-null style is linked both ways: the builder points at the style and the style
            // at the builder, with setStyle called only when the style was attached to a different
            // builder.
            NotificationStyle resolvedStyle = (NotificationStyle) result;
            styleObj = resolvedStyle;
            if (styleObj != null) {
                NotificationBuilder currentBuilder = (NotificationBuilder) builderObj;
                if (currentBuilder.style != styleObj) {
                    currentBuilder.style = resolvedStyle;
                    NotificationStyle attachedStyle = currentBuilder.style;
                    if (attachedStyle != null && attachedStyle.builder != builderObj) {
                        attachedStyle.builder = currentBuilder;
                        NotificationBuilder owner = attachedStyle.builder;
                        if (owner != null) {
                            owner.setStyle(attachedStyle);
                        }
                    }
                }
            }
            NotificationPoster helper = this.helper;
            String tag = this.tag;
            Account2 account = this.account;
            StoredThread thread = this.thread;
            EventListener listener = this.listener;
            this.payload = payloadObj;
            this.images = imagesObj;
            this.builder = builderObj;
            this.channelImportance = importanceObj;
            this.style = styleObj;
            this.label = 4;
            NotificationPayload payload = (NotificationPayload) payloadObj;
            NotificationBuilder notificationBuilder = (NotificationBuilder) builderObj;
            // Actions are added on the background context with label 4 saved first, so that a
            // resume jumps straight to the public-version step.
            NotificationActionsCoroutine actionsCoroutine = new NotificationActionsCoroutine(thread, helper, notificationBuilder, tag, account, listener, payload, null);
            Object contextResult = BuildersKt.withContext(helper.backgroundContext, actionsCoroutine, this);
            if ((contextResult != coroutineSuspension ? Unit.INSTANCE : contextResult) == coroutineSuspension) {
                return coroutineSuspension;
            }
        }
        // A separate public version is considered only when payload bit 0x100 is set; otherwise
        // publicNotification stays null.
        NotificationPoster helper = this.helper;
        Account2 account = this.account;
        NotificationPayload payload = (NotificationPayload) payloadObj;
        Notification publicNotification;
        if ((payload.bitField0 & 0x100) != 0) {
            PublicVersionInfo publicInfo = payload.publicVersion;
            // A payload marked public only sets visibility to 1 and builds no separate public
            // notification.
            if ((publicInfo == null ? PublicVersionInfo.DEFAULT : publicInfo).isPublic) {
                ((NotificationBuilder) builderObj).visibility = 1;
                publicNotification = null;
            } else {
                // A non-empty public title is HTML-parsed under the same slot-0 flag as the main
                // title; an empty one falls back to a string resource.
                String publicTitle = (publicInfo == null ? PublicVersionInfo.DEFAULT : publicInfo).title;
                CharSequence publicTitleText = publicTitle;
                if (publicTitleText.length() > 0) {
                    SystemTrayFlagsHolder systemTrayFlags = SystemTray.instance.flagsHolder;
                    Object cachedTitleFlag = SystemTrayFlagsHolder.cachedFlags.get(0);
                    DeviceFlag$DeviceBooleanBaseFlag titleFlag = (DeviceFlag$DeviceBooleanBaseFlag) (cachedTitleFlag == null
                            ? SystemTrayFlagsHolder.flagFactory.createBooleanFlag(0, "45748079", true) : cachedTitleFlag);
                    int titleFlagVersion = titleFlag.c;
                    boolean htmlTitle;
                    if (titleFlagVersion != -1 && titleFlagVersion >= titleFlag.d.b) {
                        htmlTitle = titleFlag.b;
                    } else {
                        htmlTitle = (Boolean) titleFlag.ef(titleFlag, null);
                    }
                    if (htmlTitle) {
                        publicTitleText = Html.fromHtml(publicTitle, 63);
                    }
                } else {
                    publicTitleText = helper.context.getString(2132017327);
                }
                String publicText = (publicInfo == null ? PublicVersionInfo.DEFAULT : publicInfo).text;
                CharSequence publicBodyText = publicText;
                if (publicBodyText.length() > 0) {
                    SystemTrayFlagsHolder systemTrayFlags = SystemTray.instance.flagsHolder;
                    Object cachedBodyFlag = SystemTrayFlagsHolder.cachedFlags.get(0);
                    DeviceFlag$DeviceBooleanBaseFlag bodyFlag = (DeviceFlag$DeviceBooleanBaseFlag) (cachedBodyFlag == null
                            ? SystemTrayFlagsHolder.flagFactory.createBooleanFlag(0, "45748079", true) : cachedBodyFlag);
                    int bodyFlagVersion = bodyFlag.c;
                    boolean htmlBody;
                    if (bodyFlagVersion != -1 && bodyFlagVersion >= bodyFlag.d.b) {
                        htmlBody = bodyFlag.b;
                    } else {
                        htmlBody = (Boolean) bodyFlag.ef(bodyFlag, null);
                    }
                    if (htmlBody) {
                        publicBodyText = Html.fromHtml(publicText, 63);
                    }
                } else {
                    // An empty public text falls back to a plural resource with a quantity of 1.
                    publicBodyText = helper.context.getResources().getQuantityString(2131886102, 1);
                }
                Context context = helper.context;
                NotificationBuilder publicBuilder = new NotificationBuilder(context, null);
                publicBuilder.contentTitle = publicTitleText.length() > 5120 ? publicTitleText.subSequence(0, 5120) : publicTitleText;
                publicBuilder.contentText = publicBodyText.length() > 5120 ? publicBodyText.subSequence(0, 5120) : publicBodyText;
                NotificationConfigProvider configProvider = helper.configProvider;
                publicBuilder.notification.icon = 2131232833;
                // The account name is used as the public subtext only for Gaia accounts, capped at
                // 5120 characters like the other texts.
                if (account != null && account.getRepresentation() instanceof Gaia) {
                    CharSequence accountName = account.getAccountName();
                    publicBuilder.subText = accountName.length() > 5120 ? accountName.subSequence(0, 5120) : accountName;
                }
                publicBuilder.color = context.getColor(((NotificationConfig) configProvider.get()).colorRes.intValue());
                // The redacted builder is built into a Notification right away and stored on the
                // main builder as its public version.
                publicNotification = new NotificationCompatBuilder(publicBuilder).build();
                ((NotificationBuilder) builderObj).publicVersion = publicNotification;
            }
        } else {
            publicNotification = null;
        }
        CharSequence sortKey = payload.sortKey;
        if (sortKey.length() > 0) {
            // The sort key is set only when the payload has a non-empty one.
            String key = payload.sortKey;
            ((NotificationBuilder) builderObj).sortKey = key;
        }
        // Promotion is only requested without a style, with a big text style, or for payload kinds the platform supports.
        boolean promotable = styleObj == null || styleObj instanceof BigTextStyle
                || (payload.oneofCase == 29 && Build.VERSION.SDK_INT >= 36)
                || (payload.oneofCase == 30 && Build.VERSION.SDK_INT >= 37);
        // Promotion also needs the payload flag, SDK 36 or higher, a non-empty title, and a
        // channel importance other than MIN; a null importance passes this check.
        ChannelImportance minImportance = ChannelImportance.IMPORTANCE_MIN;
        NotificationFlags flags = payload.flags;
        if ((flags == null ? NotificationFlags.DEFAULT : flags).requestPromotedOngoing && Build.VERSION.SDK_INT >= 36 && promotable) {
            CharSequence title = payload.title;
            if (title.length() > 0 && importanceObj != minImportance) {
                NotificationBuilder notificationBuilder = (NotificationBuilder) builderObj;
                // Bit 2 is added to the flags, and the promotion request is stored in extras,
                // which are created first when absent.
                notificationBuilder.notification.flags |= 2;
                if (notificationBuilder.extras == null) {
                    notificationBuilder.extras = new Bundle();
                }
                notificationBuilder.extras.putBoolean("android.requestPromotedOngoing", true);
                CharSequence criticalText = payload.shortCriticalText;
                if (criticalText.length() > 0) {
                    String text = notificationBuilder.shortCriticalText = payload.shortCriticalText;
                    if (Build.VERSION.SDK_INT < 36) {
                        if (notificationBuilder.extras == null) {
                            notificationBuilder.extras = new Bundle();
                        }
                        notificationBuilder.extras.putString("android.shortCriticalText", text);
                    }
                }
            }
        }
        // The result carries the builder, the style (which may be null), the public notification
        // (null unless one was built), and the image data from the styler.
        LoadedImages loadedImages = (LoadedImages) imagesObj;
        ImageLoadInfo imageInfo = loadedImages.imageInfo;
        Bitmap bigPicture = loadedImages.bigPicture;
        return new NotificationBuildResult((NotificationBuilder) builderObj, (NotificationStyle) styleObj, publicNotification, imageInfo, bigPicture);
    }

    /**
     * Builds a fresh instance with the same captured inputs for the coroutine machinery; unlike
     * invoke, it does not start running it.
     */
    @Override
    public final Continuation create(Object column, Continuation continuation) {
        return new NotificationBuilderCoroutine(this.helper, this.account, this.thread, this.config, this.silent, this.listener, this.forceRefresh, tag, continuation);
    }
}
