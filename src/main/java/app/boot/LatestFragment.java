/*
 * Shows a list of entries fetched as JSON, lets the user filter it by name prefix from a search
 * action, and opens VideoPlayActivity for a tapped entry. onCreateView resets the shared lists,
 * then either starts FetchTask on a URL built from decoded strings or shows a message. FetchTask's
 * onPostExecute turns each JSON element into an item held in items, copies each item's fields into
 * parallel lists and their array snapshots, and calls loadAdapter, which wraps a new list adapter
 * in a native-ads adapter. The search listener rebuilds items from those arrays, and the click
 * listener passes the arrays on. Literal text is rebuilt at run time from byte tables by three
 * small decoders, and reflective calls rethrow the cause of their failure.
 */
package app.boot;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.Toast;

import com.actionbarsherlock.app.SherlockFragment;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuInflater;
import com.actionbarsherlock.view.MenuItem;
import com.actionbarsherlock.widget.SearchView;
import com.flurry.android.FlurryAgent;
import com.ironsource.mobilcore.MobileCore;
import com.ironsource.mobilcore.NativeAdsAdapter;
import com.solrivio.PhotoChangeBackgroundnative.R;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Every method here except doInBackground runs on the main thread, so the shared lists, arrays and
 * currentItem are never touched by two threads at once.
 */
public final class LatestFragment extends SherlockFragment {
    private ListView latestList;
    /**
     * Items shown by the list; this same list object is handed to the adapter in loadAdapter, and
     * the search listener clears and refills it in place.
     */
    ArrayList items;
    ArrayList<String> videoIds;
    /**
     * Masked with constants to give decode offsets, e.g. keyOffset & 896 is 237 & 896 = 128; it is
     * static and not final, so changing it changes every string decoded with it.
     */
    private static int keyOffset = 237;
    /**
     * Read by decodeString as runs of consecutive deltas; single entries also serve as seeds for
     * the decode calls.
     */
    private static final byte[] encodedBytes = {60, 60, -26, 101, 3, -4, 0, -5, 10, -49, 48, 2, 2, -51, 0, 46, 9, 1, -47, 41, -40, -2, 5, -3, 1, 54, -52, 52, -5, 9, -53, 53, 3, -51, 45, 2, -42, 4, -5, 5, -1, -4, 6, -2, 2, 1, -42, -2, 53, -53, 50, -2, 9, -49, 47, 1, -2, 7, -49, 46, -45, 44, 5, -1, 7, 2, -6, -43, 48, 2, 2, -3, 4, -6, -73, 52, 14, 11, -71, 50, 12, 3, -32, 80, -45, -22, -14, -2, 9, -2, 8, 76, -34, -43, 2, 1, 10, 3, -16, 12, -5, 2, 78, 1, 1, -49, -14, 8, 59, -51, -11, 2, -5, 16, -8, -5, 22, -22, 14, 6, 0, -9, -3, 70, -65, 9, -7, 50, -35, -5, 6, 40, -6, 9, -5, 0, -6, 7, -18, 16, -17, 23, -23, -5, 20, -2, 13, -7, 7, 2, -26, 11, 4, 7, 13, -27, 8, 5, -17, 15, 70, -66, -11, 2, 1, 10, 3, -16, 85, -83, 6, 80, -86, 9, -2, 8, 3, -4, 8, 72, -40, -36, -5, 16, -12, 5, 10, -14, 85, -66, -11, 2, 1, 10, 3, -16, 12, -5, 2, -2, 15, -2, 6, -12, 12, -18, 16, -13, 0, 22, -22, 14, 6, 0, -9, -3, -36, -5, 16, -12, 5, 10, -14, 85, -34, -43, 2, 1, 10, 3, -16, 12, -5, 2, 79, -36, -44, 1, 4, -2, -4, 6, -10, -2, -11, 2, -5, 16, -8, -5, -10, 12, -4, 10, 12, -25, 23, 6, -26, 24, 8, -17, 12, 9, -11, 1, 5, 55, 12, 1, -58, 10, -12, 10, -13, 17, -11, 1, 5, 3, -4, 8, 58, -64, -2, 12};

    /**
     * A failure inside the reflectively built constructor is rethrown as its own cause rather than
     * wrapped, which is why this constructor declares Throwable.
     */
    public LatestFragment() throws Throwable {
        try {
            service = Class.forName("o.\u1d36").getDeclaredConstructor(new Class[]{}).newInstance(new Object[]{});
        } catch (Throwable throwable) {
            throw throwable.getCause();
        }
        queryLength = 0;
    }

