package unnamed;

public final class ActivityProvider3 implements bugp {
	public final bugu activityProvider;

	public ActivityProvider3(bugu activityProvider) {
		this.activityProvider = activityProvider;
	}

	@Override
	public final Object get() {
		cy activity = (cy) this.activityProvider.get();
		activity.getClass();
		return activity;
	}
}
