package unnamed;

import java.util.Collection;
import com.google.common.base.Function;
import com.google.common.collect.ImmutableList;

/** Converts the loaded owners to accounts. */
public final class AccountListMapper implements Function {

  @Override
  public final Object apply(Object input) {
    // Input must be a bair of AccountState; each one is converted with AccountConverters.DEFAULT.
    Collection immutableList = (ImmutableList) input;
    baim immutableListBuilder = new baim(4);
    for (AccountState state : (Collection<AccountState>) immutableList) {
      immutableListBuilder.e(((AccountWrapperFactory) AccountConverters.DEFAULT).convert(state));
    }
    immutableListBuilder.c = true;
    Object[] contents = immutableListBuilder.a;
    int size = immutableListBuilder.b;
    // Empty input returns the shared bapi.b instead of wrapping the array.
    return size == 0 ? bapi.b : new bapi(contents, size);
  }
}
