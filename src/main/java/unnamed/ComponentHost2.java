/*
 * A readable value holder that can also return another holder through getNext.
 */
package unnamed;

public interface ComponentHost2 extends ReadableValueHolder {
    ReadableValueHolder getNext();

}
