/*
 * Provider that fetches the activity from the wrapped provider, casts it to FragmentActivity and
 * rejects null through getClass() before returning it.
 */
package unnamed;

import androidx.fragment.app.FragmentActivity;
public final class ActivityProvider3 implements Provider2 {
	public final InjectProvider activityProvider;

	public ActivityProvider3(InjectProvider activityProvider) {
		this.activityProvider = activityProvider;
	}

	@Override
	public final Object get() {
		FragmentActivity activity = (FragmentActivity) this.activityProvider.get();
		activity.getClass();
		return activity;
	}
}
