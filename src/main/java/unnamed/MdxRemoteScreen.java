/*
 * Represents a remote screen paired through the cloud, built from a remote device proto plus a
 * display name. The constructor copies the proto's fields, putting a submessage's default instance
 * in place of a missing one, and derives a label, a lounge device id and a cloud screen
 * description from them. equals and hashCode cover only the copied fields, while isSameScreen
 * compares screen ids alone. toBundle extends the base bundle with discovery ids and uses
 * getEntries for the per-type lists, so the device-id fallback there also shapes the bundle.
 */
package unnamed;

import android.os.Bundle;

import j$.util.Optional;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import com.google.protobuf.Internal.ProtobufList;

public final class MdxRemoteScreen extends MdxScreen implements RemoteScreen {
    public final ActiveDeviceAppInfo activeDeviceAppInfo;
    public final PlaybackData playbackData;
    public final String name;
    private final String contextParams;
    private final boolean isMismatchedIdentity;
    private final List lastHandshakeAckIds;
    private final List capabilities;
    /**
     * Primary playback text, or null when that text is empty; it is not part of equals or
     * hashCode.
     */
    public final String label;
    /**
     * Lounge device id, or null when empty; toBundle writes it under "mdxDiscoveryId".
     */
    public final String mdxDiscoveryId;
    /**
     * Cloud screen description built once in the constructor from the lounge info; it is excluded
     * from equality.
     */
    public final CloudScreenInfo screen;

    /**
     * Copies each proto field after substituting the default instance for an absent submessage,
     * then derives the label, discovery id and screen description from those same copies.
     */
    public MdxRemoteScreen(RemoteDeviceProto remoteDevice, String name) {
        ActiveDeviceAppInfo appInfo = remoteDevice.activeDeviceAppInfo;
        if (appInfo == null) {
            appInfo = ActiveDeviceAppInfo.DEFAULT_INSTANCE;
        }
        appInfo.getClass();
        PlaybackData playback = remoteDevice.playbackData;
        if (playback == null) {
            playback = PlaybackData.DEFAULT_INSTANCE;
        }
        playback.getClass();
        String params = remoteDevice.contextParams;
        // contextParams gets no default substitute; a null value throws NullPointerException here.
        params.getClass();
        boolean mismatched = remoteDevice.isMismatchedIdentity;
        HandshakeAck handshakeAck = remoteDevice.handshakeAck;
        // Ack ids come from the handshake ack, or from its default instance when the device has
        // none.
        ProtobufList ackIds = (handshakeAck == null ? HandshakeAck.DEFAULT_INSTANCE : handshakeAck).ackIds;
        ackIds.getClass();
        // Capabilities are kept as a ConvertedProtoList over the proto's raw list and its
        // converter.
        ConvertedProtoList capabilityList = new ConvertedProtoList(remoteDevice.capabilities, RemoteDeviceProto.CAPABILITIES_CONVERTER);
        this.activeDeviceAppInfo = appInfo;
        this.playbackData = playback;
        this.name = name;
        this.contextParams = params;
        this.isMismatchedIdentity = mismatched;
        this.lastHandshakeAckIds = ackIds;
        this.capabilities = capabilityList;
        // infoCase 1 means the device info holds a LoungeScreenInfo; any other case falls back to
        // the default LoungeScreenInfo, the same rule every lounge lookup in this class follows.
        DeviceInfo deviceInfo = this.activeDeviceAppInfo.deviceInfo;
        if (deviceInfo == null) {
            deviceInfo = DeviceInfo.DEFAULT_INSTANCE;
        }
        (deviceInfo.infoCase == 1 ? (LoungeScreenInfo) deviceInfo.info : LoungeScreenInfo.DEFAULT_INSTANCE).token.length();
        TextContent secondaryText = this.playbackData.secondaryText;
        (secondaryText == null ? TextContent.DEFAULT_INSTANCE : secondaryText).text.length();
        TextContent primaryText = this.playbackData.primaryText;
        String labelText = (primaryText == null ? TextContent.DEFAULT_INSTANCE : primaryText).text;
        // Example: primary text "Kitchen TV" becomes the label, while empty primary text gives
        // null.
        this.label = labelText.length() == 0 ? null : labelText;
        DeviceInfo idInfo = this.activeDeviceAppInfo.deviceInfo;
        if (idInfo == null) {
            idInfo = DeviceInfo.DEFAULT_INSTANCE;
        }
        String discoveryId = (idInfo.infoCase == 1 ? (LoungeScreenInfo) idInfo.info : LoungeScreenInfo.DEFAULT_INSTANCE).deviceId;
        // An empty device id becomes null, so toBundle then stores a null value under its
        // discovery id key.
        this.mdxDiscoveryId = discoveryId.length() == 0 ? null : discoveryId;
        DeviceInfo screenInfo = this.activeDeviceAppInfo.deviceInfo;
        long lastSeen = (screenInfo == null ? DeviceInfo.DEFAULT_INSTANCE : screenInfo).lastSeen;
        int statusCode = (screenInfo == null ? DeviceInfo.DEFAULT_INSTANCE : screenInfo).statusCode;
        if (screenInfo == null) {
            screenInfo = DeviceInfo.DEFAULT_INSTANCE;
        }
        LoungeScreenInfo loungeInfo;
        if (screenInfo.infoCase == 1) {
            loungeInfo = (LoungeScreenInfo) screenInfo.info;
        } else {
            loungeInfo = LoungeScreenInfo.DEFAULT_INSTANCE;
        }
        loungeInfo.getClass();
        // The token is only used when its presence bit is set.
        LoungeScreenInfo tokenSource;
        if ((loungeInfo.presenceBits & 2) == 0) {
            tokenSource = null;
        } else {
            tokenSource = loungeInfo;
        }
        LoungeToken loungeToken = tokenSource != null ? new LoungeToken(tokenSource.token, 1) : null;
        // The device id is wrapped even when it is empty.
        LoungeDeviceId loungeDeviceId = new LoungeDeviceId(loungeInfo.deviceId);
        SessionConfig sessionConfig = new SessionConfig(1, false);
        DeviceInfo identityInfo = this.activeDeviceAppInfo.deviceInfo;
        if (identityInfo == null) {
            identityInfo = DeviceInfo.DEFAULT_INSTANCE;
        }
        // This is the same identity getScreenIdentity computes: device id "abc" gives
        // "Remote-abc".
        ScreenIdentity screenIdentity = new ScreenIdentity("Remote-".concat(String.valueOf(
                (identityInfo.infoCase == 1 ? (LoungeScreenInfo) identityInfo.info : LoungeScreenInfo.DEFAULT_INSTANCE).deviceId)));
        // The screen gets session config type 1 with the flag off, the display name, the Remote-
        // identity, the lounge device id and the token, which is null without the presence bit.
        this.screen = new CloudScreenInfo(sessionConfig, name, screenIdentity, loungeDeviceId, null, null, null, loungeToken, 112);
    }

