/*
 * Shows a short toast saying the VIX environment is set, using the environment's context.
 * EnvironmentSwitchFunction posts it to the environment's executor.
 */
package unnamed;

import android.widget.Toast;

public final class VixToastRunnable implements Runnable {
	public final VixApiaryEnvironment environment;

	public VixToastRunnable(VixApiaryEnvironment vixApiaryEnvironment) {
		this.environment = vixApiaryEnvironment;
	}

	@Override
	public final void run() {
		Toast.makeText(this.environment.context, "VIX environment is set", 0).show();
	}
}
