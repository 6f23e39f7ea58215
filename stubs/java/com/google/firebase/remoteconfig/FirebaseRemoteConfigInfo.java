// Stands in for Firebase Remote Config's info (not a dependency of this build): the outcome of the last fetch.
package com.google.firebase.remoteconfig;

/**
 * Lacks getFetchTimeMillis and getConfigSettings.
 */
public interface FirebaseRemoteConfigInfo {
    /** One of FirebaseRemoteConfig.LAST_FETCH_STATUS_*. */
    int getLastFetchStatus();
}
