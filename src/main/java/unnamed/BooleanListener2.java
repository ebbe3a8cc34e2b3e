/*
 * Single callback that receives an on/off flag; ForwardSkipAction implements it for enablement.
 */
package unnamed;

public interface BooleanListener2 {
    void setEnabled(boolean z);
}