    /**
     * Returns a new DeviceId around the app info's screen id on each call; the base toBundle
     * stores its value under "screen".
     */
    @Override
    public final DeviceId getScreenRef() {
        return new DeviceId(this.activeDeviceAppInfo.screenId);
    }

    /**
     * Compares the seven copied source fields; label, mdxDiscoveryId and screen are left out
     * because they are derived from those fields.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof MdxRemoteScreen) && this.activeDeviceAppInfo.equals(((MdxRemoteScreen) obj).activeDeviceAppInfo) && this.playbackData.equals(((MdxRemoteScreen) obj).playbackData) && this.name.equals(((MdxRemoteScreen) obj).name) && this.contextParams.equals(((MdxRemoteScreen) obj).contextParams) && this.isMismatchedIdentity == ((MdxRemoteScreen) obj).isMismatchedIdentity && this.lastHandshakeAckIds.equals(((MdxRemoteScreen) obj).lastHandshakeAckIds) && this.capabilities.equals(((MdxRemoteScreen) obj).capabilities);
    }

    @Override
    public final int hashCode() {
        // Uses a 31-multiplier hash over exactly the fields equals compares, with 1231 for true
        // and 1237 for false as Boolean.hashCode does, which keeps it consistent with equals.
        int hash = ((((this.activeDeviceAppInfo.hashCode() * 31 + this.playbackData.hashCode()) * 31 + this.name.hashCode()) * 31 + this.contextParams.hashCode()) * 31
                + (true != this.isMismatchedIdentity ? 1237 : 1231)) * 31 + this.lastHandshakeAckIds.hashCode();
        return hash * 31 + this.capabilities.hashCode();
    }

    @Override
    public final Bundle toBundle() {
        Bundle bundle = super.toBundle();
        bundle.putBoolean("isRemoteDevice", true);
        bundle.putString("mdxDiscoveryId", this.mdxDiscoveryId);
        DeviceInfo deviceInfo = this.activeDeviceAppInfo.deviceInfo;
        if (deviceInfo == null) {
            deviceInfo = DeviceInfo.DEFAULT_INSTANCE;
        }
        // mdxDiscoveryIds lists only the raw proto ids, each as type tag, colon and value, without
        // the device-id fallback that getEntries applies.
        ProtobufList discoveryIds = (deviceInfo.infoCase == 1 ? (LoungeScreenInfo) deviceInfo.info : LoungeScreenInfo.DEFAULT_INSTANCE).discoveryIds;
        discoveryIds.getClass();
        Collection<String> collection = new ArrayList<>(discoveryIds.size());
        for (DiscoveryId discoveryId : (Iterable<DiscoveryId>) discoveryIds) {
            // Type 0 and any number other than 1 or 2 map to the unspecified type.
            int type = discoveryId.type;
            DiscoveryIdType idType;
            if (type != 0) {
                if (type != 1) {
                    if (type != 2) {
                        idType = null;
                    } else {
                        idType = DiscoveryIdType.MDX_DISCOVERY_ID_TYPE_CAST_CLOUD_DEVICE_ID;
                    }
                } else {
                    idType = DiscoveryIdType.MDX_DISCOVERY_ID_TYPE_LOUNGE_DEVICE_ID;
                }
            } else {
                idType = DiscoveryIdType.MDX_DISCOVERY_ID_TYPE_UNSPECIFIED;
            }
            if (idType == null) {
                idType = DiscoveryIdType.MDX_DISCOVERY_ID_TYPE_UNSPECIFIED;
            }
            String value = discoveryId.value;
            // Example: a lounge id "x1" becomes the lounge type's tag followed by ":x1".
            collection.add(idType.tag + ":" + value);
        }
        bundle.putStringArrayList("mdxDiscoveryIds", new ArrayList<>(collection));
        // One bundle list per discovery id type, added only when non-empty.
        Tuple[] typeKeys = new Tuple[2];
        DiscoveryIdType loungeType = DiscoveryIdType.MDX_DISCOVERY_ID_TYPE_LOUNGE_DEVICE_ID;
        typeKeys[0] = new Tuple(loungeType, "mdxDiscoveryIdDialList");
        DiscoveryIdType castType = DiscoveryIdType.MDX_DISCOVERY_ID_TYPE_CAST_CLOUD_DEVICE_ID;
        typeKeys[1] = new Tuple(castType, "mdxDiscoveryIdCastList");
        Iterable iterable = Arrays.asList(typeKeys);
        iterable.getClass();
        // These lists come from getEntries, so its fallback applies: a device with no discovery
        // ids but device id "d1" gets an empty mdxDiscoveryIds list and "d1" in both the dial and
        // cast lists.
        for (Tuple tuple : (Iterable<Tuple>) iterable) {
            DiscoveryIdType idType = (DiscoveryIdType) tuple.first;
            String key = (String) tuple.second;
            Iterable entries = getEntries();
            ArrayList matching = new ArrayList<>();
            for (Object entry : entries) {
                // Types are matched with ==, so unspecified entries land in neither list.
                if (((DiscoveryEntry) entry).type == idType) {
                    matching.add(entry);
                }
            }
            Collection<String> values = new ArrayList<>(matching.size());
            Iterator iterator = matching.iterator();
            while (iterator.hasNext()) {
                values.add(((DiscoveryEntry) iterator.next()).value);
            }
            if (!values.isEmpty()) {
                bundle.putStringArrayList(key, new ArrayList<>(values));
            }
        }
        return bundle;
    }

    /**
     * Recomputes the identity from the current device info on each call; it matches the one built
     * into screen.
     */
    @Override
    public final ScreenIdentity getScreenIdentity() {
        DeviceInfo deviceInfo = this.activeDeviceAppInfo.deviceInfo;
        if (deviceInfo == null) {
            deviceInfo = DeviceInfo.DEFAULT_INSTANCE;
        }
        return new ScreenIdentity("Remote-".concat(String.valueOf(
                (deviceInfo.infoCase == 1 ? (LoungeScreenInfo) deviceInfo.info : LoungeScreenInfo.DEFAULT_INSTANCE).deviceId)));
    }

