package unnamed;

public final class FlagResetTask extends gw6 implements zu6 {

    public final ov6 target;

    public FlagResetTask(ov6 target) {
        super(0);
        this.target = target;
    }

    @Override
    public Object b() {
        // Passes null and false to the target, then returns the shared qt6.a value.
        this.target.g(null, false);
        return qt6.a;
    }
}
