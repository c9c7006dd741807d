/*
 * ArrayAdapter over a CharSequence array that binds each item into the android.R.id.text1 view of
 * the given layout and reports each item's position as its id.
 */
package unnamed;

import android.content.Context;
import android.widget.ArrayAdapter;

public final class CharSequenceAdapter extends ArrayAdapter<CharSequence> {
    public CharSequenceAdapter(Context context, int resource, CharSequence[] objects) {
        super(context, resource, android.R.id.text1, objects);
    }

    /**
     * Ids are positions, so a view's id changes whenever items before it are inserted or removed.
     */
    @Override
    public final boolean hasStableIds() {
        return true;
    }

    @Override
    public final long getItemId(int position) {
        return position;
    }
}
