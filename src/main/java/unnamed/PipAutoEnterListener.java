package unnamed;

public final class PipAutoEnterListener implements StreamConsumer {
    public final PipController controller;

    public PipAutoEnterListener(PipController controller) {
        this.controller = controller;
    }

    /**
     * Ignores the emitted value. Every mode emission republishes the current params.
     */
    @Override
    public final void accept(Object obj) {
        PipController pipController = this.controller;
        pipController.pipHelper.updateParams(pipController.buildParams());
    }
}
