package unnamed;

/**
 * A source the TV control presenter is built with. Its only user, TvControlPresenter, hands it on
 * to the presenter base and calls nothing on it.
 */
public interface InputController {
}
