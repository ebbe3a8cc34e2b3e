package unnamed;

import com.google.common.collect.ImmutableList;

import android.util.Log;
import com.google.common.base.Function;

/** Handles errors with initial loading of owner info. */
public final class OwnersLoadFailureHandler implements Function {

  @Override
  public final Object apply(Object exception) {
    Log.e(GoogleOwnersController.TAG, "Failed to load GoogleOwners.", (Exception) exception);
    // Returns ImmutableList.of(), the value the mappers use for an empty list, so a failed load shows no
    // accounts.
    return ImmutableList.of();
  }
}
