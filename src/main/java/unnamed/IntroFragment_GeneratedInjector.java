/*
 * Hilt contract that fills the intro onboarding fragment's injected fields from its component.
 */
package unnamed;

import co.solvaza.samsungremote.views.onboard.IntroFragment;

/**
 * Injects IntroFragment's fields; Hilt_IntroFragment casts its component to this.
 */
public interface IntroFragment_GeneratedInjector {
    void injectIntroFragment(IntroFragment introFragment);
}
