/*
 * Action that, when run, detaches the stored elements listener from the accessibility controller.
 * Both are fixed at construction, so each instance removes exactly one listener.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

public final class SetEngineTask implements Action5 {
    public final AccessibilityController controller;
    public final ElementsEventListener utterance;


    public SetEngineTask(AccessibilityController controller, ElementsEventListener utterance) {
        this.controller = controller;
        this.utterance = utterance;
    }

    @Override
    public final void run() {
        AtomicInteger counter = TtsCommandHandler.generationCounter;
        this.controller.removeListener(utterance);
    }
}
