/*
 * Callback interface with one method that receives a boolean status value.
 */
package unnamed;

public interface BooleanListener {
    void onChanged(boolean status);
}
