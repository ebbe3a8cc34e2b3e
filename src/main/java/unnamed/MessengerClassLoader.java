/*
 * Redirects loading of the name com.google.android.gms.iid.MessengerCompat to
 * CloudMessagingMessengerCompat; every other name, including null, goes through the inherited
 * loadClass lookup.
 */
package unnamed;

import com.google.android.gms.cloudmessaging.CloudMessagingMessengerCompat;

import j$.util.Objects;

public final class MessengerClassLoader extends ClassLoader {

    @Override
    protected final Class loadClass(final String name, final boolean resolve) throws ClassNotFoundException {
        if (Objects.equals(name, "com.google.android.gms.iid.MessengerCompat")) {
            return CloudMessagingMessengerCompat.class;
        }
        return super.loadClass(name, resolve);
    }
}
