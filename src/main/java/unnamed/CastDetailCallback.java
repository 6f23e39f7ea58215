package unnamed;

import co.solvaza.samsungremote.views.mainView.castTabView.castDetailView.CastDetailViewModel;

public final class CastDetailCallback extends LambdaBase implements StatusReporter {
    public final CastDetailViewModel model;

    public CastDetailCallback(CastDetailViewModel castDetailViewModel) {
        super(4);
        this.model = castDetailViewModel;
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        if ((Boolean) obj4) {
            AppUtils.vibrateDefault(this.model.vibrator, null, 1);
        }
        return UnitValue.INSTANCE;
    }
}
