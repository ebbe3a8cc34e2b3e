/*
 * Holds a Context and a FeedbackApiClient, and turns a Bundle's entries into a list of string
 * key/value Pairs.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.util.Pair;

import java.util.ArrayList;
import java.util.List;

public final class BundleParser {

  public final Context context;
  public final FeedbackApiClient helper;

  public BundleParser(Context context, FeedbackApiClient helper) {
    this.context = context;
    this.helper = helper;
  }

  /**
   * Each key is paired with its string value, and a missing or null value becomes an empty string;
   * the list follows keySet iteration order.
   */
  public static List bundleToPairs(Bundle bundle) {
    ArrayList list = new ArrayList();
    for (String key : bundle.keySet()) {
      list.add(Pair.create(key, bundle.getString(key, "")));
    }
    return list;
  }
}
