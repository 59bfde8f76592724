/*
 * Checks the defaults that ListAdapter gives subclasses that override only the three required
 * methods: mode 1, no stable ids and item id -1.
 */
package unnamed;

import static org.junit.Assert.*;

import android.view.ViewGroup;

import org.junit.Test;

public class ListAdapterTest {
    @Test
    public void defaults() {
        // A minimal subclass that inherits every default unchanged.
        ListAdapter adapter = new ListAdapter() {
            public void bindViewHolder(ViewHolderBase holder, int position) {}
            public ViewHolderBase onCreateViewHolder(ViewGroup parent) { return null; }
            public int getItemCount() { return 0; }
        };
        assertEquals(1, adapter.mode);
        assertFalse(adapter.hasStableIds);
        assertEquals(-1L, adapter.getItemId(0));
    }
}
