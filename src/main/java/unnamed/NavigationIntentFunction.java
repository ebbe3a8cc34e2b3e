/*
 * Turns a behavior config message into an optional Intent. When bit 1 of its flags is set, it
 * attaches the config's navigation endpoint, or the default one when that is absent, with the
 * token of the screen held in screenOptional. It then adds the logging tag extra and returns the
 * constructor's intent, which is changed in place. Otherwise it logs the missing endpoint and
 * returns an empty Optional.
 */
package unnamed;

import android.content.Intent;

import com.google.android.libraries.youtube.logging.interaction.InteractionLoggingScreen;

import j$.util.Optional;
import j$.util.function.Function$_CC;

import java.util.function.Function;

public final class NavigationIntentFunction implements Function {
	public final ChimeActionHandler navigationHelper;
	public final Intent intent;
	public final Optional screenOptional;

	public NavigationIntentFunction(ChimeActionHandler navigationHelper, Intent intent, Optional screenOptional) {
		this.navigationHelper = navigationHelper;
		this.intent = intent;
		this.screenOptional = screenOptional;
	}

	public Function andThen(Function function) {
		return Function$_CC.$default$andThen(this, function);
	}

	@Override
	public Object apply(Object message) {
		BehaviorConfig behavior = (BehaviorConfig) message;
		Optional optionalIntent;
		if ((behavior.b & 1) != 0) {
			Command navigationEndpoint = behavior.c;
			if (navigationEndpoint == null) {
				navigationEndpoint = Command.defaultInstance;
			}
			Optional optionalScreen = screenOptional;
			// Unlike InteractionIntentFunction, the screen comes straight from the constructor,
			// and an empty Optional just leaves the token null.
			String screenToken = optionalScreen.isPresent() ? ((InteractionLoggingScreen) optionalScreen.get()).token : null;

			Intent intent = this.intent;
			NavigationEndpointUtils.attachNavigationEndpoint(intent, navigationEndpoint, screenToken);
			intent.putExtra("push_notification_clientstreamz_logging", "ytnchime");
			optionalIntent = Optional.of(intent);
		} else {
			navigationHelper.logger.log("Payload does not have the required navigation endpoint.");
			optionalIntent = Optional.empty();
		}
		return optionalIntent;
	}

	public Function compose(Function function) {
		return Function$_CC.$default$compose(this, function);
	}
}
