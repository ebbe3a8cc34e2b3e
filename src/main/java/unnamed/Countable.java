/*
 * Declares a readable int count and registration of a CountListener.
 */
package unnamed;

interface Countable {
    void addListener(CountListener countListener);

    int getCount();
}
