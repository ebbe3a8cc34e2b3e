/*
 * Turns a notification message into an optional Intent ready to launch. When bit 2 of the message
 * flags is set, it attaches the message's navigation endpoint together with the token of the
 * logging screen looked up by the id in screenOptional. When an experiment flag is on, it also
 * nests that screen in a bundle extra. It then attaches the record-interactions endpoint and
 * returns the constructor's intent; otherwise it returns an empty Optional. The same Intent
 * instance is changed in place on every call.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;

import com.google.android.libraries.youtube.logging.interaction.InteractionLoggingScreen;

import j$.util.Optional;
import j$.util.function.Function$_CC;

import java.util.function.Function;

public final class InteractionIntentFunction implements Function {
	public final ChimeActionHandler navigationHelper;
	public final Intent intent;
	public final Optional screenOptional;

	public InteractionIntentFunction(ChimeActionHandler navigationHelper, Intent intent, Optional screenOptional) {
		this.navigationHelper = navigationHelper;
		this.intent = intent;
		this.screenOptional = screenOptional;
	}

	public Function andThen(Function function) {
		return Function$_CC.$default$andThen(this, function);
	}

	@Override
	public Object apply(Object message) {
		NotificationMessage messageNotification = (NotificationMessage) message;
		// screenOptional must hold a value: get throws NoSuchElementException when it is empty,
		// even on the branch that never uses the id.
		String trackingParams = ((RequestInfo) screenOptional.get()).id;
		int messageFlagsBitMask = messageNotification.b;

		ChimeActionHandler navigationHelper = this.navigationHelper;
		Optional optionalIntent;
		// Example: flags 0x22 take this branch; flags 0x20 skip it without logging, while flags 0
		// skip it and log the missing endpoint.
		if ((messageFlagsBitMask & 2) != 0) { // has navigation endpoint
			Optional screen = navigationHelper.screenStore.find(trackingParams);
			// A missing screen is logged but not fatal: the endpoint is still attached with a null
			// token, and the screen bundle is left out.
			if (screen.isEmpty()) {
				navigationHelper.logger.log("InteractionLoggingScreen missing for Bundle creation.");
			}
			Command navigationEndpoint = messageNotification.d;
			// A missing endpoint falls back to the default instance, so attachNavigationEndpoint
			// never receives null here.
			if (navigationEndpoint == null) {
				navigationEndpoint = Command.defaultInstance;
			}
			Optional optionalScreen = screen;
			String screenToken = optionalScreen.isPresent() ? ((InteractionLoggingScreen) optionalScreen.get()).token : null;
			Intent intent = this.intent;
			NavigationEndpointUtils.attachNavigationEndpoint(intent, navigationEndpoint, screenToken);

			FlagValues flagValues = navigationHelper.flagValues;
			if (flagValues.startOffset + 37 >= 0) {
				boolean flagState = FlagStateHolder.state.value;
			}
			boolean flagState = FlagStateHolder.state.value;
			ConfigSource snapshot = flagValues.snapshot;
			boolean pushNotificationHasScreenUid = false;
			// With no config snapshot, the screen bundle is never added.
			if (snapshot != null) {
				ExperimentConfig experimentConfig = snapshot.getConfig().s;
				if (experimentConfig == null) {
					experimentConfig = ExperimentConfig.defaultInstance;
				}
				// The flag counts as enabled only if its field b is 1 and its value c is Boolean
				// true; c is cast only after b has matched.
				ExperimentFlag flag = (ExperimentFlag) experimentConfig.c.get(45866767L);
				ExperimentFlag experimentFlag = null;
				if (flag != null) {
					experimentFlag = flag;
				}
				if (experimentFlag != null && experimentFlag.b == 1 && ((Boolean) experimentFlag.c)) {
					if (screen.isPresent()) {
						pushNotificationHasScreenUid = true;
					}
				}
			}
			/* if the experiment flag is enabled and the logging screen was found */
			if (pushNotificationHasScreenUid) {
				InteractionLoggingScreen screenObject = (InteractionLoggingScreen) screen.get();
				// The screen sits in its own Bundle under "interaction_screen_extra", and that
				// bundle is stored on the intent, so readers must unwrap two levels.
				Bundle bundle = new Bundle();
				bundle.putParcelable("interaction_screen_extra", screenObject);
				intent.putExtra("interaction_screen_bundle_extra", bundle);
			}

			Command previewRecordInteractionEndpoint;

			previewRecordInteractionEndpoint = messageNotification.e;
			if (previewRecordInteractionEndpoint == null) {
				previewRecordInteractionEndpoint = Command.defaultInstance;
			}
			InteractionEndpointUtils.attachRecordInteractionsEndpoint(intent, previewRecordInteractionEndpoint);
			intent.putExtra("push_notification_clientstreamz_logging", "ytnchime");
			optionalIntent = Optional.of(intent);
		} else {
			// Bit 0x20 suppresses only the log line; the result is empty either way.
			if ((messageFlagsBitMask & 0x20) == 0) {
				navigationHelper.logger.log("Payload does not have the required navigation endpoint.");
			}
			optionalIntent = Optional.empty();
		}
		return optionalIntent;
	}

	public Function compose(Function function) {
		return Function$_CC.$default$compose(this, function);
	}
}
