/*
 * Holder whose second constructor copies uuid, headers, keyRequestProps and keyData references
 * from a DrmRequestKey, sharing the payload array rather than copying it. The deprecated
 * constructor leaves uuid and payload null and uses empty immutable collections; uri starts null
 * in both.
 */
package unnamed;

import android.net.Uri;

import java.util.UUID;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

public final class MediaSourceSpec {

  public UUID uuid;

  public Uri uri;

  public final ImmutableMap sourceType;
  public final ImmutableList mediaType;
  @Deprecated
  public MediaSourceSpec() {
    sourceType = ImmutableMap.of();
    mediaType = ImmutableList.of();
  }

  public MediaSourceSpec(DrmRequestKey model) {
    uuid = model.uuid;
    uri = null;
    sourceType = model.headers;
    mediaType = model.keyRequestProps;
    payload = model.keyData;
  }
  public byte[] payload;
}
