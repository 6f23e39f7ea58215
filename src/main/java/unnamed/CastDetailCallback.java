package unnamed;

import co.solvaza.samsungremote.views.mainView.castTabView.castDetailView.CastDetailViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Lambda;

public final class CastDetailCallback extends Lambda implements Function4 {
    public final CastDetailViewModel model;

    public CastDetailCallback(CastDetailViewModel castDetailViewModel) {
        super(4);
        this.model = castDetailViewModel;
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        if ((Boolean) obj4) {
            AppUtils.vibrator(this.model.vibrator);
        }
        return Unit.INSTANCE;
    }
}
