package unnamed;

/**
 * Single no-argument callback; the caller decides when it fires.
 */
public interface ShutdownListener 
{
	void onShutdown();
}
