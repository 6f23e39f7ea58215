/*
 * Hilt contract that fills the keyboard input view's injected fields from its component.
 */
package unnamed;

import co.solvaza.samsungremote.views.mainView.keyboardView.KeyboardInputView;

/**
 * Injects KeyboardInputView's fields; Hilt_KeyboardInputView casts its component to this.
 */
public interface KeyboardInputEntryPoint {
    void inject(KeyboardInputView keyboardInputView);
}
