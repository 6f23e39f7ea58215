/*
 * Holds the shared DeviceRepository for the app tab, creating it from the Application when no
 * instance exists yet.
 */
package co.solvaza.samsungremote.views.mainView.appTabView;

import android.app.Application;

import unnamed.AppViewModel;
import unnamed.DeviceRepository;
import kotlin.jvm.internal.Intrinsics;

public final class AppTabViewModel extends AppViewModel {
    public final DeviceRepository repository;

    public AppTabViewModel(Application app) {
        super(app);
        Intrinsics.checkNotNullParameter(app, "app");
        // With and = 2, bit 1 is clear, so app is kept, and bit 2 sets and2 to 1, so a missing
        // instance is built from app.
        int and = 2;
        if ((and & 1) != 0) {
            app = null;
        }
        int and2 = (and & 2) == 0 ? 0 : 1;
        if (DeviceRepository.instance == null && (and2 != 0) && app != null) {
            DeviceRepository.instance = new DeviceRepository(app);
        }
        DeviceRepository deviceRepository = DeviceRepository.instance;
        Intrinsics.checkNotNull(deviceRepository);
        repository = deviceRepository;
    }
}
