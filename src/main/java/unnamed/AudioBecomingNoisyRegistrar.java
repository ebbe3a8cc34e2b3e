package unnamed;

/**
 * Interface for registering/unregistering audio becoming noisy listeners.
 */
public interface AudioBecomingNoisyRegistrar {
    
    /**
     * Register a handler to listen for audio becoming noisy events.
     * @param handler The noisy audio handler
     */
    void register(NoisyAudioHandler handler);
    
    /**
     * Unregister a previously registered handler.
     * @param handler The noisy audio handler to remove
     */
    void unregister(NoisyAudioHandler handler);
}
