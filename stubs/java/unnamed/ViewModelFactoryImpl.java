// Stands for androidx.hilt.lifecycle.HiltViewModelFactory (androidx.hilt is not a dependency of this build).
package unnamed;

import android.os.Bundle;

import androidx.lifecycle.AbstractSavedStateViewModelFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.savedstate.SavedStateRegistryOwner;

import java.util.Map;

import javax.inject.Provider;

/**
 * Default view-model factory of an injected activity or fragment. A view model whose class name
 * is a key of the map is built by its assisted factory, with a saved-state handle of the owner;
 * any other view model is left to the delegate factory.
 */
public final class ViewModelFactoryImpl implements ViewModelProvider.Factory {
    private final ViewModelProvider.Factory delegateFactory;
    private final Map<String, Provider<AssistedViewModelFactory<? extends ViewModel>>> viewModelFactories;
    private final AbstractSavedStateViewModelFactory assistedFactory;

    public ViewModelFactoryImpl(SavedStateRegistryOwner owner, Bundle defaultArgs, ViewModelProvider.Factory delegateFactory,
                                Map<String, Provider<AssistedViewModelFactory<? extends ViewModel>>> viewModelFactories) {
        this.delegateFactory = delegateFactory;
        this.viewModelFactories = viewModelFactories;
        this.assistedFactory = new AbstractSavedStateViewModelFactory(owner, defaultArgs) {
            @Override
            protected <T extends ViewModel> T create(String key, Class<T> modelClass, SavedStateHandle handle) {
                Provider<AssistedViewModelFactory<? extends ViewModel>> provider =
                        ViewModelFactoryImpl.this.viewModelFactories.get(modelClass.getCanonicalName());
                return modelClass.cast(provider.get().create(handle));
            }
        };
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        if (this.viewModelFactories.containsKey(modelClass.getCanonicalName())) {
            return this.assistedFactory.create(modelClass);
        }
        return this.delegateFactory.create(modelClass);
    }
}
