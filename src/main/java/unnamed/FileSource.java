/*
 * Contract for a group of named files that can be read as bytes, matched against protobuf
 * extension descriptors and sized.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite.GeneratedExtension;

import java.io.IOException;
import java.util.List;

public interface FileSource {

	byte[] readFile(String path) throws IOException;
	FileGroupManifest getConfig();
	String getId();
	List findMatches(GeneratedExtension descriptor);
	boolean accepts(GeneratedExtension descriptor);
	long getSize();

}
