/*
 * Single-method callback that receives each incoming MdxMessageBase.
 */
package unnamed;

public interface MessageListener2 {
    void onMessage(MdxMessageBase message);
}
