package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class FlagResetTask extends Lambda implements Function0 {

    public final Function2 target;

    public FlagResetTask(Function2 target) {
        super(0);
        this.target = target;
    }

    @Override
    public Object invoke() {
        // Passes null and false to the target, then returns the shared Unit.INSTANCE value.
        this.target.invoke(null, false);
        return Unit.INSTANCE;
    }
}
