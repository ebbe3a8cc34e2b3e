/*
 * Extends CarSectionModel with one mutable int counter.
 */
package unnamed;

public final class CounterHolder extends CarSectionModel {
    public int count;
}
