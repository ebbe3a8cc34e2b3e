/*
 * Turns a notification whose payload carries survey options into a custom RemoteViews layout with
 * one icon and one tappable target per option. process parses the payload through
 * NotificationIndex and fills the question and subtitle from the notification content. For each
 * option it binds an icon. When the option has a service endpoint, it also binds a broadcast
 * PendingIntent built from ResponseFactory's base intent plus account, thread, endpoint and
 * logging extras. Finally an experiment flag read from ResponseFactory decides how the finished
 * views are placed on the notification.
 */
package unnamed;

import com.google.common.collect.ImmutableList;

import android.app.PendingIntent;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.Base64;
import android.widget.RemoteViews;

import com.google.android.libraries.youtube.logging.flogger.PrimesLoggerHolder;
import com.google.android.libraries.youtube.logging.interaction.InteractionLoggingScreen;

import j$.util.Optional;

import java.nio.charset.StandardCharsets;
import com.google.protobuf.AbstractMessageLite;

final class SurveyNotificationProcessor implements NotificationProcessor {
    private final ResponseFactory responseFactory;
    private final NotificationIndex notificationIndex;

    public SurveyNotificationProcessor(NotificationIndex notificationIndex, ResponseFactory responseFactory) {
        this.notificationIndex = notificationIndex;
        this.responseFactory = responseFactory;
    }

