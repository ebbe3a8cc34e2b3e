package unnamed;

/** Toggles captions for the player controller it holds, on the player service's executor. */
public final class CaptionsToggleTask implements Runnable {
    public final UnpluggedPlayerController controller;

    public CaptionsToggleTask(UnpluggedPlayerController controller) {
        this.controller = controller;
    }

    @Override
    public void run() {
        controller.toggleCaptions();
    }
}
