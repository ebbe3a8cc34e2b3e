package unnamed;

/**
 * What an ad measurer is handed to reach the ad it measures; the measurers cast it to the
 * concrete holder (such as SlotHolder) they were built with.
 */
public interface MeasurementContext {
}
