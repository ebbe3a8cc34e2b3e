/*
 * Supplies an ActivityHolder4 for the activity read through the forwarding provider's held
 * optional value, creating a new holder on each get call.
 */
package unnamed;

import android.app.Activity;

public final class ActivityHolderFactory2 implements Provider2 {
	private final InjectProvider activityProvider;

	public ActivityHolderFactory2(InjectProvider activityProvider) {
		this.activityProvider = activityProvider;
	}

	@Override
	public Object get() {
		Activity activity = (Activity)((OptionalHolder2) ((ForwardingActivityProvider)activityProvider).a).value;
		// With no activity available, this fails with IllegalStateException instead of returning a
		// holder around null.
		if (activity == null) {
			throw new IllegalStateException("Attempted use of the activity when it is null");
		}

		return new ActivityHolder4(activity);
	}
}
