/*
 * Four-argument callback for CastDetailViewModel that vibrates through the model's vibrator when
 * the fourth argument is true, ignores the other three and returns Unit.
 */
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
    public Object invoke(Object invocation, Object response, Object message, Object success) {
        // The fourth argument must be a non-null Boolean; anything else fails the cast or the
        // unboxing.
        if ((Boolean) success) {
            AppUtils.vibrator(this.model.vibrator);
        }
        return Unit.INSTANCE;
    }
}
