/*
 * Static forwarders that let Java code reach two Kotlin AndroidX helpers through one class; each
 * method passes its arguments through unchanged and adds no logic of its own.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

// Stands for fragment-ktx's createViewModelLazy and navigation-fragment's findNavController, called under one name.
public final class FragmentExtensions {
    private FragmentExtensions() {
    }

    public static <VM extends ViewModel> Lazy<VM> createViewModelLazy(Fragment fragment, KClass<VM> viewModelClass,
            Function0<? extends ViewModelStore> storeProducer, Function0<? extends ViewModelProvider.Factory> factoryProducer) {
        // The returned Lazy builds nothing yet; the view model is fetched or created on first
        // access, using the store and factory the producers return at that moment.
        return FragmentViewModelLazyKt.createViewModelLazy(fragment, viewModelClass, storeProducer, factoryProducer);
    }

    public static NavController findNavController(Fragment fragment) {
        // Walks up the fragment hierarchy to the nearest NavHostFragment and throws
        // IllegalStateException when the fragment is not inside one.
        return NavHostFragment.findNavController(fragment);
    }
}
