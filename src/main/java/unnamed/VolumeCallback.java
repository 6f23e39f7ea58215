/*
 * A Kotlin Function4 that the volume action calls with its outcome; it acts only on failure, by
 * logging, and always returns Unit.
 */
package unnamed;

import co.solvaza.samsungremote.views.mainView.castTabView.castDetailView.CastDetailViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Lambda;

/**
 * Outcome of a volume change from the cast screen's volume bar (invocation, response, message,
 * success). A refused or unsupported change is logged with the volume that was asked for.
 */
public final class VolumeCallback extends Lambda implements Function4 {
    public final CastDetailViewModel viewModel;
    public final int volume;

    public VolumeCallback(CastDetailViewModel viewModel, int volume) {
        // 4 is the arity recorded by Kotlin's Lambda base class.
        super(4);
        this.viewModel = viewModel;
        this.volume = volume;
    }

    @Override
    public Object invoke(Object invocation, Object response, Object message, Object success) {
        // The fourth argument is cast and unboxed, so a non-Boolean throws ClassCastException and
        // null throws NullPointerException.
        if (!((Boolean) success)) {
            AppUtils.showLog("Fail to set volume " + this.volume + " ! " + message);
        }
        return Unit.INSTANCE;
    }
}
