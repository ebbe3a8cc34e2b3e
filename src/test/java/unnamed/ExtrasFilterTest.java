/*
 * Checks ExtrasFilter.filter(intent, component, self, reportOnly), which looks up allowed extras
 * in an ExtrasAllowlist. Rules are keyed by target component, then by the exact action or the
 * "_ACTION_ANY" and "_ACTION_NONE" entries, then by extra key to a set of allowed value classes.
 * The returned FilterResult tells whether anything was dropped and lists the dropped entries.
 * Unless reportOnly is set, the dropped extras are also removed from the intent.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;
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
  /**
   * The first map holds the rules for self-targeted intents and is empty here; the second holds
   * the rules for other components.
   */
  private final ExtrasFilter filter = new ExtrasFilter(() -> new ExtrasAllowlist(ImmutableMap.of(),
      ImmutableMap.of(TARGET, ImmutableMap.of(
          Intent.ACTION_VIEW, ImmutableMap.of("title", ImmutableSet.of(CharSequence.class)),
          "_ACTION_ANY", ImmutableMap.of("count", ImmutableSet.of(Integer.class)))),
      Optional.empty(), Optional.empty()));

  private static Intent intent(String action) {
    // Four extras: a String, an Integer, a String whose key no rule names, and a null String
    // value.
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
    // VIEW has its own entry, so only its rules apply and the "_ACTION_ANY" rule for count is not
    // added; count is dropped with the rest.
    FilterResult viewed = filter.filter(view, TARGET, false, false);
    assertTrue(viewed.modified);
    assertEquals(Set.of("title"), Set.copyOf(view.getExtras().keySet()));
    assertEquals(Set.of("count", "token", "empty"), Set.copyOf(droppedKeys(viewed)));

    Intent send = intent(Intent.ACTION_SEND);
    // SEND has no entry of its own, so the "_ACTION_ANY" rules apply and only count survives.
    filter.filter(send, TARGET, false, false);
    assertEquals(Set.of("count"), Set.copyOf(send.getExtras().keySet()));
  }

  @Test
  public void withoutATargetEveryExtraIsDroppedButReportOnlyLeavesTheIntent() {
    Intent unknown = intent(Intent.ACTION_VIEW);
    // No target component matches no rules; report-only still marks the result modified and lists
    // all four extras, but leaves the bundle untouched.
    FilterResult reported = filter.filter(unknown, null, false, true);
    assertTrue(reported.modified);
    assertEquals(4, droppedKeys(reported).size());
    assertEquals(4, unknown.getExtras().size());

    Intent stripped = intent(Intent.ACTION_VIEW);
    filter.filter(stripped, null, false, false);
    assertEquals(0, stripped.getExtras().size());
  }

  private static final ComponentName SELF = new ComponentName("com.this.app", "com.this.app.MainActivity");

  private static ImmutableMap<Object, Object> anyActionAllows(ComponentName component, String key) {
    return ImmutableMap.of(component, ImmutableMap.of("_ACTION_ANY", ImmutableMap.of(key, ImmutableSet.of(String.class))));
  }

  private static Set<String> keptKeys(ExtrasFilter filter, ComponentName component, boolean self) {
    Intent intent = new Intent(Intent.ACTION_VIEW).putExtra("a", "1").putExtra("b", "2").putExtra("c", "3");
    filter.filter(intent, component, self, false);
    return Set.copyOf(intent.getExtras().keySet());
  }

  @Test
  public void selfTargetedIntentsFollowTheSelfRulesAndAnOverrideWinsOnlyForTheComponentsItLists() {
    // The first map applies when self is true, the second when it is false.
    ExtrasFilter plain = new ExtrasFilter(() -> new ExtrasAllowlist(anyActionAllows(SELF, "a"),
        anyActionAllows(SELF, "b"), Optional.empty(), Optional.empty()));
    assertEquals(Set.of("a"), keptKeys(plain, SELF, true));
    assertEquals(Set.of("b"), keptKeys(plain, SELF, false));

    ExtrasFilter overridden = new ExtrasFilter(() -> new ExtrasAllowlist(anyActionAllows(SELF, "a"),
        anyActionAllows(TARGET, "a"), Optional.of(anyActionAllows(SELF, "c")), Optional.of(anyActionAllows(SELF, "b"))));
    assertEquals(Set.of("c"), keptKeys(overridden, SELF, true));
    assertEquals(Set.of("b"), keptKeys(overridden, SELF, false));
    assertEquals(Set.of("a"), keptKeys(overridden, TARGET, false));
    assertEquals(Set.of(), keptKeys(overridden, TARGET, true));
  }

  @Test
  public void anIntentWithoutActionUsesTheNoActionRulesAndANullValueNeedsVoid() {
    ExtrasFilter noAction = new ExtrasFilter(() -> new ExtrasAllowlist(ImmutableMap.of(),
        ImmutableMap.of(TARGET, ImmutableMap.of(
            "_ACTION_NONE", ImmutableMap.of("title", ImmutableSet.of(String.class), "empty", ImmutableSet.of(Void.class)),
            "_ACTION_ANY", ImmutableMap.of("count", ImmutableSet.of(Integer.class)))),
        Optional.empty(), Optional.empty()));
    // A null action selects the "_ACTION_NONE" rules instead of "_ACTION_ANY", so count is dropped
    // here.
    Intent intent = intent(null);
    // The null-valued extra survives only because Void.class is allowed for its key.
    FilterResult result = noAction.filter(intent, TARGET, false, false);
    assertEquals(Set.of("title", "empty"), Set.copyOf(intent.getExtras().keySet()));
    assertEquals(Set.of("count", "token"), Set.copyOf(droppedKeys(result)));
  }

  @Test
  public void intentsWithoutExtrasAreLeftAloneWithoutLoadingTheAllowlist() {
    // Any attempt to load the allowlist fails the test, so it must not be loaded when there are no
    // extras to check.
    ExtrasFilter unloadable = new ExtrasFilter(() -> {
      throw new AssertionError("allowlist loaded");
    });
    Intent bare = new Intent(Intent.ACTION_VIEW);
    FilterResult result = unloadable.filter(bare, TARGET, false, false);
    assertFalse(result.modified);
    assertTrue(result.dropped.isEmpty());
    // An empty bundle counts as no extras too and leaves the result unmodified.
    assertFalse(unloadable.filter(new Intent().replaceExtras(new Bundle()), TARGET, false, false).modified);
  }
}
