/*
 * Holds a mutable int count along with what it inherits from CarSectionModel.
 */
package unnamed;

public final class AdCounter extends CarSectionModel {
    public int count;
}
