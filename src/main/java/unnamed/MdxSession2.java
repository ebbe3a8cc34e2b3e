/*
 * Contract for a session that reports state changes and sends method calls with parameters.
 */
package unnamed;

import j$.util.Optional;

public interface MdxSession2 {
    void onStateChanged(DisconnectReason reason, boolean connected, boolean closing, Optional extra);
    void sendMethod(MdxMethod method, MethodParams params);
}
