package unnamed;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.libraries.youtube.ads.model.RemoteVideoAd;
import com.google.android.libraries.youtube.innertube.model.media.PlayerConfigModel;
import com.google.android.libraries.youtube.innertube.model.player.PlayerResponseModel;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLite;

/**
 * Rebuilds a RemoteVideoAd in the order its writeToParcel writes: the PlayerAd fields (of which
 * the ad keeps adKey, adData, adIdentifier and startTimeMillis), then skippable, adType,
 * contentUrl, subtitle, the tracking source's name, imageUri, the player response, the command's
 * bytes, the linked ad's bytes (a null array when there is none), and the ad state's bytes.
 * Inferred from RemoteVideoAd.writeToParcel and LocalVideoAdCreator; no body appears in the tree.
 */
public final class RemoteVideoAdCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        String adKey = parcel.readString();
        byte[] adData = parcel.createByteArray();
        parcel.readString(); // click URL, always "" for a remote ad
        parcel.readString(); // ad source, always ""
        parcel.readByte(); // live, always false
        parcel.readParcelable(PlayerConfigModel.class.getClassLoader());
        String adIdentifier = parcel.readString();
        long startTimeMillis = parcel.readLong();
        boolean skippable = parcel.readInt() != 0;
        int adType = parcel.readInt();
        String contentUrl = parcel.readString();
        String subtitle = parcel.readString();
        AdSource trackingInfo = AdSource.valueOf(parcel.readString());
        Uri imageUri = (Uri) parcel.readParcelable(Uri.class.getClassLoader());
        PlayerResponseModel playerResponse = (PlayerResponseModel) parcel.readParcelable(PlayerResponseModel.class.getClassLoader());
        Command adProto = (Command) parse(Command.defaultInstance, parcel.createByteArray());
        LinkedAdProto linkedAd = (LinkedAdProto) parse(LinkedAdProto.DEFAULT_INSTANCE, parcel.createByteArray());
        AdStateProto adState = (AdStateProto) parse(AdStateProto.defaultInstance, parcel.createByteArray());
        return new RemoteVideoAd(skippable, adType, startTimeMillis, adIdentifier, contentUrl, adKey, subtitle,
                adData, trackingInfo, imageUri, playerResponse, adProto, linkedAd, adState);
    }

    /** Parses bytes as a message of the default instance's type; null bytes give null. */
    private static MessageLite parse(MessageLite defaultInstance, byte[] bytes) {
        if (bytes == null) {
            return null;
        }
        try {
            return (MessageLite) defaultInstance.getParserForType().parseFrom(bytes);
        } catch (InvalidProtocolBufferException e) {
            throw new IllegalArgumentException(e);
        }
    }

    @Override
    public final Object[] newArray(int size) {
        return new RemoteVideoAd[size];
    }
}