    /**
     * Replaced on every loadAdapter call; the list itself is given the ads adapter that wraps it.
     */
    private ArrayAdapter adapter;

    /**
     * Parallel lists: entry k of each comes from the k-th item, and onPostExecute fills them all
     * together.
     */
    ArrayList<String> urls;
    ArrayList<String> counts;
    ArrayList<String> names;
    ArrayList<String> descriptions;
    private ArrayList<String> authors;
    ArrayList<String> durations;
    ArrayList<String> dates;

    /**
     * Array snapshots of the parallel lists, reassigned after each add; the click and search
     * listeners read these, not the lists.
     */
    String[] videoIdArray;
    String[] urlArray;
    String[] countArray;
    String[] nameArray;
    String[] descriptionArray;
    String[] authorArray;
    String[] durationArray;
    String[] dateArray;

    /**
     * Kept so onDestroyView can cancel the request and close its dialog.
     */
    private FetchTask fetchTask;
    /**
     * Scratch slot for the item being read; onItemClick and the copy loop set it and read it back
     * at once through getCurrentItem.
     */
    private Object currentItem;
    private Object helper;
    /**
     * Built in the constructor and used as the target of the reflective call in the two failure
     * branches.
     */
    Object service;
    int queryLength;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Math.random() is in [0, 1), so the argument is 0 to 9; logLevelTwo writes one log line
        // per level from 0 up to it.
        logLevelTwo((int) (Math.random() * 10));
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_latest, container, false);

        // Needed for onCreateOptionsMenu to be called, which installs the search action.
        setHasOptionsMenu(true);
        latestList = (ListView) view.findViewById(R.id.lsv_latest);
        // Fresh lists on each view creation, so a recreated view starts empty instead of appending
        // a second copy of the data.
        items = new ArrayList<>();
        videoIds = new ArrayList<>();

        authors = new ArrayList<>();
        counts = new ArrayList<>();
        names = new ArrayList<>();
        urls = new ArrayList<>();
        dates = new ArrayList<>();
        durations = new ArrayList<>();
        descriptions = new ArrayList<>();

        // All lists are empty here, so every array has length 0 until the first fetch fills them;
        // a search or tap before then sees no entries.
        videoIdArray = new String[videoIds.size()];
        authorArray = new String[authors.size()];
        countArray = new String[counts.size()];
        urlArray = new String[urls.size()];
        nameArray = new String[names.size()];
        dateArray = new String[dates.size()];
        durationArray = new String[durations.size()];
        descriptionArray = new String[descriptions.size()];

        try {
            // Built with the activity; getCause unwraps the exception raised inside the
            // reflectively called code, so it surfaces as itself.
            helper = Class.forName("o.\u1d38").getDeclaredConstructor(new Class[]{Context.class}).newInstance(new Object[]{
                    getActivity()
            });
        } catch (Throwable throwable) {
            throw rethrow(throwable.getCause());
        }

        boolean isConnect;
        try {
            // Static reflective call with the activity; its Boolean result picks between fetching
            // and showing a message. Writing throw rethrow(...) lets the compiler see that
            // isConnect is assigned whenever the code goes on.
            isConnect = (Boolean) Class.forName("o.\u1d38").getMethod("\u02ca", Activity.class).invoke(null, getActivity());
        } catch (Throwable throwable) {
            throw rethrow(throwable.getCause());
        }
        if (isConnect) {
            // The condition compares two identical decode calls, and decodeString depends only on
            // its arguments and the table, so it is true and the base is the first branch's
            // string.
            String url = decodeString(-encodedBytes[255], -encodedBytes[2], keyOffset & 896).equals(decodeString(-encodedBytes[255], -encodedBytes[2], keyOffset & 896)) ? decodeString(encodedBytes[116], -encodedBytes[161], encodedBytes[6]) : decodeString(-encodedBytes[255], -encodedBytes[2], keyOffset & 896);
            // Picks one of two decoded query strings depending on whether two other decoded
            // strings are equal.
            String query = decodeString(encodedBytes[146], encodedBytes[80], 258).equals(decodeString(encodedBytes[141], -encodedBytes[2], -encodedBytes[2] - 5)) ? decodeString(encodedBytes[146], encodedBytes[113], keyOffset & 1011) : decodeString(encodedBytes[146], encodedBytes[80], 258);
            // The URL becomes base, a decoded piece, the query and a decoded suffix, joined in
            // that order.
            url += decodeString(encodedBytes[275], encodedBytes[16], encodedBytes[16] | 150) + query + decodeString(-encodedBytes[181], encodedBytes[6], encodedBytes[6] | 190);
            // The full request URL is written to the error log under a decoded tag.
            Log.e(decodeString(encodedBytes[19], -encodedBytes[128], encodedBytes[259]), url);
            fetchTask = new FetchTask();
            // With a raw AsyncTask, the String[] passed to execute becomes the varargs array
            // itself, which doInBackground casts back.
            fetchTask.execute(new String[]{url});

        } else {
            // No fetch starts on this branch, so the list stays empty and no adapter is set.
            String msg = decodeString(encodedBytes[116] - 1, encodedBytes[131], 182);
            logLevelThree((int) (Math.random() * 10));
            Toast.makeText(getActivity(), msg, Toast.LENGTH_LONG).show();
            try {
                // Reflective call on service with the activity, two decoded strings and false; a
                // failure rethrows its cause.
                Class.forName("o.\u1d36").getMethod("\u02ca", Context.class, String.class, String.class, Boolean.class).invoke(service, getActivity(), decodeString(encodedBytes[144], -encodedBytes[128], encodedBytes[10]), decodeString(encodedBytes[6], -encodedBytes[36], keyOffset & 383), false);
            } catch (Throwable throwable) {
                throw rethrow(throwable.getCause());
            }
        }

        // Tapping a row starts VideoPlayActivity with an int taken from the tapped item and the
        // full array snapshots.
        latestList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            // Per-listener table read by decodeExtraKey; its entries also serve as seeds in
            // onItemClick.
            private final byte[] extraKeyBytes = {98, -81, -35, 113, 9, 1, -5, -14, -20, 13, 9, -16, 4, 9, 1, -5, -14,
                    -20, 23, -1, -23, 11, 9, 1, -5, -14, -20, 18, 1, 9, 1, -5, -14, -20, 23, -21, -1, 13, -23, 7,
                    -10, -3, 9, 1, -5, -14, -20, 24, -2, -23, 2, 9, -16, 4, 9, 1, -5, -14, -20, 24, -10, 1, 9, 1,
                    -5, -14, -20, 23, -5, -18, 12, -19, 5, -11, -8, 7, -10, -3, 9, 1, -5, -14, -20, 6, -1, 2, -3,
                    -8, 6, -15, 7, -10, -3};
            private int extraKeyMask = 125;

            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                // The list's adapter puts ad rows among the items, so the item is taken through
                // the list, which maps the tapped row to its item.
                setCurrentItem(parent.getItemAtPosition(position));
                int pos;
                try {
                    // The Integer from this reflective no-argument call on the tapped item becomes
                    // the int extra; a null result would fail on unboxing.
                    pos = (Integer) Class.forName("o.\ufb39").getMethod("\u02ca", new Class[]{}).invoke(getCurrentItem(), new Object[]{});
                } catch (Throwable throwable) {
                    throw rethrow(throwable.getCause());
                }

                Intent i = new Intent(getActivity(),
                        VideoPlayActivity.class);
                // Each extra key is decoded again on every tap; intern makes the repeated decodes
                // return the same String instance.
                i.putExtra(decodeExtraKey(extraKeyBytes[5], extraKeyBytes[4], 82), pos);
                // The whole arrays go, not only the tapped entry; they are toArray snapshots, so
                // the search filter, which only rebuilds items, leaves them unchanged.
                i.putExtra(decodeExtraKey(extraKeyBytes[5] - 1, extraKeyBytes[4], extraKeyBytes[27]), videoIdArray);
                i.putExtra(decodeExtraKey(extraKeyBytes[5] - 1, extraKeyBytes[12], extraKeyBytes[12] | 34), authorArray);
                i.putExtra(decodeExtraKey(extraKeyBytes[5] - 1, -extraKeyBytes[74], -extraKeyBytes[74] | 66), urlArray);

                i.putExtra(decodeExtraKey(extraKeyBytes[5] - 1, extraKeyBytes[39], extraKeyBytes[5] - 1), nameArray);
                i.putExtra(decodeExtraKey(extraKeyBytes[5] - 1, -extraKeyBytes[74], 50), countArray);
                i.putExtra(decodeExtraKey(extraKeyBytes[5] - 1, extraKeyBytes[39], extraKeyBytes[4]), dateArray);
                // extraKeyMask & 27 is 125 & 27 = 25.
                i.putExtra(decodeExtraKey(extraKeyBytes[5] - 1, -extraKeyBytes[41], extraKeyMask & 27), durationArray);
                i.putExtra(decodeExtraKey(extraKeyBytes[5] - 1, extraKeyBytes[5] - 1, (extraKeyBytes[5] - 1) | 58), descriptionArray);
                startActivity(i);

            }

            // Decodes an obfuscated intent extra key from extraKeyBytes
            private String decodeExtraKey(int charSeed, int lengthSeed, int offsetSeed) {
                // Builds length bytes: length = 17 - lengthSeed, the first byte is 86 - 6 *
                // charSeed, and each next byte is the previous value minus the next table entry
                // minus 4. For lengthSeed 14 the result has 3 bytes and reads two entries, at
                // offsetSeed + 4 and offsetSeed + 5. lengthSeed must stay below 17, since a zero
                // length fails on the first store.
                int length = 17 - lengthSeed;
                int current = 86 - charSeed * 6;
                byte[] source = extraKeyBytes;
                int index = offsetSeed + 4;
                int pos = 0;
                byte[] buffer = new byte[length];
                while (true) {
                    // The cast keeps the low 8 bits, so values outside a byte wrap around.
                    buffer[pos] = (byte) current;
                    // The check comes after the store and before reading a delta, so a length of n
                    // reads n - 1 table entries.
                    if (++pos == length) {
                        // The String(byte[], int) constructor uses 0 as the high byte of every
                        // char, so each byte b becomes the char b & 0xFF with no charset involved.
                        return new String(buffer, 0).intern();
                    }
                    byte delta = source[index];
                    index++;
                    current = current - delta - 4;
                }
            }
        });

        // Logged on every view creation, whether or not a fetch started.
        FlurryAgent.logEvent(decodeString(-encodedBytes[155], encodedBytes[123], -encodedBytes[124]));
        return view;
    }

    /**
     * Raw AsyncTask: onPreExecute shows a blocking dialog, doInBackground makes the request off
     * the main thread, and onPostExecute builds items and the arrays on the main thread.
     */
    final class FetchTask extends AsyncTask {
        private final byte[] taskBytes = {102, -91, -117, -17, -15, -2, -9, 12, -12, -9, -2, -3, -3, 0, -22, 12, 8, -14,
                5, 4, -15, -3, 1, 51, 8, -3, -75, -3, -3, 70, -78, 7, -9, -2, -4, 16, -6, 52, -56, -15, -1, 59, -75, 19,
                -22, 14, -8, 38, -58, 54, -4, -17, 13, -18, 6, -10, -7, 8, -9, -2, -36, 76, -49, -26, -18, -6, 5, -6, 4,
                72, -38, -47, -2, -3, 6, -1, -20, 8, -9, -2, -21, -16, -7, 14, -16, 79, -38, -47, -2, -3, 6, -1, -20, 8,
                -9, -2, 75, -40, -48, -3, 0, -6, 2, 18, -13, 2};
        /**
         * Used as the first seed of two field-name decodes.
         */
        private int taskKeyBase = 21;
        private ProgressDialog progressDialog;

        @Override
        protected Object doInBackground(Object[] objectArray) {
            // execute received a String[] as its whole varargs array, so this cast succeeds and
            // element 0 is the URL.
            String url = ((String[]) objectArray)[0];
            try {
                // Static reflective call with the URL; its result is handed to onPostExecute,
                // which needs a String or null.
                return Class.forName("o.\u1d38").getMethod("\u02ca", new Class[]{String.class}).invoke(null, new Object[]{
                        url
                });
            } catch (Throwable throwable) {
                throw rethrow(throwable.getCause());
            }
        }

        @Override
        protected void onPostExecute(Object object_1) {
            // Any other result type fails this cast with ClassCastException.
            String response = (String) object_1;
            super.onPostExecute(response);
            // The dialog is non-cancelable, so it goes away here, or in onDestroyView when the
            // view goes first. It is dismissed before parsing, so a parse failure does not leave
            // it showing.
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
            // A null or empty response goes to the message branch; anything else is parsed.
            if (response != null && response.length() != 0) {
                try {
                    // A response that is not a JSON object throws JSONException here, caught
                    // below, so no items are added but the copy loop and loadAdapter still run.
                    JSONObject jsonObject = new JSONObject(response);
                    JSONArray moveList = jsonObject.getJSONArray(decodeTaskString(-taskBytes[14], taskBytes[18], taskBytes[13]));
                    for (int i = 0; i < moveList.length(); i++) {
                        JSONObject c = moveList.getJSONObject(i);
                        Object net;
                        try {
                            // One new item per element; its int setter is given i, the element's
                            // index in the JSON array.
                            net = Class.forName("o.\ufb39").getDeclaredConstructor(new Class[]{}).newInstance(new Object[]{});
                        } catch (Throwable throwable) {
                            throw rethrow(throwable.getCause());
                        }
                        try {
                            Class.forName("o.\ufb39").getMethod("\u02ca", new Class[]{int.class}).invoke(net, new Object[]{i});
                        } catch (Throwable throwable) {
                            throw rethrow(throwable.getCause());
                        }
                        // The same field, named by the same decode call, is read here with a
                        // decoded prefix in front and again below without it, and the two go to
                        // different setters.
                        String prefixedValue = decodeTaskString(-taskBytes[3], 28, taskBytes[35]) + c.getString(decodeTaskString(taskBytes[13], taskBytes[102], taskBytes[102] | 96));
                        try {
                            Class.forName("o.\ufb39").getMethod("\u02ca", new Class[]{String.class}).invoke(net, new Object[]{prefixedValue});
                        } catch (Throwable throwable) {
                            throw rethrow(throwable.getCause());
                        }
                        String firstValue = c.getString(decodeTaskString(taskBytes[13], taskBytes[102], taskBytes[102] | 96));
                        try {
                            Class.forName("o.\ufb39").getMethod("\u02cb", new Class[]{String.class}).invoke(net, new Object[]{firstValue});
                        } catch (Throwable throwable) {
                            throw rethrow(throwable.getCause());
                        }
                        // getString throws JSONException when the key is absent, which ends the
                        // parsing loop; items already added stay.
                        String secondValue = c.getString(decodeTaskString(taskBytes[18], taskBytes[102], taskBytes[7]));
                        try {
                            Class.forName("o.\ufb39").getMethod("\u02ce", new Class[]{String.class}).invoke(net, new Object[]{secondValue});
                        } catch (Throwable throwable) {
                            throw rethrow(throwable.getCause());
                        }
                        String thirdValue = c.getString(decodeTaskString(taskKeyBase, taskBytes[22], -taskBytes[6]));
                        try {
                            Class.forName("o.\ufb39").getMethod("\u02cf", new Class[]{String.class}).invoke(net, new Object[]{thirdValue});
                        } catch (Throwable throwable) {
                            throw rethrow(throwable.getCause());
                        }
                        String fourthValue = c.getString(decodeTaskString(taskKeyBase, taskBytes[16], taskBytes[16] | 38));
                        try {
                            Class.forName("o.\ufb39").getMethod("\u02bb", new Class[]{String.class}).invoke(net, new Object[]{fourthValue});
                        } catch (Throwable throwable) {
                            throw rethrow(throwable.getCause());
                        }
                        try {
                            // This setter gets an empty string rather than a value from the
                            // element.
                            Class.forName("o.\ufb39").getMethod("\u141d", new Class[]{String.class}).invoke(net, new Object[]{""});
                        } catch (Throwable throwable) {
                            throw rethrow(throwable.getCause());
                        }
                        items.add(net);
                    }
                } catch (final JSONException e) {
                    // Parsing stops at the first failing element, but earlier items are kept and
                    // processing goes on below with them.
                    e.printStackTrace();
                }
                // Copies each item's fields into the parallel lists in lockstep, so index k means
                // the same item in every array.
                for (int i = 0; i < items.size(); i++) {
                    setCurrentItem(items.get(i));
                    Object videoId;
                    try {
                        videoId = Class.forName("o.\ufb39").getMethod("\u02ce", new Class[]{}).invoke(getCurrentItem(), new Object[]{});
                    } catch (Throwable throwable) {
                        throw rethrow(throwable.getCause());
                    }
                    videoIds.add((String) videoId);
                    // toArray gets the old array, one shorter than the list after each add, so it
                    // allocates a new array of exact size; after three items videoIdArray has
                    // length 3.
                    videoIdArray = videoIds.toArray(videoIdArray);
                    int count;
                    try {
                        // A null result would fail on unboxing here.
                        count = (Integer) Class.forName("o.\ufb39").getMethod("\u02ca", new Class[]{}).invoke(getCurrentItem(), new Object[]{});
                    } catch (Throwable throwable) {
                        throw rethrow(throwable.getCause());
                    }
                    // Stored as decimal text; the search listener parses it back with
                    // Integer.parseInt.
                    counts.add(String.valueOf(count));
                    countArray = counts.toArray(countArray);
                    Object url;
                    try {
                        url = Class.forName("o.\ufb39").getMethod("\u02cb", new Class[]{}).invoke(getCurrentItem(), new Object[]{});
                    } catch (Throwable throwable) {
                        throw rethrow(throwable.getCause());
                    }
                    // String.valueOf turns a null value into the text "null", so these arrays
                    // never hold null. Video ids and descriptions are cast instead and can hold null.
                    urls.add(String.valueOf(url));
                    urlArray = urls.toArray(urlArray);
                    Object name;
                    try {
                        name = Class.forName("o.\ufb39").getMethod("\u02cf", new Class[]{}).invoke(getCurrentItem(), new Object[]{});
                    } catch (Throwable throwable) {
                        throw rethrow(throwable.getCause());
                    }
                    names.add(String.valueOf(name));
                    nameArray = names.toArray(nameArray);
                    Object date;
                    try {
                        date = Class.forName("o.\ufb39").getMethod("\u141d", new Class[]{}).invoke(getCurrentItem(), new Object[]{});
                    } catch (Throwable throwable) {
                        throw rethrow(throwable.getCause());
                    }
                    dates.add(String.valueOf(date));
                    dateArray = dates.toArray(dateArray);
                    Object duration;
                    try {
                        duration = Class.forName("o.\ufb39").getMethod("\u02bb", new Class[]{}).invoke(getCurrentItem(), new Object[]{});
                    } catch (Throwable throwable) {
                        throw rethrow(throwable.getCause());
                    }
                    durations.add(String.valueOf(duration));
                    durationArray = durations.toArray(durationArray);
                    Object description;
                    try {
                        description = Class.forName("o.\ufb39").getMethod("\u02bc", new Class[]{}).invoke(getCurrentItem(), new Object[]{});
                    } catch (Throwable throwable) {
                        throw rethrow(throwable.getCause());
                    }
                    descriptions.add((String) description);
                    descriptionArray = descriptions.toArray(descriptionArray);
                }
                try {
                    // Sets a new adapter even when items is empty.
                    loadAdapter();
                } catch (Throwable throwable) {
                    // loadAdapter declares Throwable; rethrow passes it on unchanged from this
                    // method, which cannot declare it.
                    throw rethrow(throwable);
                }
            } else {
                // The second argument of the service call below repeats this toast text.
                String msg = decodeTaskString(taskBytes[47], -taskBytes[76], taskBytes[61]);
                logLevelThree((int) (Math.random() * 10));
                Toast.makeText(getActivity(), msg, Toast.LENGTH_LONG).show();
                try {
                    Class.forName("o.\u1d36").getMethod("\u02ca", Context.class, String.class, String.class, Boolean.class).invoke(service, getActivity(), decodeTaskString(taskBytes[47], -taskBytes[76], taskBytes[61]), decodeTaskString(43, taskBytes[103], -taskBytes[38]), false);
                } catch (Throwable throwable) {
                    throw rethrow(throwable.getCause());
                }
            }
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

            // Built on the main thread before doInBackground starts; the field lets onPostExecute
            // and onDestroyView dismiss it.
            progressDialog = new ProgressDialog(getActivity());
            // The message is the app's loading string followed by a decoded suffix.
            progressDialog.setMessage(getString(R.string.loading) + decodeTaskString(taskBytes[96], taskBytes[13], taskBytes[31]));
            // Non-cancelable, so the user cannot dismiss it while the request runs. It stays until
            // onPostExecute, or until onDestroyView cancels the fetch.
            progressDialog.setCancelable(false);
            progressDialog.show();
        }

        // Decodes an obfuscated string from taskBytes
        private String decodeTaskString(int charSeed, int lengthSeed, int offsetSeed) {
            // Builds lengthSeed + 3 bytes: the first is 121 - charSeed and each next is the
            // previous minus the next table entry minus 3, reading upward from offsetSeed + 4. For
            // lengthSeed 0 the result has 3 bytes and reads entries offsetSeed + 4 and offsetSeed
            // + 5.
            int current = 121 - charSeed;
            int pos = 0;
            int index = offsetSeed + 4;
            byte[] source = taskBytes;
            int length = lengthSeed + 3;
            byte[] buffer = new byte[length];
            int last = length - 1;
            while (true) {
                buffer[pos] = (byte) current;
                if (pos == last) {
                    return new String(buffer, 0).intern();
                }
                pos++;
                current = current - source[index] - 3;
                index++;
            }
        }
    }

    /**
     * Builds a new adapter over items by reflection, wraps it for native ads and installs the
     * wrapper; it runs after each fetch and each search change, so the list is given a fresh
     * adapter each time.
     */
    public void loadAdapter() throws Throwable {
        logLevelOne((int) (Math.random() * 10));
        try {
            // Constructor arguments are the activity, the row layout, the shared items list itself
            // and 0.
            adapter = (ArrayAdapter) Class.forName("o.\u1423").getDeclaredConstructor(new Class[]{
                    Activity.class,
                    int.class,
                    List.class,
                    int.class
            }).newInstance(new Object[]{
                    getActivity(),
                    R.layout.latest_lsv_item,
                    items,
                    0
            });
        } catch (Throwable throwable) {
            // Rethrows the cause of a reflective failure, hence the throws Throwable on this
            // method.
            throw throwable.getCause();
        }
        NativeAdsAdapter nativeAdapter = MobileCore.buildNativeAdsAdapter(this.getActivity(), adapter, R.layout.mobilecore_native_ad);
        // The rows given to the ads adapter are every fifth position, starting at 1.
        nativeAdapter.setAdsPositions(1, 6, 11, 16, 21);
        latestList.setAdapter(nativeAdapter);
    }

    /**
     * onCreateView starts a fetch for each view, so the fetch ends with it: the task is cancelled,
     * which skips onPostExecute, and its dialog is closed.
     */
    @Override
    public void onDestroyView() {
        if (fetchTask != null) {
            // cancel(true) also interrupts the background thread if the request is still running.
            fetchTask.cancel(true);
            if (fetchTask.progressDialog != null) {
                fetchTask.progressDialog.dismiss();
            }
        }
        super.onDestroyView();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.menu_search, menu);
        // ty is 0 to 9; each deeper level logs only when the one above is positive, so ty 2 logs
        // deepestTy 0, then innerTy 1, then ty 2, and logLevelThree runs only when ty is at least
        // 3.
        int ty = (int) (Math.random() * 10);
        if (ty > 0) {
            int innerTy = ty - 1;
            if (innerTy > 0) {
                int deepestTy = innerTy - 1;
                if (deepestTy > 0) {
                    logLevelThree(deepestTy - 1);
                }
                Log.e(decodeString(-encodedBytes[36], encodedBytes[146], 194), String.valueOf(deepestTy));
            }
            Log.e(decodeString(-encodedBytes[36], encodedBytes[146], 227), String.valueOf(innerTy));
        }
        Log.e(decodeString(-encodedBytes[36], encodedBytes[146], 260), String.valueOf(ty));
        // The action view and its menu item both come from R.id.search; the focus listener needs
        // the item to collapse it.
        final SearchView searchView = (SearchView) menu.findItem(R.id.search).getActionView();
        final MenuItem menuItem = menu.findItem(R.id.search);
        searchView.setOnQueryTextFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean queryTextFocused) {
                if (!queryTextFocused) {
                    // Clearing the query also clears the filter, because an empty query matches
                    // every name.
                    menuItem.collapseActionView();
                    searchView.setQuery("", false);
                }
            }
        });
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Returning true marks the submit as handled, so the SearchView takes no default
                // action; filtering happens on each text change instead.
                return true;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Filtering is a case-insensitive prefix match on the name, so text "ab" keeps a
                // name "Abc" but not "xab".
                queryLength = newText.length();
                // After the first change items holds only matches; the full set comes back from
                // the arrays, not from items.
                items.clear();
                for (int i = 0; i < nameArray.length; i++) {
                    // Names shorter than the query are skipped, so subSequence never runs
                    // past the end. An empty query matches every name, so clearing the text
                    // restores the full list.
                    if (queryLength <= nameArray[i].length()) {
                        if (newText.equalsIgnoreCase((String) nameArray[i].subSequence(0, queryLength))) {
                            Object net;
                            try {
                                net = Class.forName("o.\ufb39").getDeclaredConstructor(new Class[]{}).newInstance(new Object[]{});
                            } catch (Throwable throwable) {
                                throw rethrow(throwable.getCause());
                            }
                            // countArray holds String.valueOf(int) text, so parsing gives back the
                            // stored number.
                            int count = Integer.parseInt(countArray[i]);
                            try {
                                Class.forName("o.\ufb39").getMethod("\u02ca", new Class[]{int.class}).invoke(net, new Object[]{count});
                            } catch (Throwable throwable) {
                                throw rethrow(throwable.getCause());
                            }
                            String description = descriptionArray[i];
                            try {
                                Class.forName("o.\ufb39").getMethod("\u02bb", new Class[]{String.class}).invoke(net, new Object[]{description});
                            } catch (Throwable throwable) {
                                throw rethrow(throwable.getCause());
                            }
                            String date = dateArray[i];
                            try {
                                Class.forName("o.\ufb39").getMethod("\u02cf", new Class[]{String.class}).invoke(net, new Object[]{date});
                            } catch (Throwable throwable) {
                                throw rethrow(throwable.getCause());
                            }
                            String duration = durationArray[i];
                            try {
                                Class.forName("o.\ufb39").getMethod("\u141d", new Class[]{String.class}).invoke(net, new Object[]{duration});
                            } catch (Throwable throwable) {
                                throw rethrow(throwable.getCause());
                            }
                            String videoId = videoIdArray[i];
                            try {
                                Class.forName("o.\ufb39").getMethod("\u02cb", new Class[]{String.class}).invoke(net, new Object[]{videoId});
                            } catch (Throwable throwable) {
                                throw rethrow(throwable.getCause());
                            }
                            String name = nameArray[i];
                            try {
                                Class.forName("o.\ufb39").getMethod("\u02ce", new Class[]{String.class}).invoke(net, new Object[]{name});
                            } catch (Throwable throwable) {
                                throw rethrow(throwable.getCause());
                            }
                            String url = urlArray[i];
                            try {
                                Class.forName("o.\ufb39").getMethod("\u02ca", new Class[]{String.class}).invoke(net, new Object[]{url});
                            } catch (Throwable throwable) {
                                throw rethrow(throwable.getCause());
                            }
                            items.add(net);
                        }
                    }
                }
                try {
                    // A fresh adapter over the filtered items replaces the previous one.
                    loadAdapter();
                } catch (Throwable throwable) {
                    throw rethrow(throwable);
                }
                // Returning false lets the SearchView do its default handling of the change.
                return false;
            }
        });
    }

    // Decodes an obfuscated string from encodedBytes
    private static String decodeString(int lengthSeed, int charSeed, int offsetSeed) {
        // Builds 45 - lengthSeed bytes: the first is charSeed + 38, and each next is the previous
        // minus the next table entry plus 1. index moves before each read, so the first entry read
        // is at 264 - offsetSeed; lengthSeed 43 gives 2 bytes and reads only that entry.
        int length = 45 - lengthSeed;
        int index = 263 - offsetSeed;
        int pos = 0;
        byte[] source = encodedBytes;
        int current = charSeed + 38;
        byte[] buffer = new byte[length];
        int last = length - 1;

        while (true) {
            buffer[pos] = (byte) current;
            // index also moves on the last pass before returning, but it is not read again.
            index++;
            if (pos == last) {
                return new String(buffer, 0).intern();
            }
            byte delta = source[index];
            pos++;
            current = current - delta + 1;
        }
    }

    // Rethrows any throwable without it having to be declared
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at each call, so a checked throwable passes without a
        // throws clause, and the erased cast is never checked. The method never returns; its
        // return type lets callers write throw rethrow(...) so the compiler treats the block as
        // ended. A null argument ends in a NullPointerException from the throw itself.
        throw (T) thrown;
    }

    private void setCurrentItem(Object currentItem) {
        // Overwritten on each use, so only the most recent item is held.
        this.currentItem = currentItem;
    }

    private Object getCurrentItem() {
        return currentItem;
    }

    private void logLevelOne(int level) {
        // Recurses before logging, so it writes level + 1 lines in ascending order; level 2 logs
        // 0, then 1, then 2. A negative level logs only itself.
        if (level > 0) {
            logLevelOne(level - 1);
        }
        Log.e(decodeString(-encodedBytes[36], encodedBytes[80], 130), String.valueOf(level));
    }

    private void logLevelTwo(int level) {
        // Hands level - 1 to logLevelOne, then logs level with its own decode arguments; keyOffset
        // & 918 is 132.
        if (level > 0) {
            logLevelOne(level - 1);
        }
        Log.e(decodeString(-encodedBytes[36], encodedBytes[80], keyOffset & 918), String.valueOf(level));
    }

    public void logLevelThree(int level) {
        // Chains down through logLevelTwo and logLevelOne, so level 2 logs 0 from logLevelOne, 1
        // from logLevelTwo and 2 here; keyOffset & 976 is 192.
        if (level > 0) {
            logLevelTwo(level - 1);
        }
        Log.e(decodeString(-encodedBytes[36], encodedBytes[146], keyOffset & 976), String.valueOf(level));
    }
}
