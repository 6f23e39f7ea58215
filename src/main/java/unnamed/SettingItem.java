/*
 * An immutable value: both fields are set once in the constructor and are never checked for null.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * One row of a settings list: the title it shows and the action a click on it runs.
 */
public final class SettingItem {
    public final String title;
    public final Function0<?> action;

    public SettingItem(String title, Function0<?> action) {
        this.title = title;
        this.action = action;
    }
}
