/*
 * Base for list adapters, where subclasses create and bind view holders and report the item count.
 * Item ids default to -1 and stable ids start off.
 */
package unnamed;

import android.view.ViewGroup;

public abstract class ListAdapter {
    public final ObserverRegistry observable = new ObserverRegistry();
    public boolean hasStableIds = false;
    public final int mode;

    public ListAdapter() {
        mode = 1;
    }

    public abstract void bindViewHolder(ViewHolderBase holder, int position);

    public abstract ViewHolderBase onCreateViewHolder(ViewGroup parent);
    public abstract int getItemCount();

    public long getItemId(int position) {
        return -1L;
    }
}
