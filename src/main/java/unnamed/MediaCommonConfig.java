package unnamed;

import com.google.protos.youtube.api.innertube.MediaCommonConfigOuterClass$MediaCommonConfig;

/**
 * MediaCommonConfigOuterClass$MediaCommonConfig under the name some callers use; that message implements
 * it, and defaultInstance is its default instance.
 */
public interface MediaCommonConfig {
  MediaCommonConfigOuterClass$MediaCommonConfig defaultInstance = MediaCommonConfigOuterClass$MediaCommonConfig.DEFAULT_INSTANCE;
}
