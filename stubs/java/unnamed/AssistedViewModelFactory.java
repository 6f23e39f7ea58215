// Stands for androidx.hilt.lifecycle.ViewModelAssistedFactory (androidx.hilt is not a dependency of this build).
package unnamed;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

/**
 * Creates one view model from the saved-state handle of its owner; the other constructor
 * arguments come from the factory's providers.
 */
public interface AssistedViewModelFactory<T extends ViewModel> {
    T create(SavedStateHandle handle);
}
