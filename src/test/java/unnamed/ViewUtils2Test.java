package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/**
 * Known-noise errors: when the filter is on, an error whose message contains one of the listed
 * fragments is ignorable; other messages, a missing message, or the filter off are not.
 */
public class ViewUtils2Test {

  @Test
  public void messagesContainingAListedFragmentAreIgnorable() {
    assertTrue(ViewUtils2.isIgnorableError(true,
        new IllegalStateException("x: Failed to lookup loading progress of resource 12")));
    assertTrue(ViewUtils2.isIgnorableError(true,
        new RuntimeException("Dropping call to function TextFieldControlledController_notifyOfBlur")));
  }

  @Test
  public void otherMessagesNoMessageOrFilterOffAreNot() {
    assertFalse(ViewUtils2.isIgnorableError(true, new RuntimeException("Failed to lookup")));
    assertFalse(ViewUtils2.isIgnorableError(true, new RuntimeException()));
    assertFalse(ViewUtils2.isIgnorableError(false,
        new RuntimeException("Dropping call to function TextFieldController_handleBlur")));
  }
}
