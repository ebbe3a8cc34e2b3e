/*
 * Immutable person record with name, icon, uri, key and two flags, built either from an
 * ActionCompatData holder or from a Bundle. fromBundle reads each value by string key into a
 * holder and hands it to the constructor, which copies the fields across. Equality and hashing
 * prefer the key: when present it alone decides, and when both keys are null the name text, uri
 * and flags are compared instead.
 */
package unnamed;

import android.os.Bundle;

import androidx.core.graphics.drawable.IconCompat;

import j$.util.Objects;

public final class PersonCompat {
    public final CharSequence name;
    public final IconCompat icon;
    public final String uri;
    public final String key;
    public final boolean isBot;
    public final boolean isImportant;

    public PersonCompat(ActionCompatData actionCompatData) {
        this.name = actionCompatData.title;
        this.icon = actionCompatData.icon;
        this.uri = actionCompatData.mediaId;
        this.key = actionCompatData.url;
        this.isBot = actionCompatData.enabled;
        this.isImportant = actionCompatData.pinned;
    }

    public static PersonCompat fromBundle(Bundle bundle) {
        Bundle iconBundle = bundle.getBundle("icon");
        ActionCompatData actionCompatData = new ActionCompatData();
        actionCompatData.title = bundle.getCharSequence("name");
        // A missing icon bundle yields a null icon rather than calling createFromBundle.
        actionCompatData.icon = iconBundle != null ? IconCompat.createFromBundle(iconBundle) : null;
        actionCompatData.mediaId = bundle.getString("uri");
        actionCompatData.url = bundle.getString("key");
        // Absent boolean keys read as false, per Bundle.getBoolean.
        actionCompatData.enabled = bundle.getBoolean("isBot");
        actionCompatData.pinned = bundle.getBoolean("isImportant");
        return new PersonCompat(actionCompatData);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == null || !(obj instanceof PersonCompat)) {
            return false;
        }
        PersonCompat personCompat = (PersonCompat) obj;
        String key = this.key;
        String otherKey = personCompat.key;
        // Without keys, persons are compared by their other fields.
        if (key == null && otherKey == null) {
            // Names are compared as strings, so different CharSequence types with the same text
            // are equal; a null name becomes the text null and so equals a name spelled null.
            return Objects.equals(Objects.toString(this.name), Objects.toString(personCompat.name)) && Objects.equals(this.uri, personCompat.uri) && Objects.equals(Boolean.valueOf(this.isBot), Boolean.valueOf(personCompat.isBot)) && Objects.equals(Boolean.valueOf(this.isImportant), Boolean.valueOf(personCompat.isImportant));
        }
        // If only one key is null, this returns false.
        return Objects.equals(key, otherKey);
    }

    @Override
    public final int hashCode() {
        String key = this.key;
        if (key != null) {
            // Keyed persons hash by key alone, matching equals; unkeyed ones hash the same fields
            // equals compares.
            return key.hashCode();
        }
        return Objects.hash(Objects.toString(this.name), this.uri, Boolean.valueOf(this.isBot), Boolean.valueOf(this.isImportant));
    }
}