    @Override
    public final void process(Account3 account, NotificationKey notificationKey, ProcessingContext processingContext) {
        RemoteViews remoteViews;
        Optional payload = this.notificationIndex.parsePayload(notificationKey.payload, ConfigKeys.payloadType);
        anl notificationBuilder = processingContext.builder;
        // Bit 32 of presentFields marks survey options as present. A missing payload is treated
        // the same as no options.
        if (!payload.isPresent() || (((NotificationConfig) payload.get()).presentFields & 32) == 0) {
            // Not a survey: the notification cancels itself when tapped (auto-cancel flag).
            notificationBuilder.G.flags |= 0x10;
            return;
        }
        ResponseFactory responseFactory = this.responseFactory;
        NotificationContent notificationContent = notificationKey.content;
        String str = notificationKey.threadId;
        NotificationConfig surveyConfig = (NotificationConfig) payload.get();
        ResponseFactory responseFactory2 = this.responseFactory;
        try {
            String packageName = responseFactory.context.getPackageName();
            int i = Build.VERSION.SDK_INT;
            int layoutId;
            // API 31 and up uses the lightweight expansion layout, and older releases use the
            // expanded survey layout.
            if (i >= 31) {
                layoutId = R.layout.ifo_lightweight_expansion_survey_layout;
            } else {
                layoutId = R.layout.ifo_expanded_survey_layout;
            }
            remoteViews = new RemoteViews(packageName, layoutId);
        } catch (RuntimeException e) {
            ((bars) ((bars) ((bars) PrimesLoggerHolder.singletonLogger.d()).i(e)).j("com/google/android/libraries/youtube/notification/chime/SurveyNotificationProcessor", "process", 116, "SurveyNotificationProcessor.java")).t("Exception while providing RemoveViews: %s", e);
            // When the layout cannot be built, processing stops with the builder untouched, so
            // this notification also misses the auto-cancel flag.
            return;
        }
        CharSequence charSequence = notificationContent.title;
        remoteViews.setTextViewText(R.id.survey_question, charSequence);
        CharSequence charSequence2 = notificationContent.text;
        remoteViews.setTextViewText(R.id.survey_question_subtitle, charSequence2);
        OptionList optionList = surveyConfig.surveyOptions;
        if (optionList == null) {
            optionList = OptionList.defaultInstance;
        }
        int i3 = 0;
        // Each option index needs both an icon view id from optionIds and a click view id from
        // optionKeys. With three ids in each list and four options, options 0 to 2 are bound, and
        // option 3 logs "Too many survey options" and ends the loop.
        while (i3 < optionList.options.size()) {
            ImmutableList intentList = (ImmutableList) ResponseFactory.optionIds;
            int i4 = intentList.size();
            if (i3 < i4) {
                ImmutableList intentList2 = (ImmutableList) ResponseFactory.optionKeys;
                int i5 = intentList2.size();
                if (i3 < i5) {
                    if (i3 >= i4) {
                        throw new IndexOutOfBoundsException(bacp.f(i3, i4));
                    }
                    int intValue = (Integer) intentList.d[i3];
                    if (i3 >= i5) {
                        throw new IndexOutOfBoundsException(bacp.f(i3, i5));
                    }
                    int intValue2 = (Integer) intentList2.d[i3];
                    OptionItem optionItem = (OptionItem) optionList.options.get(i3);
                    StateHolder2 iconResolver = responseFactory2.iconResolver;
                    ColorProto colorProto = optionItem.icon;
                    if (colorProto == null) {
                        colorProto = ColorProto.defaultInstance;
                    }
                    // Unrecognised icon numbers fall back to IconType.UNKNOWN before resolveIcon
                    // turns the type into the resource shown in the icon view.
                    IconType iconType = IconType.forNumber(colorProto.iconType);
                    if (iconType == null) {
                        iconType = IconType.UNKNOWN;
                    }
                    remoteViews.setImageViewResource(intValue, iconResolver.holder.resolveIcon(iconType));
                    optionClick:
                    if ((optionItem.presentFields & 2) != 0) {
                        AbstractMessageLite parentDirective = surveyConfig.loggingDirective;
                        if (parentDirective == null) {
                            parentDirective = LoggingDirective.defaultInstance;
                        }
                        Intent intent = responseFactory2.intent;
                        // Copied so that each option adds its extras to its own intent, leaving
                        // ResponseFactory's base intent unchanged.
                        Intent intent2 = new Intent(intent);
                        if (account != null) {
                            // The account id is Base64-encoded for GAIA (the account id) and for
                            // DELEGATED_GAIA (the delegated id, or null when absent). Other
                            // account types carry only gnp-account-type.
                            String accountType = AccountTypes.toName(account.getType());
                            intent2.putExtra("gnp-account-type", accountType);
                            int hashCode = accountType.hashCode();
                            if (hashCode != -374317998) {
                                if (hashCode == 2179954 && accountType.equals("GAIA")) {
                                    intent2.putExtra("encoded-gnp-account-id", Base64.encodeToString(account.getAccountId().getBytes(StandardCharsets.UTF_8), 0));
                                }
                            } else if (accountType.equals("DELEGATED_GAIA")) {
                                String delegatedId = account.getDelegatedAccountId();
                                intent2.putExtra("encoded-gnp-account-id", delegatedId == null ? null : Base64.encodeToString(delegatedId.getBytes(StandardCharsets.UTF_8), 0));
                            }
                        }
                        intent2.putExtra("chime-thread-id", str);
                        if ((optionItem.presentFields & 2) != 0) {
                            AbstractMessageLite serviceEndpoint = optionItem.serviceEndpoint;
                            if (serviceEndpoint == null) {
                                serviceEndpoint = Command.defaultInstance;
                            }
                            if (serviceEndpoint != null) {
                                intent2.putExtra("service_endpoint", serviceEndpoint.toByteArray());
                            }
                        }
                        // Bit 4 adds interaction logging: the thread's screen when stored,
                        // interaction_type 1, and the option's and the survey's logging directives
                        // as serialized bytes.
                        if ((optionItem.presentFields & 4) != 0) {
                            Optional screen = responseFactory2.screenStore.lookup(str);
                            if (true == screen.isPresent()) {
                                InteractionLoggingScreen interactionLoggingScreen = (InteractionLoggingScreen) screen.get();
                                Bundle bundle = new Bundle();
                                bundle.putParcelable("interaction_screen_extra", interactionLoggingScreen);
                                intent2.putExtra("interaction_screen_bundle_extra", bundle);
                            }
                            intent2.putExtra("interaction_type", 1);
                            AbstractMessageLite directive = optionItem.loggingDirective;
                            if (directive == null) {
                                directive = LoggingDirective.defaultInstance;
                            }
                            if (directive != null) {
                                intent2.putExtra("logging_directive", directive.toByteArray());
                            }
                            if (parentDirective != null) {
                                intent2.putExtra("parent_logging_directive", parentDirective.toByteArray());
                            }
                        }
                        PendingIntent broadcast;
                        try {
                            // The request code is random in 0 to 2147483646. PendingIntent
                            // matching ignores extras, so distinct codes keep the options' intents
                            // apart. A collision is possible but unlikely.
                            broadcast = PendingIntent.getBroadcast(responseFactory2.context, (int) (Math.random() * 2.147483647E9d), BroadcastIntents.prepare(intent2, 1140850688), 1140850688);
                        } catch (RuntimeException e) {
                            ((bars) ((bars) ((bars) PrimesLoggerHolder.singletonLogger.d()).i(e)).j("com/google/android/libraries/youtube/notification/chime/SurveyNotificationProcessor", "process", 154, "SurveyNotificationProcessor.java")).t("Exception while getting PendingIntent for survey option: %s", e);
                            // Skip this option's click handling and go on with the next one.
                            break optionClick;
                        }
                        // Visibility 0 is View.VISIBLE, so the click target appears only after its
                        // PendingIntent has been set.
                        remoteViews.setOnClickPendingIntent(intValue2, broadcast);
                        remoteViews.setViewVisibility(intValue2, 0);
                    }
                    i3++;
                    continue;
                }
            }
            ((bars) ((bars) PrimesLoggerHolder.singletonLogger.d()).j("com/google/android/libraries/youtube/notification/chime/SurveyNotificationProcessor", "process", 131, "SurveyNotificationProcessor.java")).r("Too many survey options: %d", optionList.options.size());
            break;
        }
        // The display-mode flag comes from ResponseFactory's AppState. A null configSource leaves
        // it off and falls through to the default placement.
        HotConfigFlags hotConfig = responseFactory.flagValues;
        if (hotConfig.counter + 17 >= 0) {
            boolean enabled = FlagState.instance.enabled;
        }
        boolean enabled = FlagState.instance.enabled;
        ConfigSource configSource = hotConfig.configSource;
        if (configSource != null) {
            ExperimentConfig flagMap = configSource.getConfig().flagMap;
            if (flagMap == null) {
                flagMap = ExperimentConfig.DEFAULT_INSTANCE;
            }
            ExperimentFlag flagValue = (ExperimentFlag) flagMap.flags.get(45666398L);
            if (flagValue == null) {
                flagValue = null;
            }
            // Lightweight panel: plain title and text, survey only in the expanded view.
            if (flagValue != null && flagValue.valueCase == 1 && (Boolean) flagValue.value) {
                notificationBuilder.m = false;
                notificationBuilder.h = null;
                // Title and text are cut to their first 5120 characters, so a 6000-character title
                // keeps characters 0 to 5119. Null stays null.
                notificationBuilder.e = charSequence == null ? null : charSequence.length() > 5120 ? charSequence.subSequence(0, 5120) : charSequence;
                notificationBuilder.f = charSequence2 == null ? null : charSequence2.length() > 5120 ? charSequence2.subSequence(0, 5120) : charSequence2;
                notificationBuilder.B = remoteViews;
                return;
            }
        }
        // Default mode puts the same RemoteViews into contentView as well, so the survey layout is
        // used instead of the plain title and text.
        notificationBuilder.h = null;
        notificationBuilder.G.contentView = remoteViews;
        notificationBuilder.B = remoteViews;
    }
}
