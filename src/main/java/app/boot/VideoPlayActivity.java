/*
 * Shows one video picked out of parallel string arrays in the starting intent, and lets the user
 * play it or save it as a favorite. onCreate reads the POSITION extra before anything else,
 * because value picks each field's entry by that index. The Play button hands the URL to any
 * ACTION_VIEW handler. The favorite button copies nine fields into a ᑊ and stores it through ᐩ.
 */
package app.boot;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.actionbarsherlock.app.SherlockActivity;
import com.solrivio.PhotoChangeBackgroundnative.R;

import o.ᐩ;
import o.ᑊ;

/**
 * The video screen: the video that the Latest or My Favorites list sent, with Play and Add to
 * favorites.
 */
public class VideoPlayActivity extends SherlockActivity {

    private int position;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_play);
        // Defaults to 0 when no POSITION extra is sent, so a bare intent shows the first entry of
        // each array.
        position = getIntent().getIntExtra("POSITION", 0);
        ((TextView) findViewById(R.id.video_name)).setText(value("VIDEO_NAME"));
        ((TextView) findViewById(R.id.video_description)).setText(value("VIDEO_DESCRIPTION"));
        findViewById(R.id.btn_play).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With no VIDEO_URL array, value gives "" and the view intent still starts,
                // carrying what Uri.parse makes of "".
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(value("VIDEO_URL"))));
            }
        });
        findViewById(R.id.btn_add_favorite).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ᑊ favorite = new ᑊ();
                favorite.ˋ(value("VIDEO_ID"));
                favorite.ʼ(value("VIDEO_CATNAME"));
                favorite.ʻ(value("VIDEO_CATID"));
                favorite.ˏ(value("VIDEO_URL"));
                favorite.ˎ(value("VIDEO_NAME"));
                favorite.ᐝ(value("VIDEO_DURATION"));
                favorite.ʽ(value("VIDEO_DATE"));
                favorite.ͺ(value("VIDEO_DESCRIPTION"));
                favorite.ι(value("VIDEO_IMAGE_URL"));
                // Each click opens its own helper and closes it once the row is inserted, so a
                // second click on the same video stores a second row.
                ᐩ favorites = new ᐩ(VideoPlayActivity.this);
                favorites.ˋ(favorite);
                favorites.close();
                Toast.makeText(VideoPlayActivity.this, R.string.added_to_favorites, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * The chosen video's entry of the array sent under key, or "" where the sender sends none.
     */
    private String value(String key) {
        String[] values = getIntent().getStringArrayExtra(key);
        // Both a missing array and a short one give "". For example, position 3 with a two-entry
        // array returns "" instead of throwing.
        return values != null && position < values.length ? values[position] : "";
    }
}
