/*
 * Holds integer identifiers for sign-in button and icon images in dark and light themes, each in
 * focused, normal and normal-background forms. It also holds a disabled form for the icon and for
 * the text button, an open-on-phone image, and two googleg images in standard and disabled form.
 */
package unnamed;

public final class SignInButtonResources {
    /**
     * Each field is a static final int set to a constant, so Java inlines its value into code that
     * reads it. Changing a value takes effect only where that code is recompiled.
     */
    public static final int common_full_open_on_phone = 2131165334;

    public static final int common_google_signin_btn_icon_dark = 2131165335;
    public static final int common_google_signin_btn_icon_dark_focused = 2131165336;
    public static final int common_google_signin_btn_icon_dark_normal = 2131165337;
    public static final int common_google_signin_btn_icon_dark_normal_background = 2131165338;
    public static final int common_google_signin_btn_icon_disabled = 2131165339;
    public static final int common_google_signin_btn_icon_light = 2131165340;
    public static final int common_google_signin_btn_icon_light_focused = 2131165341;
    public static final int common_google_signin_btn_icon_light_normal = 2131165342;
    public static final int common_google_signin_btn_icon_light_normal_background = 2131165343;
    public static final int common_google_signin_btn_text_dark = 2131165344;
    public static final int common_google_signin_btn_text_dark_focused = 2131165345;
    public static final int common_google_signin_btn_text_dark_normal = 2131165346;
    public static final int common_google_signin_btn_text_dark_normal_background = 2131165347;
    public static final int common_google_signin_btn_text_disabled = 2131165348;
    public static final int common_google_signin_btn_text_light = 2131165349;
    public static final int common_google_signin_btn_text_light_focused = 2131165350;
    public static final int common_google_signin_btn_text_light_normal = 2131165351;
    public static final int common_google_signin_btn_text_light_normal_background = 2131165352;
    public static final int googleg_disabled_color_18 = 2131165372;
    public static final int googleg_standard_color_18 = 2131165373;
}
