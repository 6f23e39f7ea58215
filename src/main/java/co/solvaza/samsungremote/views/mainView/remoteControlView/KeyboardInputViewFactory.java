package co.solvaza.samsungremote.views.mainView.remoteControlView;

import co.solvaza.samsungremote.views.mainView.keyboardView.KeyboardInputView;

import unnamed.FunctionBase;
import unnamed.Invokable;

/**
 * Stateless factory, so one shared INSTANCE is enough; each invoke builds a new KeyboardInputView.
 */
public final class KeyboardInputViewFactory extends FunctionBase implements Invokable {
    public static final KeyboardInputViewFactory INSTANCE = new KeyboardInputViewFactory();

    public KeyboardInputViewFactory() {
        super(0);
    }

    @Override
    public Object invoke() {
        return new KeyboardInputView();
    }
}
