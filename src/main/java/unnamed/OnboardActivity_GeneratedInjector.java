/*
 * Hilt contract that fills the onboarding activity's injected fields from its component.
 */
package unnamed;

import co.solvaza.samsungremote.views.onboard.OnboardActivity;

/**
 * Injects OnboardActivity's fields; Hilt_OnboardActivity casts its component to this.
 */
public interface OnboardActivity_GeneratedInjector {
    void injectOnboardActivity(OnboardActivity onboardActivity);
}
