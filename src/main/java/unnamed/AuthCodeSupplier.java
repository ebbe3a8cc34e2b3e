/*
 * Wraps a JSON object and, on get, yields an Optional holding its authCode string, or an empty
 * Optional when the key is absent or its value is empty.
 */
package unnamed;

import android.text.TextUtils;

import j$.util.Optional;

import java.util.function.Supplier;

import org.json.JSONObject;

public final class AuthCodeSupplier implements Supplier {

  public final JSONObject json;

  public AuthCodeSupplier(JSONObject json) {
    this.json = json;
  }

  @Override
  public final Object get() {
    if (!json.has("authCode")) {
      return Optional.empty();
    }
    String str = json.optString("authCode");
    return TextUtils.isEmpty(str) ? Optional.empty() : Optional.of(str);
  }
}
