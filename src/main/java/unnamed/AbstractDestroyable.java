/*
 * Serializable base whose destroy and setParent both do nothing, so subclasses inherit empty
 * implementations.
 */
package unnamed;

import java.io.Serializable;

public abstract class AbstractDestroyable implements Destroyable, DestroyableParent, Serializable {
    @Override
    public void destroy() {
    }

    @Override
    public void setParent(DestroyableParent destroyableParent) {
    }
}
