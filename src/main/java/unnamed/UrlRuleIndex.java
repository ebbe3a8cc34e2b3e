/*
 * Indexes post-click message handlers by each key they support, keeping an immutable copy of the
 * full list next to an immutable key-to-handler map.
 */
package unnamed;

import com.google.common.collect.ImmutableMap;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import com.google.common.collect.ImmutableList;

public final class UrlRuleIndex {
  public final ImmutableList allRules;
  public final ImmutableMap ruleByParam;

  public UrlRuleIndex(List rules) {
    allRules = ImmutableList.copyOf(rules);
    Map map = new HashMap<>();
    Iterator i = rules.iterator();

    while(i.hasNext()) {
      PostClickMessageHandler entry = (PostClickMessageHandler) i.next();
      Iterator i2 = entry.getSupportedKeys().iterator();

      while(i2.hasNext()) {
        String p = (String) i2.next();
        // When two handlers share a key, the later one in list order replaces the earlier.
        map.put(p, entry);
      }
    }
    ruleByParam = ImmutableMap.copyOf(map);
  }
}
