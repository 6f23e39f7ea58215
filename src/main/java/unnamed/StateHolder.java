/*
 * Holds a fixed StateNodeList and returns it from getState, while isReady always reports false.
 */
package unnamed;

public final class StateHolder implements Stateful {
    public final StateNodeList state;

    public StateHolder(StateNodeList state) {
        this.state = state;
    }

    @Override // unnamed.Stateful
    public StateNodeList getState() {
        return this.state;
    }

    @Override
    public String toString() {
        return super.toString();
    }

    @Override
    public boolean isReady() {
        return false;
    }
}
