/*
 * Passes null to the service client's setHashedUserData, which is the same call HashedUserDataTask
 * makes when it finds no valid user data.
 */
package unnamed;

public final class ClearUserDataTask implements Runnable {
    public final MeasurementService2 service;

    public ClearUserDataTask(MeasurementService2 measurementService2) {
        this.service = measurementService2;
    }

    @Override
    public final void run() {
        AppComponents4 components = this.service.app;
        AppComponents4.checkComponent(components.componentManager);
        components.componentManager.setHashedUserData(null);
    }
}
