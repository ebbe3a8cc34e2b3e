package unnamed;

import javax.inject.Provider;

/** Provides the push intent handler the push service hands accepted messages to. */
public interface PushIntentHandlerProvider extends Provider<PushIntentHandler> {
}
