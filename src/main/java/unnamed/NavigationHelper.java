/*
 * Static forwarders for the navigation-controller lookup and for building a Bundle from Kotlin
 * pairs; neither adds logic.
 */
package unnamed;

import android.os.Bundle;

import androidx.core.os.BundleKt;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import kotlin.Pair;

// Stands for navigation-fragment's findNavController and core-ktx's bundleOf, called under one name.
public final class NavigationHelper {
    private NavigationHelper() {
    }

    public static NavController findNavController(Fragment fragment) {
        // Throws IllegalStateException when the fragment has no NavHostFragment above it.
        return NavHostFragment.findNavController(fragment);
    }

    @SafeVarargs
    public static Bundle bundleOf(Pair<String, ?>... pairs) {
        // Each value is stored by its runtime type; a type a Bundle cannot hold throws
        // IllegalArgumentException.
        return BundleKt.bundleOf(pairs);
    }
}
