/*
 * Ignores each emitted value and rebuilds picture-in-picture params, pushing them through
 * PipHelper. PipParamsController subscribes it to the mapped player-mode stream, so every mode
 * change refreshes the params.
 */
package unnamed;

public final class PipAutoEnterListener implements ValueConsumer {
    public final PipParamsController controller;

    public PipAutoEnterListener(PipParamsController controller) {
        this.controller = controller;
    }

    @Override
    public final void accept(Object obj) {
        PipParamsController pipController = this.controller;
        pipController.pipHelper.updateParams(pipController.buildParams());
    }
}
