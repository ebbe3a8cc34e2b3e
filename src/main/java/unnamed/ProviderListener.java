/*
 * Receives the provider once ProviderFlow's load chain has selected and warmed it up.
 */
package unnamed;

public interface ProviderListener {
    void onProviderReady(EventProvider eventProvider_);
}
