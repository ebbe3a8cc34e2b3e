/*
 * A service task whose execute starts the measurement service; the second constructor argument
 * goes to the superclass as its rejection callback.
 */
package unnamed;

final class ServiceCallTask extends ServiceTask {
    // Arguments.
    final MeasurementService2 service;

    public ServiceCallTask(MeasurementService2 service, MeasurementService2 taskRejectedCallback) {
        super(taskRejectedCallback);
        this.service = service;
    }

    @Override
    public final void execute() {
        this.service.startService();
    }
}
