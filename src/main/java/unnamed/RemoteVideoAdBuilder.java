package unnamed;

import android.net.Uri;

import com.google.android.libraries.youtube.innertube.model.player.PlayerResponseModel;

/**
 * The fields of a RemoteVideoAd, as RemoteVideoAd.toBuilder copies them out (the only caller).
 */
public final class RemoteVideoAdBuilder {
    public boolean skippable;
    public int adType;
    public long startTimeMillis;
    public String adIdentifier;
    public String contentUrl;
    public String adKey;
    public String subtitle;
    public byte[] adData;
    public AdSource trackingInfo;
    public Uri imageUri;
    public PlayerResponseModel playerResponse;
    public Command adProto;
    public LinkedAdProto linkedAdProto;
    public AdStateProto adStateProto;
}
