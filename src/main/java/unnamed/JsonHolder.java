/*
 * Parses a JSON string into a JSONObject at construction and also keeps the raw text; malformed
 * input throws JSONException.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public final class JsonHolder {
   public final JSONObject json;
   private final String rawJson;

   public JsonHolder(String jsonString) throws JSONException {
      this.rawJson = jsonString;
      this.json = new JSONObject(jsonString);
   }
}