    /**
     * Remote screens carry no optional info.
     */
    @Override
    public final Optional getOptionalInfo() {
        return Optional.empty();
    }

    @Override
    public final String toString() {
        return "MdxRemoteScreen(activeDeviceAppInfo=" + this.activeDeviceAppInfo + ", playbackData=" + this.playbackData + ", name=" + this.name + ", contextParams=" + this.contextParams + ", isMismatchedIdentity=" + this.isMismatchedIdentity + ", lastHandshakeAckIds=" + this.lastHandshakeAckIds + ", capabilities=" + this.capabilities + ")";
    }

    @Override
    public final String getName() {
        return this.name;
    }

    @Override
    public final String getDeviceType() {
        return "cloudPairedDevice";
    }

    /**
     * Maps each proto discovery id to a typed DiscoveryEntry using the same 0/1/2 type rule as
     * toBundle; a null id value throws NullPointerException.
     */
    @Override
    public final List getEntries() {
        ActiveDeviceAppInfo appInfo = this.activeDeviceAppInfo;
        DeviceInfo deviceInfo = appInfo.deviceInfo;
        if (deviceInfo == null) {
            deviceInfo = DeviceInfo.DEFAULT_INSTANCE;
        }
        ProtobufList discoveryIds = (deviceInfo.infoCase == 1 ? (LoungeScreenInfo) deviceInfo.info : LoungeScreenInfo.DEFAULT_INSTANCE).discoveryIds;
        discoveryIds.getClass();
        Collection collection = new ArrayList<>(discoveryIds.size());
        for (DiscoveryId discoveryId : (Iterable<DiscoveryId>) discoveryIds) {
            int type = discoveryId.type;
            DiscoveryIdType idType = type != 0
                    ? type != 1 ? type != 2 ? null : DiscoveryIdType.MDX_DISCOVERY_ID_TYPE_CAST_CLOUD_DEVICE_ID
                    : DiscoveryIdType.MDX_DISCOVERY_ID_TYPE_LOUNGE_DEVICE_ID : DiscoveryIdType.MDX_DISCOVERY_ID_TYPE_UNSPECIFIED;
            if (idType == null) {
                idType = DiscoveryIdType.MDX_DISCOVERY_ID_TYPE_UNSPECIFIED;
            }
            collection.add(new DiscoveryEntry(idType, Objects.requireNonNull(discoveryId.value)));
        }
        List arrayList = new ArrayList<>(collection);
        // Without explicit discovery ids, the device id stands for both the lounge and the cast id.
        if (arrayList.isEmpty()) {
            DeviceInfo deviceInfo2 = appInfo.deviceInfo;
            if (deviceInfo2 == null) {
                deviceInfo2 = DeviceInfo.DEFAULT_INSTANCE;
            }
            CharSequence deviceId = (deviceInfo2.infoCase == 1 ? (LoungeScreenInfo) deviceInfo2.info : LoungeScreenInfo.DEFAULT_INSTANCE).deviceId;
            deviceId.getClass();
            // An empty device id adds nothing, so the returned list can be empty.
            if (deviceId.length() > 0) {
                DeviceInfo deviceInfo3 = appInfo.deviceInfo;
                if (deviceInfo3 == null) {
                    deviceInfo3 = DeviceInfo.DEFAULT_INSTANCE;
                }
                String str = (deviceInfo3.infoCase == 1 ? (LoungeScreenInfo) deviceInfo3.info : LoungeScreenInfo.DEFAULT_INSTANCE).deviceId;
                str.getClass();
                arrayList.add(new DiscoveryEntry(DiscoveryIdType.MDX_DISCOVERY_ID_TYPE_LOUNGE_DEVICE_ID, str));
                arrayList.add(new DiscoveryEntry(DiscoveryIdType.MDX_DISCOVERY_ID_TYPE_CAST_CLOUD_DEVICE_ID, str));
            }
        }
        return arrayList;
    }

    /**
     * Matches only other MdxRemoteScreen instances and compares just their screen ids, so two
     * screens that differ in playback data or name still count as the same screen.
     */
    @Override
    public final boolean isSameScreen(MdxScreen mdxScreen) {
        MdxRemoteScreen mdxRemoteScreen = mdxScreen instanceof MdxRemoteScreen ? (MdxRemoteScreen) mdxScreen : null;
        IdentityBase otherRef = null;
        if (mdxRemoteScreen != null) {
            otherRef = new DeviceId(mdxRemoteScreen.activeDeviceAppInfo.screenId);
        }
        IdentityBase thisRef = new DeviceId(this.activeDeviceAppInfo.screenId);
        if (otherRef == null) {
            return false;
        }
        return otherRef.value.equals(thisRef.value);
    }

    /**
     * Code 6, which MdxScreen.toBundle stores as 5 under "mdx_session_type".
     */
    @Override
    public final int getSessionTypeCode() {
        return 6;
    }
}
