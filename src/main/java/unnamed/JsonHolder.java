package unnamed;

import lombok.SneakyThrows;
import org.json.JSONObject;

public final class JsonHolder {
   public final JSONObject json;
   private final String rawJson;

   @SneakyThrows
   public JsonHolder(String jsonString) {
      this.rawJson = jsonString;
      this.json = new JSONObject(jsonString);
   }
}
