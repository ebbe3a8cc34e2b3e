/*
 * PrefixRule counts its finish calls and writes "prefix:item" into the shared results. This shows
 * which rule each item reached and how often each rule was finished. Rules are tried in the order
 * they were added to engine.rules.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.common.base.Predicate;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;

/** Each item goes to the first rule that takes it; the matched rules collect the results in item order. */
public class RuleEngineTest {
  private static final class PrefixRule implements Rule {
    final String prefix;
    int finished;

    PrefixRule(String prefix) {
      this.prefix = prefix;
    }

    @Override
    public Predicate predicate() {
      // The item is cast to String, so an item of any other type would throw ClassCastException
      // here.
      return item -> ((String) item).startsWith(prefix);
    }

    @Override
    public void collect(Object obj, RuleResults results) {
      results.results.add(prefix + ":" + obj);
    }

    @Override
    public void finish() {
      finished++;
    }
  }

  @Test
  public void firstMatchingRuleCollectsAndUnmatchedItemsAddNothing() {
    RuleEngine engine = new RuleEngine();
    PrefixRule a = new PrefixRule("a");
    PrefixRule ab = new PrefixRule("ab");
    engine.rules.add(a);
    engine.rules.add(ab);

    // "abc" and "ad" both start with "a" and are taken by rule a before ab is tried. "x" and "b"
    // match neither rule and add nothing.
    List results = engine.applyRules(Arrays.asList("abc", "x", "b", "ad"));

    assertEquals(Arrays.asList("a:abc", "a:ad"), results);
    // Rule a finished twice, once for each item it took. Rule ab never matched first and was never
    // finished.
    assertEquals(2, a.finished);
    assertEquals(0, ab.finished);
  }

  @Test
  public void emptyInputGivesAnEmptyList() {
    assertTrue(new RuleEngine().applyRules(Arrays.asList()).isEmpty());
  }
}
