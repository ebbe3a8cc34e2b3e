/*
 * Outcome labels for FCM and InnerTube registration; each label equals its constant's name and
 * tags counter increments.
 */
package unnamed;

/** Outcomes of FCM and InnerTube registration attempts. */
enum RegistrationOutcome {
  FCM_SUCCESS("FCM_SUCCESS"),
  FCM_RETRY("FCM_RETRY"),
  FCM_FAILED("FCM_FAILED"),
  INNERTUBE_SUCCESS("INNERTUBE_SUCCESS"),
  INNERTUBE_RETRY("INNERTUBE_RETRY"),
  INNERTUBE_FAILED("INNERTUBE_FAILED");

  final String label;

  RegistrationOutcome(String label) {
    this.label = label;
  }
}
