// Stands in for Firebase Remote Config's value (not a dependency of this build): one config value, read as a string or a number.
package com.google.firebase.remoteconfig;

/**
 * Lacks asBoolean, asDouble and getSource.
 */
public interface FirebaseRemoteConfigValue {
    String asString();

    long asLong();
}
