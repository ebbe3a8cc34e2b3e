/*
 * Converts each loaded AccountState through AccountConverters.DEFAULT, keeping input order, and
 * returns the results as an ImmutableList. An empty input, such as the fallback from
 * OwnersLoadFailureHandler, gives an empty list.
 */
package unnamed;

import java.util.Collection;
import com.google.common.base.Function;
import com.google.common.collect.ImmutableList;

/** Converts the loaded owners to accounts. */
public final class AccountListMapper implements Function {

  @Override
  public final Object apply(Object input) {
    Collection immutableList = (ImmutableList) input;
    ImmutableList.Builder immutableListBuilder = ImmutableList.builder();
    for (AccountState state : (Collection<AccountState>) immutableList) {
      immutableListBuilder.add(((AccountWrapperFactory) AccountConverters.DEFAULT).convert(state));
    }
    return immutableListBuilder.build();
  }
}
