/*
 * Adds or refreshes one session record inside the stored device map for the current MDX session.
 * apply looks up the device by the screen's id and the session by its session id, starting from
 * the DEFAULT messages when either is absent. It stamps the session with the store clock's current
 * time, sets its connection type from the screen class, and sets its channel from the session. It
 * then writes the session into the device and the device into a rebuilt StoredDevices. deviceStore
 * is used only for its clock.
 */
package unnamed;

import j$.util.DesugarCollections;

import java.util.Map;

/** Adds MDX session information to the device/session map. */
public final class DeviceSessionUpdater implements MessageTransform {
   /**
    * Its clock supplies lastSeenMillis.
    */
   public final MdxDeviceStore deviceStore;
   /**
    * Supplies the screen, the session id and the channel for each apply call.
    */
   public final MdxSession session;

   public DeviceSessionUpdater(MdxDeviceStore deviceStore, MdxSession session) {
      this.deviceStore = deviceStore;
      this.session = session;
   }

   /**
    * Adds (or updates) the session's device connection in the device/session map.
    *
    * @param o The device-keyed map of stored sessions.
    * @return A new device/session map containing the added (or updated) device connection.
    */
   @Override
   public final Object apply(Object o) {
      MdxSession session = this.session;
      StoredDevices data = (StoredDevices) o;

      // Get the existing (or new) device object.
      MdxScreen screen = session.getScreen();
      String screenId = screen.getScreenRef().id;
      StoredDevice defaultDevice = StoredDevice.DEFAULT;
      // A screen seen for the first time starts from StoredDevice.DEFAULT, so apply both creates
      // and updates devices.
      StoredDevice storedDevice = (StoredDevice) data.devices.get(screenId);
      StoredDeviceBuilder builder =
          (StoredDeviceBuilder) (storedDevice != null ? storedDevice : defaultDevice).toBuilder();
      builder.copyOnWrite();
      StoredDevice deviceCopy = (StoredDevice) builder.instance;
      // Bit 1 marks screenId as set on the device copy.
      deviceCopy.bitField |= 1;
      deviceCopy.screenId = screenId;

      // Get the existing (or new) session object.
      String sessionId = session.getSessionInfo().id;
      StoredSession defaultSession = StoredSession.DEFAULT;
      Map sessions = DesugarCollections.unmodifiableMap(((StoredDevice) builder.instance).sessions);
      StoredSession existingSession =
          sessions.containsKey(sessionId) ? (StoredSession) sessions.get(sessionId) : defaultSession;
      MdxDeviceStore deviceStore = this.deviceStore;
      StoredSessionBuilder sesBuilder = (StoredSessionBuilder) existingSession.toBuilder();
      long lastSeen = deviceStore.clock.now().toEpochMilli();
      sesBuilder.copyOnWrite();
      StoredSession sesCopy = (StoredSession) sesBuilder.instance;
      // setBits holds the session's bit field after bit 4 (for lastSeenMillis) is added. Its bit 1
      // tells whether a connection type was already stored.
      int setBits = sesCopy.bitField |= 4;
      sesCopy.lastSeenMillis = lastSeen;

      // Set the connection type from the kind of screen.
      if (screen instanceof CastScreen) {
         sesBuilder.copyOnWrite();
         StoredSession sesCopy2 = (StoredSession) sesBuilder.instance;
         sesCopy2.connectionType = 1;
         sesCopy2.bitField |= 1;
      } else if (screen instanceof DialScreen) {
         DialScreen dialScreen = (DialScreen) screen;
         // A DialScreen sets the connection type only when none is stored yet, while a CastScreen
         // always overwrites it with 1.
         if ((setBits & 1) == 0) {
            // Example: a manufacturer with no DIAL app URI gives type 3; any other combination,
            // such as both being present, gives 2.
            if (dialScreen.getManufacturer() != null && dialScreen.getDialAppUri() == null) {
               sesBuilder.copyOnWrite();
               StoredSession sesCopy3 = (StoredSession) sesBuilder.instance;
               sesCopy3.connectionType = 3;
               sesCopy3.bitField |= 1;
            } else {
               sesBuilder.copyOnWrite();
               StoredSession sesCopy4 = (StoredSession) sesBuilder.instance;
               sesCopy4.connectionType = 2;
               sesCopy4.bitField |= 1;
            }
         }
      }

      // Map the stored channel to its state.
      int channel = ((StoredSession) sesBuilder.instance).channel;
      int channelState;
      // Stored channel values 0, 1 and 2 map to 1, 2 and 3; any other value maps to 0.
      switch (channel) {
         case 0:
            channelState = 1;
            break;
         case 1:
            channelState = 2;
            break;
         case 2:
            channelState = 3;
            break;
         default:
            channelState = 0;
            break;
      }

      // Set the channel from the session unless the stored channel is 2.
      if (channelState == 0 || channelState != 3) {
         int sessionChannel = session.getChannel();
         // Session channel 0 is stored as 1 and session channel 1 as 2; other session channels
         // leave the stored value untouched. Example: a stored 1 with session channel 1 becomes 2,
         // and later calls keep 2 whatever the session reports.
         switch (sessionChannel) {
            case 0:
               sesBuilder.copyOnWrite();
               StoredSession sesCopy5 = (StoredSession) sesBuilder.instance;
               sesCopy5.channel = 1;
               sesCopy5.bitField |= 2;
               break;
            case 1:
               sesBuilder.copyOnWrite();
               StoredSession sesCopy6 = (StoredSession) sesBuilder.instance;
               sesCopy6.channel = 2;
               sesCopy6.bitField |= 2;
               break;
         }
      }
      StoredSession sessionWithNewStatus = (StoredSession) sesBuilder.build();
      sessionWithNewStatus.getClass();
      builder.copyOnWrite();
      StoredDevice deviceCopy3 = (StoredDevice) builder.instance;
      // If the sessions map is not mutable, it is replaced before put: by a mutable copy, or by a
      // new empty map if it had no entries.
      if (!deviceCopy3.sessions.mutable) {
         deviceCopy3.sessions = deviceCopy3.sessions.isEmpty() ? new ProtoMapField() : new ProtoMapField(deviceCopy3.sessions);
      }
      deviceCopy3.sessions.put(sessionId, sessionWithNewStatus);

      // Add the device with the new session information to the device/session map.
      StoredDevicesBuilder dataBuilder = (StoredDevicesBuilder) data.toBuilder();
      StoredDevice updatedDevice = (StoredDevice) builder.build();
      updatedDevice.getClass();
      dataBuilder.copyOnWrite();
      StoredDevices dataCopy = (StoredDevices) dataBuilder.instance;
      if (!dataCopy.devices.mutable) {
         dataCopy.devices = dataCopy.devices.isEmpty() ? new ProtoMapField() : new ProtoMapField(dataCopy.devices);
      }
      // The device goes back under the same screenId it was looked up by, replacing any earlier
      // entry.
      dataCopy.devices.put(screenId, updatedDevice);
      return (StoredDevices) dataBuilder.build();
   }
}
