/*
 * Checks that ExtensionMessageUtil.getExtensionMessage returns the very message stored under the
 * cancel-feedback renderer extension, compared by identity, and null for the default
 * RendererMessage.
 */
package unnamed;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import com.google.protos.youtube.api.innertube.UnpluggedCancelFeedbackDetailActionItemRendererOuterClass;
import org.junit.Test;

/**
 * A renderer message gives the message it carries as an extension; an empty one gives null.
 */
public class ExtensionMessageUtilTest {

    @Test
    public void aRendererGivesTheMessageItCarriesAsAnExtension() {
        // An empty ClickTarget built from the default instance serves as the carried message;
        // identity, not content, is checked.
        ClickTarget target = (ClickTarget) ClickTarget.DEFAULT_INSTANCE.newBuilderForType().build();
        RendererMessage renderer = (RendererMessage) new RendererMessageBuilder().setExtension(
                UnpluggedCancelFeedbackDetailActionItemRendererOuterClass.unpluggedCancelFeedbackDetailActionItemRenderer, target).build();

        assertSame(target, ExtensionMessageUtil.getExtensionMessage(renderer));
        assertNull(ExtensionMessageUtil.getExtensionMessage(RendererMessage.defaultInstance));
    }
}
