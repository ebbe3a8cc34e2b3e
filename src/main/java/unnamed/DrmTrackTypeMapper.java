/*
 * Maps an authorized DRM format to the numeric value of its track type, turning unknown numbers
 * into the unspecified type's number.
 */
package unnamed;

import com.google.protos.youtube.api.innertube.InnertubeDrmService$AuthorizedFormat;

import java.util.function.Function;

public final class DrmTrackTypeMapper implements Function {
   public final Object apply(Object authorizedFormat){
      DrmTrackType drmTrackType = DrmTrackType.forNumber(((InnertubeDrmService$AuthorizedFormat)authorizedFormat).trackType);
      if(drmTrackType ==null){
         drmTrackType= DrmTrackType.DRM_TRACK_TYPE_UNSPECIFIED;
      }

      return drmTrackType.number;
   }
}
