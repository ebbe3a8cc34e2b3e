/*
 * Interface with one method that returns an ElementsRuntimeMetadata proto message.
 */
package unnamed;

import com.google.protos.youtube.api.innertube.ElementsRuntimeMetadataOuterClass$ElementsRuntimeMetadata;

public interface MetadataSource {
    ElementsRuntimeMetadataOuterClass$ElementsRuntimeMetadata getMetadata();
}
