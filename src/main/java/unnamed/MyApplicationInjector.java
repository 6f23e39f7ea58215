/*
 * Hilt contract that fills the application class's injected fields from the application component.
 */
package unnamed;

import co.solvaza.samsungremote.MyApplication;

/**
 * Injects MyApplication's fields; Hilt_MyApplication casts its component to this.
 */
public interface MyApplicationInjector {
    void injectMyApplication(MyApplication myApplication);
}
