/*
 * Contract for metric transmitters: configure through applyConfig, check isConfigured, then send
 * metrics normally or critically.
 */
package unnamed;

public interface EventTransmitter {
   void applyConfig(SystemHealthConfig config);

   boolean isConfigured();

   void send(SystemHealthMetric metric);

   void sendCritical(SystemHealthMetric metric);
}
