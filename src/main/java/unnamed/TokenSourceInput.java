/*
 * Function0 that, on each invoke, returns the controller's tokenSource value cast to an io.grpc
 * Channel; a value of any other type throws ClassCastException.
 */
package unnamed;

import io.grpc.Channel;
import kotlin.jvm.functions.Function0;

public final class TokenSourceInput implements Function0 {
    public final TextToSpeechController controller;

    public TokenSourceInput(TextToSpeechController textToSpeechController) {
        this.controller = textToSpeechController;
    }

    @Override
    public final Object invoke() {
        return (Channel) this.controller.tokenSource.getValue();
    }
}
