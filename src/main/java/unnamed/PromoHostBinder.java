/*
 * Single-method interface that takes an UnpluggedAlertDialog host.
 */
package unnamed;

public interface PromoHostBinder {
    void bindHost(UnpluggedAlertDialog host);
}
