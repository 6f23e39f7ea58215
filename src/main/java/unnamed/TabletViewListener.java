package unnamed;

import co.solvaza.samsungremote.views.mainView.MainActivityTabletView;

public interface TabletViewListener {

    void onTabletViewReady(MainActivityTabletView tablet_view);
}
