package unnamed;

import com.google.common.base.Optional;

/** Base for the creation of a {@link WorkSpecBase}. */
public abstract class ValidatedWorkSpecProvider {
  /** Returns the validated {@link WorkSpecBase} for this worker. */
  public final WorkSpecBase getValidatedWorkSpec() {
    WorkSpecBase spec = this.createWorkSpec();

    // The spec must be a WorkSpec or the cast throws ClassCastException. A target containing ':'
    // is rejected; an absent or empty target passes.
    Optional target = ((WorkSpec) spec).targetProcess;
    boolean b = target.isPresent();

    if (b) {

      String targetVal = (String) target.get();
      boolean b2 = targetVal.contains(":");

      if (b2) {
        throw new IllegalArgumentException(
            "Worker target process must either be a custom process like 'my_process' or the empty"
                + " String '' for the Android default process.");
      }
    }

    return spec;
  }

  public abstract WorkSpecBase createWorkSpec();
}
