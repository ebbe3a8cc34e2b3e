/*
 * Stores each boolean it receives as the controller's paused flag. Only true also pauses the
 * player taken from the provider; false clears the flag without resuming.
 */
package unnamed;

import javax.inject.Provider;

public final class PausedStateListener implements ValueConsumer {

    public final Provider playerProvider;
    public final PlaybackController5 controller;
    
    public PausedStateListener(PlaybackController5 controller, Provider playerProvider) {
        this.controller = controller;
        this.playerProvider = playerProvider;
    }

    @Override
    public final void accept(Object o) {
        // A null value throws NullPointerException on unboxing, before the flag changes.
        boolean isPaused = (Boolean) o;
        this.controller.paused = isPaused;
        if (isPaused) {
            ((PlayerController2) this.playerProvider.get()).pause();
        }
    }
}
