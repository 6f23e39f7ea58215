package unnamed;

import co.solvaza.samsungremote.views.mainView.MainActivityPhoneView;

public interface PhoneViewCallback {
    void onPhoneViewReady(MainActivityPhoneView mainActivityPhoneView);
}
