/*
 * Builds a list screen of licenses parsed from a raw metadata resource and opens LicenseActivity
 * for the tapped row. onCreate loads the sorted set once and backs both the adapter and the click
 * listener with one list built from it.
 */
package com.google.android.libraries.social.licenses;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.TreeSet;

import unnamed.LicenseTextLoader;

/**
 * Activity that lists the third-party libraries whose license text ships with the app; tapping one
 * opens LicenseActivity with it in the "license" extra.
 */
public final class LicenseMenuActivity extends AppCompatActivity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    ListView listView = new ListView(this);
    setContentView(listView);
    // Copied into a list because TreeSet has no index access; the adapter and the click listener
    // share this one list, so a row position always maps to the License shown in that row.
    final ArrayList<License> licenses = new ArrayList<>(loadLicenses());
    listView.setAdapter(
        new ArrayAdapter<License>(this, android.R.layout.simple_list_item_1, licenses));
    listView.setOnItemClickListener(
        (parent, view, position, id) -> {
          Intent intent = new Intent(this, LicenseActivity.class);
          intent.putExtra("license", licenses.get(position));
          startActivity(intent);
        });
  }

  /**
   * Reads the raw "third_party_license_metadata" resource, one "offset:length name" line per
   * license, into a sorted set without duplicate names.
   */
  private TreeSet<License> loadLicenses() {
    Resources resources = getApplicationContext().getResources();
    String metadata =
        LicenseTextLoader.readText(
            resources.openRawResource(
                resources.getIdentifier(
                    "third_party_license_metadata",
                    "raw",
                    resources.getResourcePackageName(2131428190))),
            0L,
            -1);
    TreeSet<License> licenses = new TreeSet<>();
    // A null read leaves the menu empty instead of failing.
    if (metadata == null) {
      return licenses;
    }
    for (String line : metadata.split("\n")) {
      int space = line.indexOf(' ');
      // A line with no space, or one starting with a space, gives an empty array and fails the
      // check below; "0:1234 Foo" gives parts "0" and "1234" and the name "Foo".
      String[] parts = space <= 0 ? new String[0] : line.substring(0, space).split(":");
      if (parts.length != 2) {
        throw new IllegalStateException("Invalid license meta-data line:\n" + line);
      }
      // A part that is not a number throws NumberFormatException here, so one bad line stops the
      // whole load.
      licenses.add(
          new License(line.substring(space + 1), Long.parseLong(parts[0]), Integer.parseInt(parts[1])));
    }
    return licenses;
  }
}
