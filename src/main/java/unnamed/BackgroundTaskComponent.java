package unnamed;

// Holds the task that handles the application going to the background.
public final class BackgroundTaskComponent extends ComponentBase {
    /**
     * Public and mutable; this class adds no behaviour beyond holding it.
     */
    public ScheduleBackgroundTask backgroundTask;

    public BackgroundTaskComponent(AppComponents4 measurementService) {
        super(measurementService, 0);
    }
}
