// Stand-in for Firebase Remote Config (com.google.firebase:firebase-config), whose server can't be
// had here and which no reachable registry serves.
package com.google.firebase.remoteconfig;

/**
 * The client settings, all at their defaults.
 */
public class FirebaseRemoteConfigSettings {

    public static class Builder {

        public FirebaseRemoteConfigSettings build() {
            return new FirebaseRemoteConfigSettings();
        }
    }
}
