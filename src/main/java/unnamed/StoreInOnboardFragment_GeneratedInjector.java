/*
 * A single-method injector interface for StoreInOnboardFragment's injected fields.
 */
package unnamed;

import co.solvaza.samsungremote.views.onboard.StoreInOnboardFragment;

/**
 * Injects StoreInOnboardFragment's fields; Hilt_StoreInOnboardFragment casts its component to this.
 */
public interface StoreInOnboardFragment_GeneratedInjector {
    void injectStoreInOnboardFragment(StoreInOnboardFragment storeInOnboardFragment);
}
