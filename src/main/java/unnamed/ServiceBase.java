/*
 * Empty base class extended by AggregatorModule and TimerMetricService. It adds no state and no
 * behaviour.
 */
package unnamed;

public class ServiceBase {
}
