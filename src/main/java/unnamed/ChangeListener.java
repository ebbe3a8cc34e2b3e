/*
 * Callback contract that receives a single boolean each time a change is reported.
 */
package unnamed;

public interface ChangeListener {
    void onChanged(boolean z);
}
