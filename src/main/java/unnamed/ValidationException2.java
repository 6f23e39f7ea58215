package unnamed;

public class ValidationException2 extends RuntimeException {
    private static final long serialVersionUID = -7288819855864183578L;

    public ValidationException2(String detailMessage) {
        super(detailMessage);
    }
}
