package com.google.android.libraries.youtube.net.converter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import android.app.Application;
import com.google.android.libraries.youtube.innertube.model.ads.AdBreakRendererModel;
import java.util.Arrays;
import java.util.List;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import unnamed.AdBreakRenderer2;

/**
 * Models stored as JSON through their converter: each object carries the converter's layout
 * version, which is handed back to the converter on reading (an unknown or missing version is
 * refused), and a list keeps its null entries in place.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class JsonableTest {

  @Test
  public void aListOfModelsReadsBackWithItsNullEntries() throws JSONException {
    AdBreakRendererModel model = new AdBreakRendererModel(AdBreakRenderer2.defaultInstance);

    JSONArray json = Jsonable.Converter.toJsonArray(Arrays.asList(model, null));
    List<AdBreakRendererModel> read = AdBreakRendererModel.CONVERTER.fromJsonArray(json);

    assertEquals(1, json.getJSONObject(0).getInt("__version__"));
    assertEquals(Arrays.asList(model, null), read);
    assertNull(AdBreakRendererModel.CONVERTER.fromJsonArray(null));
  }

  @Test
  public void theStoredVersionDecidesWhetherAnObjectIsRead() throws JSONException {
    JSONObject stored = new AdBreakRendererModel(AdBreakRenderer2.defaultInstance).getConverter().toJson();

    stored.put("__version__", 2);
    assertThrows(JSONException.class, () -> AdBreakRendererModel.CONVERTER.fromJson(stored));
    stored.remove("__version__");
    assertThrows(JSONException.class, () -> AdBreakRendererModel.CONVERTER.fromJson(stored));
  }
}
