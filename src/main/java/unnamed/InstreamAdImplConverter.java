/*
 * Converts an InstreamAdImpl to and from a JSON object with one "playerAd" string, under format
 * version 1. toJsonInternal marshals the wrapped PlayerAd into a pooled Parcel and stores those
 * bytes, and fromJsonInternal rejects any other version before unmarshalling them.
 */
package unnamed;

import android.os.Parcel;
import android.util.Base64;

import com.google.android.libraries.youtube.ads.model.InstreamAdImpl;
import com.google.android.libraries.youtube.ads.model.PlayerAd;
import com.google.android.libraries.youtube.net.converter.Jsonable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * JSON converter of an InstreamAdImpl. The wrapped ad is written as its parcel, base64-encoded,
 * and read back the way InstreamAdImplCreator reads it, so any kind of PlayerAd round-trips.
 */
public final class InstreamAdImplConverter extends Jsonable.Converter<InstreamAdImpl> {
  private final InstreamAdImpl ad;

  public InstreamAdImplConverter(InstreamAdImpl ad) {
    this.ad = ad;
  }

  @Override
  protected final int version() {
    return 1;
  }

  @Override
  protected final void toJsonInternal(JSONObject jsonObject) throws JSONException {
    Parcel parcel = Parcel.obtain();
    try {
      // Flags 0 asks for no special write; writeParcelable records the class name before the
      // contents, so reading needs no known subtype.
      parcel.writeParcelable(this.ad.playerAd, 0);
      jsonObject.put("playerAd", Base64.encodeToString(parcel.marshall(), Base64.NO_WRAP));
    } finally {
      parcel.recycle();
    }
  }

  @Override
  protected final InstreamAdImpl fromJsonInternal(JSONObject jsonObject, int version) throws JSONException {
    if (version != 1) {
      throw new JSONException("Unsupported version");
    }
    byte[] bytes = Base64.decode(jsonObject.getString("playerAd"), Base64.NO_WRAP);
    Parcel parcel = Parcel.obtain();
    try {
      parcel.unmarshall(bytes, 0, bytes.length);
      // unmarshall leaves the position at the end, so without this rewind readParcelable would
      // find no data.
      parcel.setDataPosition(0);
      return new InstreamAdImpl((PlayerAd) parcel.readParcelable(PlayerAd.class.getClassLoader()));
    } finally {
      parcel.recycle();
    }
  }
}
