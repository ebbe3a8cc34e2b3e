/*
 * Runnable that fetches the initializer's commandHandlerProvider value and runs it as a
 * CarrierDetectionAuditor; StartupInitializer schedules it with a 30-second delay when its flag is
 * set.
 */
package unnamed;

import com.google.android.libraries.youtube.net.dataplan.CarrierDetectionAuditor;

public final class DelayedCarrierDetection implements Runnable {
	public final StartupInitializer initializer;

	public DelayedCarrierDetection(StartupInitializer initializer) {
		this.initializer = initializer;
	}

	@Override
	public final void run() {
		CarrierDetectionAuditor auditor = (CarrierDetectionAuditor) initializer.commandHandlerProvider.get();
		auditor.run();
	}
}
