/*
 * Handles a failed availability request. The Throwable is logged with a fixed message, then the
 * view shows a generic error string resolved through the checker's StringResolver.
 */
package unnamed;

public final class AvailabilityErrorConsumer implements ValueConsumer {
    public final ZipCodeAvailabilityChecker checker;
    public final ZipErrorPresenter view;

    public AvailabilityErrorConsumer(ZipCodeAvailabilityChecker transport,
                                     ZipErrorPresenter view) {
        this.checker = transport;
        this.view = view;
    }

    @Override
    public final void accept(Object obj) {
        // The value must be a Throwable; any other type fails this cast before anything is logged.
        Throwable error = (Throwable) obj;
        ((basz) ((basz) ((basz) ZipCodeAvailabilityChecker.logger.d()).i(error))
                .j("com/google/android/apps/youtube/unplugged/location/dma/impl/HomeLocationZipCodeAvailabilityCheckerImpl",
                "onError", 75, "HomeLocationZipCodeAvailabilityCheckerImpl.java"))
                .q("HomeLocationService checkAvailability request failed");
        // This is the same string resource that AvailabilityResultConsumer shows for a status of
        // 2, so both failure paths show one message.
        String errMessage = checker.stringResolver.getString2(2132017798);
        view.showError(errMessage);
    }
}
