package unnamed;

import com.google.protobuf.MessageLite;

import java.io.IOException;

/**
 * Loads a container manifest by its asset name, for registration with the elements runtime.
 */
public interface ManifestLoader {
    MessageLite load(String name) throws IOException;
}
