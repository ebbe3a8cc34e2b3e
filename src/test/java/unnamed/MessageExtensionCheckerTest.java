package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.protos.youtube.api.innertube.BrowseEndpointOuterClass;
import org.junit.Test;

/**
 * J96, navigation endpoint routing: a command goes to a screen only when its browse endpoint's id is
 * exactly that screen's FE id; a command without a browse endpoint, or none at all, matches nothing.
 */
public class MessageExtensionCheckerTest {

    @Test
    public void onlyTheExactBrowseIdOfABrowseEndpointMatches() {
        BrowseEndpoint endpoint = (BrowseEndpoint) BrowseEndpoint.DEFAULT_INSTANCE.newBuilderForType().build();
        endpoint.browseId = "FElibrary_downloads";
        Command command = (Command) new CommandBuilder()
                .setExtension(BrowseEndpointOuterClass.browseEndpoint, endpoint).build();

        assertTrue(MessageExtensionChecker.hasStringExtension(command, "FElibrary_downloads"));
        assertFalse(MessageExtensionChecker.hasStringExtension(command, "FElibrary"));
        assertFalse(MessageExtensionChecker.hasStringExtension((Command) new CommandBuilder().build(), ""));
        assertFalse(MessageExtensionChecker.hasStringExtension(null, "FElibrary_downloads"));
    }
}
