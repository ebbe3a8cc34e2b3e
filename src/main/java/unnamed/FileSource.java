package unnamed;

import java.io.IOException;
import java.util.List;

/**
 * A group of files read by name, with its config, id and size.
 */
public interface FileSource {

	byte[] readFile(String path) throws IOException;
	FileGroupsConfig getConfig();
	String getId();
	List findMatches(ExtensionDescriptor descriptor);
	boolean accepts(ExtensionDescriptor descriptor);
	long getSize();

}
