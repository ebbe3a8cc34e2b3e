/*
 * Turns one SpeakCommand into queued speech on the engine from its handler's provider. A disabled
 * request only mutes the engine and completes empty. An enabled request bumps the shared
 * generation counter, unmutes, sets the mode and resets the engine. It then queues each text with
 * optional language, queue mode and pause, and asks the handler to schedule completion.
 */
package unnamed;

import java.util.Locale;
import java.util.concurrent.Callable;

public final class SpeakCallable implements Callable {
    public final TtsCommandHandler manager;
    public final SpeakCommand request;
    public final ConversionContext callback;

    public SpeakCallable(
            TtsCommandHandler manager,
            SpeakCommand request,
            ConversionContext callback) {
        this.manager = manager;
        this.request = request;
        this.callback = callback;
    }

    @Override
    public final Object call() {
        TtsCommandHandler handler = manager;
        SpeakCommand request = this.request;

        // A disabled request mutes the engine and returns before the generation counter is bumped,
        // so no new generation starts.
        if (!request.enabled) {
            AaeController controller = (AaeController) handler.ttsEngineProvider.get();
            controller.setMuted(true);
            bvjr observable = EmptyObservable.INSTANCE;
            Scheduler3 assemblyHook = ErrorReporter6.completableAssemblyHook;
            return observable;
        }

        // Incremented only for enabled requests. The new value is passed to SpeakSubscribe.
        int generation = TtsCommandHandler.generationCounter.incrementAndGet();

        InjectProvider engineProvider = handler.ttsEngineProvider;
        AaeController controller = (AaeController) engineProvider.get();
        ((AaeController) engineProvider.get()).setMuted(false);
        // The mode is set from the request only when its presence bit is on; otherwise it is 0.
        // Worked example: fromNumber 0 becomes 2 and then setMode(0), 3 gives setMode(1), and 1
        // gives the unrecognized value.
        if ((request.bitField0_ & 2) != 0) {
            int i = SpeechModeEnum.fromNumber(request.modeValue);
            if (i == 0) {
                i = 2;
            }
            if (i == 1) {
                i = EnumNumbers.unrecognized();
            } else {
                i -= 2;
            }
            controller.setMode(i);
        } else {
            controller.setMode(0);
        }
        ConversionContext callback = this.callback;
        int max = request.texts.size() - 1;
        int value = generation;
        // The tag is the prefix followed by the last text index. For example, three texts give
        // "TextToSpeechController2", and an empty list gives "TextToSpeechController-1".
        StringBuilder sb = new StringBuilder("TextToSpeechController");
        sb.append(max);
        SpeakSubscribe speakSubscribe = new SpeakSubscribe(handler, sb.toString(), value, controller, request, callback);
        SourceCompletable observable = new SourceCompletable(speakSubscribe);
        Scheduler3 assemblyHook = ErrorReporter6.completableAssemblyHook;
        controller.reset();

        // Queue each text with its language, queue mode and trailing pause.
        String lastLocale = "";
        for (int i2 = 0; i2 < request.texts.size(); i2++) {
            StringBuilder uid = new StringBuilder();
            uid.append(i2);
            uid.append("TextToSpeechController");
            String utteranceId = uid.toString();
            if (request.locales.size() > i2) {
                String locale = (String) request.locales.get(i2);
                // setLanguage is called only when the locale differs from the one last set in this
                // loop. Texts beyond the end of the locales list keep the previous language.
                if (!lastLocale.equals(locale)) {
                    controller.setLanguage(new Locale(locale));
                    lastLocale = locale;
                }
            }
            // The queue mode is 3 when a flag exists at this index and is true. Otherwise it is 2,
            // which includes the case where flags is shorter than texts.
            controller.speak((String) request.texts.get(i2), (request.flags.size() > i2 && request.flags.getBoolean(i2)) ? 3 : 2, utteranceId);
            // Worked example: seconds 1 and nanos 250000000 give 1000 + 250 = 1250.
            if (request.pauses.size() > i2) {
                DoubleTapSettings pause = (DoubleTapSettings) request.pauses.get(i2);
                // The silence length is seconds*1000 plus nanos/1000000, using integer division,
                // tagged with this utterance's id.
                controller.playSilence(Math.round(
                        (double) (pause.seconds * 1000L
                                + pause.nanos / 1000000)), utteranceId);
            }
        }
        int i3 = request.texts.size();
        // Completion is scheduled only when at least one text was queued. An empty texts list
        // returns the completable without scheduling it.
        if (i3 > 0) {
            handler.scheduleCompletion(request);
        }
        return observable;
    }
}
