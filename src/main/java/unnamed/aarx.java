package unnamed;

/** The value of the optional a MetricContext and MetricComponent read. No caller uses a member of it. */
public class aarx {
}
