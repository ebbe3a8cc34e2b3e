package unnamed;

/**
 * The Initializer4 that NativeAllocationReporterProvider returns when no NativeAllocationReporter
 * can be made: initialize does nothing.
 */
public final class NoopInitializer implements Initializer4 {
  @Override
  public final void initialize() {
  }
}
