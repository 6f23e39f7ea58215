/*
 * Shared zero-argument function that builds a new KeyboardInputView on every invoke;
 * RemoteControlView registers INSTANCE in onPreViewSetup under KeyboardInputView's simple class
 * name.
 */
package co.solvaza.samsungremote.views.mainView.remoteControlView;

import co.solvaza.samsungremote.views.mainView.keyboardView.KeyboardInputView;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class KeyboardInputViewFactory extends Lambda implements Function0 {
    public static final KeyboardInputViewFactory INSTANCE = new KeyboardInputViewFactory();

    public KeyboardInputViewFactory() {
        super(0);
    }

    @Override
    public Object invoke() {
        return new KeyboardInputView();
    }
}
