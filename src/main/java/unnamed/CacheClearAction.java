/*
 * Action that calls the owner's clearCache and returns Unit; kind 0 and every other kind do the
 * same thing, so the value of kind never changes the behaviour.
 */
package unnamed;

import kotlin.Unit;

public final class CacheClearAction implements Action {
    public final int kind;
    public final CacheOwner owner;

    public CacheClearAction(CacheOwner cacheOwner, int kind) {
        this.kind = kind;
        this.owner = cacheOwner;
    }

    @Override // unnamed.Action
    public final Object invoke() {
        CacheOwner cacheOwner = this.owner;
        switch (this.kind) {
            case 0:
                cacheOwner.clearCache();
                return Unit.INSTANCE;
            default:
                cacheOwner.clearCache();
                return Unit.INSTANCE;
        }
    }
}
