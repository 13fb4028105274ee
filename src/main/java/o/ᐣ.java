/*
 * An ArrayAdapter for the Latest list that fills each row's name and date from a video. The layout
 * given is passed to the superclass and is also the one inflated here, so it must contain txt_name
 * and txt_date.
 */
package o;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.solrivio.PhotoChangeBackgroundnative.R;

import java.util.List;

/**
 * The Latest list's rows: each shows its video's name and date.
 */
public class ᐣ extends ArrayAdapter<Object> {

    private final Activity activity;
    private final int layout;

    public ᐣ(Activity activity, int layout, List items, int textViewId) {
        super(activity, layout, textViewId, items);
        this.activity = activity;
        this.layout = layout;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View row = convertView != null ? convertView : activity.getLayoutInflater().inflate(layout, parent, false);
        // Every item must be a video; an item of any other type throws ClassCastException at this
        // cast.
        \ufb39 video = (\ufb39) getItem(position);
        ((TextView) row.findViewById(R.id.txt_name)).setText(video.ˏ());
        ((TextView) row.findViewById(R.id.txt_date)).setText(video.ᐝ());
        return row;
    }
}
