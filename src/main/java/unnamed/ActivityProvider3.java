package unnamed;

public final class ActivityProvider3 implements Provider2 {
	public final InjectProvider activityProvider;

	public ActivityProvider3(InjectProvider activityProvider) {
		this.activityProvider = activityProvider;
	}

	@Override
	public final Object get() {
		cy activity = (cy) this.activityProvider.get();
		activity.getClass();
		return activity;
	}
}
