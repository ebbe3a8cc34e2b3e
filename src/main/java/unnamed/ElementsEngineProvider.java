/*
 * Assembles a TextToSpeechController from an Android Context, a TemplateCache, a TtsPlaybackTimer,
 * a components provider and the static ClientConfigs.ttsConfig. Each input is cast to a concrete
 * holder type. serviceSource and the timer's logger source must be DelegatingProvider,
 * configSource must be TtsTimerProvider and componentsSource must be AppComponents2, so any other
 * type fails with ClassCastException.
 */
package unnamed;

import android.content.Context;

import javax.inject.Provider;

public final class ElementsEngineProvider implements Provider2 {
    private final InjectProvider contextSource;
    private final InjectProvider serviceSource;
    private final InjectProvider configSource;
    private final InjectProvider componentsSource;

    public ElementsEngineProvider(InjectProvider contextSource, InjectProvider serviceSource, InjectProvider configSource, InjectProvider componentsSource) {
        this.contextSource = contextSource;
        this.serviceSource = serviceSource;
        this.configSource = configSource;
        this.componentsSource = componentsSource;
    }

    @Override
    public final Object get() {
        Context context = ((bufy) this.contextSource).a.a;
        InjectProvider provider = ((DelegatingProvider) this.serviceSource).delegate;
        // An unset delegate throws IllegalStateException instead of failing later with a
        // NullPointerException.
        if (provider == null) {
            throw new IllegalStateException();
        }
        TemplateCache cache = (TemplateCache) provider.get();
        TtsTimerProvider configDelegate = (TtsTimerProvider) this.configSource;
        InjectProvider loggerProvider = ((DelegatingProvider) configDelegate.loggerProvider).delegate;
        // The logger delegate is checked the same way before the timer is built.
        if (loggerProvider == null) {
            throw new IllegalStateException();
        }
        PlaybackLogger logger = (PlaybackLogger) loggerProvider.get();
        // The session holder's value must be an InteractionLoggerSource. The result of its
        // create(false) call becomes the timer's second argument, next to the playback logger.
        InteractionLoggerImpl scope = ((InteractionLoggerSource) ((OptionalHolder2) ((InteractionHolder) configDelegate.sessionProvider).holder).value).create(false);
        TtsPlaybackTimer timer = new TtsPlaybackTimer(logger, scope);
        InjectProvider componentsSrc = ((AppComponents2) this.componentsSource).provider;
        Object componentsObj = new OptionalHolder2(componentsSrc).value;
        int v = ThemeSupport.VERSION;
        Provider componentsProvider = (Provider) componentsObj;
        S3Config ttsConfig = ClientConfigs.ttsConfig;
        // getClass throws NullPointerException for a null cache before the controller is
        // constructed.
        cache.getClass();
        return new TextToSpeechController(context, cache, timer, componentsProvider, ttsConfig);
    }
}
