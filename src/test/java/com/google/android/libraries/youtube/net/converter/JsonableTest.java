/*
 * A test subclass of Jsonable.Converter writes a fixed name and reports version 3, so the tests
 * can trace what the base class adds on writing and checks on reading. The tests use the static
 * put helpers and the instance get helpers on one JSONObject, and compare what comes back with
 * what was put. The cases are version handling, lists, uris, enums, number and string lists, and
 * JSON null.
 */
package com.google.android.libraries.youtube.net.converter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import android.app.Application;
import android.net.Uri;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * JSON converter base: objects carry a version that is handed back on read (a missing one is an
 * error), lists keep null entries and a null array reads as a null list, links must be absolute
 * (protocol-relative ones gain https), enums read by exact name, and a failed write gives null.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class JsonableTest {
  /**
   * The name is set only by the reader; readVersion records the version the base class passes to
   * fromJsonInternal.
   */
  static final class Item implements Jsonable {
    final String name;
    int readVersion;

    Item(String name) {
      this.name = name;
    }

    @Override
    public Jsonable.Converter<Item> getConverter() {
      return new ItemConverter();
    }
  }

  /**
   * failWrites lets a test make toJsonInternal throw, so the base class's handling of a failed
   * write can be checked.
   */
  static final class ItemConverter extends Jsonable.Converter<Item> {
    boolean failWrites;

    @Override
    protected Item fromJsonInternal(JSONObject json, int version) throws JSONException {
      Item item = new Item(getAsString(json, "name"));
      item.readVersion = version;
      return item;
    }

    @Override
    protected void toJsonInternal(JSONObject json) throws JSONException {
      if (failWrites) {
        throw new JSONException("write failed");
      }
      // Writes "n" whatever the item's name is, so every object read back has the name "n".
      json.put("name", "n");
    }

    @Override
    protected int version() {
      return 3;
    }
  }

  /**
   * JUnit makes a new test instance for each test, so setting failWrites in one test does not
   * affect the others.
   */
  private final ItemConverter converter = new ItemConverter();

  @Test
  public void versionIsWrittenAndHandedBackOnRead() throws Exception {
    JSONObject json = converter.toJson();
    // The base class writes version 3 under "__version__" next to the subclass's fields.
    assertEquals(3, json.getInt("__version__"));
    assertEquals(3, converter.fromJson(json).readVersion);
    assertEquals("n", converter.fromJson(json).name);
    // put changes the same object and returns it, so the read gets version 1, not the converter's
    // 3.
    assertEquals(1, converter.fromJson(json.put("__version__", 1)).readVersion);
    // An object with no version key cannot be read.
    assertThrows(JSONException.class, () -> converter.fromJson(new JSONObject().put("name", "x")));
  }

  @Test
  public void listsKeepNullEntriesAndANullArrayIsANullList() throws Exception {
    JSONObject holder = new JSONObject();
    // Each item is written through its own converter, and the null entry is stored as JSON null.
    Jsonable.Converter.putList(holder, "items", Arrays.asList(new Item("a"), null));
    List<Item> read = converter.getList(holder, "items");
    assertEquals(2, read.size());
    // The name is "n", not "a", because the write ignored the item's name.
    assertEquals("n", read.get(0).name);
    assertNull(read.get(1));
    assertNull(converter.fromJsonArray(null));
    // A missing key gives a null object, but a missing key for a list throws; that is the contrast
    // between this line and the next.
    assertNull(converter.getObject(holder, "absent"));
    assertThrows(JSONException.class, () -> converter.getList(holder, "absent"));
  }

  @Test
  public void linksMustBeAbsolute() throws Exception {
    JSONObject json = new JSONObject().put("a", "//host/p").put("b", "relative/p").put("c", JSONObject.NULL);
    // A protocol-relative link gains the https scheme, while JSON null gives a null uri.
    assertEquals(Uri.parse("https://host/p"), Jsonable.Converter.getUri(json, "a"));
    assertNull(Jsonable.Converter.getUri(json, "c"));
    assertThrows(JSONException.class, () -> Jsonable.Converter.getUri(json, "b"));
    JSONObject lists = new JSONObject();
    converter.putUriList(lists, "ok", Arrays.asList(Uri.parse("http://x/1"), null));
    assertEquals(Arrays.asList(Uri.parse("http://x/1"), null), converter.getUriList(lists, "ok"));
    lists.put("bad", new JSONArray().put("http://x/1").put("y"));
    // One relative entry makes the whole list fail to read, even though the first entry is
    // absolute.
    assertThrows(JSONException.class, () -> converter.getUriList(lists, "bad"));
  }

  @Test
  public void enumsReadByExactNameAndFailedWritesGiveNull() throws Exception {
    JSONObject json = new JSONObject();
    // The enum is stored by its name, so reading back gives the same constant.
    Jsonable.Converter.putEnum(json, "unit", TimeUnit.SECONDS);
    assertSame(TimeUnit.SECONDS, Jsonable.Converter.getEnum(json, "unit", TimeUnit.class));
    json.put("unit", "seconds");
    // Matching is case-sensitive, so "seconds" fails with IllegalArgumentException in the same way
    // Enum.valueOf fails.
    assertThrows(IllegalArgumentException.class, () -> Jsonable.Converter.getEnum(json, "unit", TimeUnit.class));
    converter.failWrites = true;
    // The JSONException from the write is caught, and toJson returns null instead.
    assertNull(converter.toJson());
  }

  @Test
  public void stringAndNumberListsReadBackInOrderAndANullNumberCannotBeWritten() throws Exception {
    JSONObject json = new JSONObject();
    converter.putStringList(json, "names", Arrays.asList("b", "a"));
    converter.putIntList(json, "sizes", Arrays.asList(7, -1, 3));
    assertEquals(Arrays.asList("b", "a"), converter.getStringList(json, "names"));
    // Order and negative values survive the round trip.
    assertEquals(Arrays.asList(7, -1, 3), converter.getIntList(json, "sizes"));
    assertThrows(JSONException.class, () -> converter.getIntList(json, "absent"));
    // A null Integer cannot be written, and this throws NullPointerException rather than storing
    // JSON null.
    assertThrows(NullPointerException.class, () -> converter.putIntList(json, "bad", Arrays.asList(1, null)));
  }

  @Test
  public void absentValuesAreWrittenAsJsonNullAndReadBackAsNull() throws Exception {
    JSONObject json = new JSONObject();
    // Each null value is stored as JSONObject.NULL rather than being left out, as the loop below
    // checks key by key.
    Jsonable.Converter.putObject(json, "item", null);
    Jsonable.Converter.putAsString(json, "text", null);
    Jsonable.Converter.putEnum(json, "unit", null);
    Jsonable.Converter.putAsMap(json, "map", null);
    Jsonable.Converter.putList(json, "items", null);
    for (String key : new String[] {"item", "text", "unit", "map", "items"}) {
      assertSame(key, JSONObject.NULL, json.get(key));
    }
    assertNull(converter.getObject(json, "item"));
    assertNull(Jsonable.Converter.getAsString(json, "text"));
    assertNull(Jsonable.Converter.getEnum(json, "unit", TimeUnit.class));
    assertNull(converter.getAsMap(json, "map"));

    Jsonable.Converter.putObject(json, "item", new Item("a"));
    // A non-string value is stored as its string form, so 12 reads back as "12".
    Jsonable.Converter.putAsString(json, "text", 12);
    Map<String, Object> map = Map.of("k", 1);
    Jsonable.Converter.putAsMap(json, "map", map);
    assertEquals("n", converter.getObject(json, "item").name);
    assertEquals("12", Jsonable.Converter.getAsString(json, "text"));
    assertEquals(map, converter.getAsMap(json, "map"));
    // The map also reads back equal after the object is written to text and parsed again.
    assertEquals(map, converter.getAsMap(new JSONObject(json.toString()), "map"));
    // Reading a string value as a map gives null rather than throwing.
    assertNull(converter.getAsMap(json, "text"));
  }
}
