/*
 * Converts between PersonCompat and the platform Person in both directions, converting icons
 * through IconCompatConverter when one is present.
 */
package unnamed;

import android.app.Person;

import androidx.core.graphics.drawable.IconCompat;

public final class PersonCompatConverter {
    public static Person toPerson(PersonCompat personCompat) {
        Person.Builder name = new Person.Builder().setName(personCompat.name);
        IconCompat iconCompat = personCompat.icon;
        // A null icon is passed to the builder as null instead of being converted.
        return name.setIcon(iconCompat != null ? IconCompatConverter.toIcon(iconCompat, null) : null).setUri(personCompat.uri).setKey(personCompat.key).setBot(personCompat.isBot).setImportant(personCompat.isImportant).build();
    }

    static PersonCompat fromPerson(Person person) {
        // The reverse path fills an ActionCompatData: name goes to title, uri to mediaId, key to
        // url, bot to enabled and important to pinned.
        ActionCompatData actionCompatData = new ActionCompatData();
        actionCompatData.title = person.getName();
        actionCompatData.icon = person.getIcon() != null ? IconCompatConverter.fromIcon(person.getIcon()) : null;
        actionCompatData.mediaId = person.getUri();
        actionCompatData.url = person.getKey();
        actionCompatData.enabled = person.isBot();
        actionCompatData.pinned = person.isImportant();
        return new PersonCompat(actionCompatData);
    }
}
