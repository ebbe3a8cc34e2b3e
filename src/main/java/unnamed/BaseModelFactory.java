/*
 * Abstract ModelFactory base whose no-argument constructor adds no state or behavior.
 */
package unnamed;

abstract class BaseModelFactory
extends ModelFactory {
    public BaseModelFactory() {
    }
}
