// Stand-in for Firebase's FirebaseOptions: the options an app is set up with. The code only hands
// them on to FirebaseApp.initializeApp, so the stand-in holds nothing.
package com.google.firebase;

public final class FirebaseOptions {
}
