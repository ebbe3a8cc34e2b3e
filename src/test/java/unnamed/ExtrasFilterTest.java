package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import j$.util.Optional;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Extras of an outgoing intent survive only where the allowlist names the component, the action and the value's type. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ExtrasFilterTest {
  private static final ComponentName TARGET = new ComponentName("com.other.app", "com.other.app.ShareActivity");
  private final ExtrasFilter filter = new ExtrasFilter(() -> new ExtrasAllowlist(ImmutableMap.of(),
      ImmutableMap.of(TARGET, ImmutableMap.of(
          Intent.ACTION_VIEW, ImmutableMap.of("title", ImmutableSet.of(CharSequence.class)),
          "_ACTION_ANY", ImmutableMap.of("count", ImmutableSet.of(Integer.class)))),
      Optional.empty(), Optional.empty()));

  private static Intent intent(String action) {
    return new Intent(action).putExtra("title", "t").putExtra("count", 3).putExtra("token", "secret")
        .putExtra("empty", (String) null);
  }

  private static List<String> droppedKeys(FilterResult result) {
    List<String> keys = new ArrayList<>();
    for (Object entry : result.dropped) keys.add(((ExtraEntry) entry).key);
    return keys;
  }

  @Test
  public void keepsOnlyTheTypesListedForTheExactActionElseForAnyAction() {
    Intent view = intent(Intent.ACTION_VIEW);
    FilterResult viewed = filter.filter(view, TARGET, false, false);
    assertTrue(viewed.modified);
    assertEquals(Set.of("title"), Set.copyOf(view.getExtras().keySet()));
    assertEquals(Set.of("count", "token", "empty"), Set.copyOf(droppedKeys(viewed)));

    Intent send = intent(Intent.ACTION_SEND);
    filter.filter(send, TARGET, false, false);
    assertEquals(Set.of("count"), Set.copyOf(send.getExtras().keySet()));
  }

  @Test
  public void withoutATargetEveryExtraIsDroppedButReportOnlyLeavesTheIntent() {
    Intent unknown = intent(Intent.ACTION_VIEW);
    FilterResult reported = filter.filter(unknown, null, false, true);
    assertTrue(reported.modified);
    assertEquals(4, droppedKeys(reported).size());
    assertEquals(4, unknown.getExtras().size());

    Intent stripped = intent(Intent.ACTION_VIEW);
    filter.filter(stripped, null, false, false);
    assertEquals(0, stripped.getExtras().size());
  }
}
