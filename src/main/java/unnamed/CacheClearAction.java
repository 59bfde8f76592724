package unnamed;

import kotlin.Unit;

public final class CacheClearAction implements Action {
    public final int kind;
    public final CacheOwner owner;

    public CacheClearAction(CacheOwner cacheOwner, int i) {
        this.kind = i;
        this.owner = cacheOwner;
    }

    @Override // unnamed.Action
    public final Object invoke() {
        int i = this.kind;
        CacheOwner cacheOwner = this.owner;
        switch (i) {
            case 0:
                cacheOwner.clearCache();
                return Unit.INSTANCE;
            default:
                cacheOwner.clearCache();
                return Unit.INSTANCE;
        }
    }
}
