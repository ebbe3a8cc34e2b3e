package unnamed;

/** The crash handler a MetricComponent holds. No caller uses a member of it. */
public class aakm {
}
