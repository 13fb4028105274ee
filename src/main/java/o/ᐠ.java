/*
 * Adapts a list of favorites to list rows that show a name and a date, reusing the Latest list's
 * row layout. The items are typed as a wildcard list, but getView casts each one to ᑊ, so the list
 * must hold only favorites.
 */
package o;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.solrivio.PhotoChangeBackgroundnative.R;

import java.util.List;

/**
 * The Favorites list's rows: each shows its favorite's name and date.
 */
public class ᐠ extends BaseAdapter {

    private final List<?> items;
    private final Activity activity;

    /**
     * The third argument is ignored.
     */
    public ᐠ(List items, Activity activity, int unused) {
        this.items = items;
        this.activity = activity;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, not database ids, so they change whenever the list's contents change.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row keeps its views; only its two texts are set again.
        View row = convertView != null ? convertView : activity.getLayoutInflater().inflate(R.layout.latest_lsv_item, parent, false);
        ᑊ favorite = (ᑊ) items.get(position);
        ((TextView) row.findViewById(R.id.txt_name)).setText(favorite.ˎ());
        ((TextView) row.findViewById(R.id.txt_date)).setText(favorite.ʽ());
        return row;
    }
}
