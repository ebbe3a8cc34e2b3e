/*
 * Runnable that forwards a possibly null Boolean consent value to the owning service's
 * updateConsent, passing true as the second argument.
 */
package unnamed;

public final class ConsentUpdateTask implements Runnable {
    final Boolean consent;
    final MeasurementService2 owner;

    public ConsentUpdateTask(MeasurementService2 service, Boolean consentValue) {
        consent = consentValue;
        owner = service;
    }

    @Override
    public final void run() {
        owner.updateConsent(consent, true);
    }
}
