/*
 * Shows records fetched through a reflectively built SQLiteOpenHelper in a ListView, opens
 * VideoPlayActivity for a tapped row, and narrows the list as the search text changes.
 * onCreateView builds the helper, the enum handle and the first adapter. Each onResume reloads the
 * records and flattens them into ten parallel String arrays, indexed like the records at that
 * moment. The search listener rebuilds record objects from those arrays, and the click handler
 * sends all of them as extras, so both rely on onResume having run first. onPause and
 * onDestroyView run the same check-then-call pair on the enum handle, and most callbacks first
 * write a random countdown to the error log.
 */
package app.boot;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.actionbarsherlock.app.SherlockFragment;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuInflater;
import com.actionbarsherlock.view.MenuItem;
import com.actionbarsherlock.widget.SearchView;
import com.flurry.android.FlurryAgent;
import com.solrivio.PhotoChangeBackgroundnative.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Fragment that lists saved favorites, rebuilds the list on every resume and filters it by name
 * prefix from the search action view. All data access goes through reflection on classes looked up
 * by name.
 */
public final class FavoriteFragment extends SherlockFragment {

    /**
     * Only read in this class, where it is masked with a constant to form the third argument of
     * decodeString.
     */
    private static int seed = 196;
    // Encoded data for the obfuscated strings
    private static final byte[] decodeTable = {113, 38, 125, 55, 0, 7, 1, 9, 2, 8, 2, 7, -1, 9, -1, 10, -1, 8, -1,
            3, 2, 3, 2, 5, 0, 2, 1, 0, 2, 6, 0, 3, 1, 5, 2, -1, 3, 1, 1, 6, 2, 0, 3, 2, 1, 18, 1, 9, -3, 9, -17, 11,
            1, 13, -7, 19, 10, -19, 17, 9, 3, -6, 0, 0, 5, 1, 3, 2, 1, 3, -1, 0, 6, 1, 4};

    /**
     * Parallel arrays refilled by onResume: entry i of each one comes from items.get(i) as loaded
     * on that resume. Filtering never shrinks them, so the search listener always scans every
     * loaded record.
     */
    String[] videoIds;
    String[] categoryNames;
    String[] categoryIds;
    String[] urls;
    String[] names;
    String[] indexes;
    String[] dates;
    String[] durations;
    String[] imageUrls;
    String[] descriptions;
    /**
     * Set by the click handler to the tapped record just before its id is read.
     */
    Object selectedItem;
    ListView favoriteList;
    /**
     * Replaced with a new instance whenever the list is reloaded or filtered, then set on
     * favoriteList.
     */
    BaseAdapter adapter;
    /**
     * Length of the current search text. It bounds the prefix compared against each name.
     */
    int queryLength = 0;
    /**
     * Accumulators recreated empty on each onResume; each record appends one entry to every list
     * and its array is then refreshed from it.
     */
    private ArrayList<String> videoIdList;
    private ArrayList<String> categoryNameList;
    private ArrayList<String> indexList;
    private ArrayList<String> categoryIdList;
    private ArrayList<String> urlList;
    private ArrayList<String> nameList;
    private ArrayList<String> durationList;
    private ArrayList<String> dateList;
    private ArrayList<String> descriptionList;
    private ArrayList<String> imageUrlList;
    /**
     * Read from the static field ˊ of o.ᐩ$If; onPause and onDestroyView call its ˊ and ˋ methods.
     */
    private Enum database;
    private TextView emptyView;
    /**
     * Created with the activity as context; its no-argument ˊ returns the record list used for
     * items.
     */
    private SQLiteOpenHelper dbHelper;
    private Object helperObject;
    /**
     * Replaced on each load; the search listener clears and refills this same list object in
     * place, so after filtering it holds only matches and click positions index into it.
     */
    List<Object> items;

    /**
     * Inflates the layout, resolves the data classes by name, loads the records and wires the row
     * click listener. Every checked exception from reflection is rethrown unchanged through
     * rethrow, so it needs no throws clause.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        try {
            // Math.random() * 10 cast to int yields 0 through 9, the depth of the logged
            // countdown.
            traceCreate((int) (Math.random() * 10.0));
            // attachToRoot is false because the fragment manager adds the returned view to the
            // container itself.
            View view = inflater.inflate(R.layout.fragment_favorite, container, false);
            // Without this call onCreateOptionsMenu is never invoked and the search field never
            // appears.
            setHasOptionsMenu(true);
            favoriteList = (ListView) view.findViewById(R.id.lsv_favorite);
            emptyView = (TextView) view.findViewById(R.id.textView1);
            // The data classes are resolved by name and used reflectively
            FragmentActivity activity = getActivity();
            try {
                // Each reflective call below uses this pattern: a failure inside the invoked code
                // arrives wrapped in InvocationTargetException, and getCause rethrows the original
                // exception.
                dbHelper = (SQLiteOpenHelper) Class.forName("o.\u1429").getDeclaredConstructor(Context.class)
                        .newInstance(activity);
            } catch (Throwable e) {
                // For lookup failures such as ClassNotFoundException getCause is usually null, and
                // throwing null raises a NullPointerException instead.
                throw e.getCause();
            }
            // get(null) reads a static field, so no instance is needed.
            database = (Enum) Class.forName("o.\u1429$If").getField("\u02ca").get(null);
            FragmentActivity settingsActivity = getActivity();
            try {
                // The Context overload of ˊ is called on the enum with the activity; its return
                // value is discarded.
                Class.forName("o.\u1429$If").getMethod("\u02ca", Context.class).invoke(database, settingsActivity);
            } catch (Throwable e) {
                throw e.getCause();
            }
            FragmentActivity helperActivity = getActivity();
            try {
                helperObject = Class.forName("o.\u1d38").getDeclaredConstructor(Context.class)
                        .newInstance(helperActivity);
            } catch (Throwable e) {
                throw e.getCause();
            }
            try {
                // Passing null as the parameter-type and argument arrays selects and calls the
                // no-argument ˊ.
                items = (List<Object>) Class.forName("o.\u1429").getMethod("\u02ca", null).invoke(dbHelper, null);
            } catch (Throwable e) {
                throw e.getCause();
            }
            FragmentActivity adapterActivity = getActivity();
            try {
                // The adapter takes the record list, the activity and an int flag, here 0; the
                // same constructor is used on every rebuild.
                adapter = (BaseAdapter) Class.forName("o.\u1420")
                        .getDeclaredConstructor(List.class, Activity.class, int.class)
                        .newInstance(items, adapterActivity, 0);
            } catch (Throwable e) {
                throw e.getCause();
            }
            favoriteList.setAdapter(adapter);
            // The text view is shown only when no records came back; INVISIBLE keeps its layout
            // space otherwise.
            if (items.size() == 0) {
                emptyView.setVisibility(View.VISIBLE);
            } else {
                emptyView.setVisibility(View.INVISIBLE);
            }
            // Captured so the anonymous listeners can reach the fragment's fields.
            final FavoriteFragment fragment = this;
            favoriteList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                // This table shadows the outer decodeTable, and the decodeString below shadows the
                // outer one, so unqualified calls inside the listener use these.
                private final byte[] decodeTable = {105, 39, -86, 82, -12, -4, 2, 11, 17, -16, -12, 13, -7,
                        -12, -4, 2, 11, 17, -26, -2, 20, -14, -12, -4, 2, 11, 17, -21, -4, -12, -4, 2, 11, 17, -26, 18,
                        -2, -16, 20, -10, 7, 0, -12, -4, 2, 11, 17, -27, -1, 20, -5, -12, 13, -7, -12, -4, 2, 11, 17,
                        -21, 5, -11, 7, -1, 27, -9, -2, -5, -12, -4, 2, 11, 17, -27, 7, -4, -12, -4, 2, 11, 17, -26, 2,
                        15, -15, 16, -8, 8, 5, -10, 7, 0, -12, -4, 2, 11, 17, -9, -2, -5, -12, -4, 2, 11, 17, -27, -1,
                        20, -10, -4, 0, 5, -9, 12, -10, 7, 0};

                // Takes the tapped record, converts its ˊ value to an int id and starts
                // VideoPlayActivity with that id plus the parallel arrays.
                @Override
                public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    try {
                        // position counts rows in the adapter built from items, so it indexes the
                        // current list, filtered or not.
                        fragment.selectedItem = fragment.items.get(position);
                        String itemId;
                        try {
                            itemId = (String) Class.forName("o.\u144a").getMethod("\u02ca", null)
                                    .invoke(fragment.selectedItem, null);
                        } catch (Throwable e) {
                            throw e.getCause();
                        }
                        // Throws NumberFormatException if the value is not a decimal integer; the
                        // outer catch passes it on unchanged.
                        int newsId = Integer.parseInt(itemId);
                        Intent intent = new Intent(fragment.getActivity(), VideoPlayActivity.class);
                        // Each extra key is produced by decodeString from bytes of this listener's
                        // table; changing an index or mask changes the key the receiving activity
                        // must look up.
                        intent.putExtra(decodeString(-decodeTable[48], decodeTable[0], decodeTable[41]), newsId);
                        // The arrays always hold every record from the last resume, even while a
                        // search filter is active, so the receiver has to locate the entry by the
                        // id rather than by position.
                        intent.putExtra(decodeString(decodeTable[41], decodeTable[8], decodeTable[41]), fragment.videoIds);
                        byte keyA = decodeTable[41];
                        intent.putExtra(decodeString(keyA, keyA | 0x25, decodeTable[60]), fragment.categoryNames);
                        byte keyB = decodeTable[41];
                        int keyD = keyB | 0x5f;
                        intent.putExtra(decodeString(keyB, keyD, keyD & 0x3), fragment.categoryIds);
                        byte keyC = decodeTable[41];
                        intent.putExtra(decodeString(keyC, keyC | 0x57, -decodeTable[48]), fragment.urls);
                        byte keyD2 = decodeTable[41];
                        intent.putExtra(decodeString(keyD2, decodeTable[48], decodeTable[6]), fragment.names);
                        byte keyE = decodeTable[41];
                        intent.putExtra(decodeString(keyE, keyE | 0x3f, -decodeTable[48]), fragment.indexes);
                        byte keyF = decodeTable[41];
                        intent.putExtra(decodeString(keyF, decodeTable[87], decodeTable[6]), fragment.dates);
                        byte keyG = decodeTable[41];
                        int keyH = keyG | 0x18;
                        intent.putExtra(decodeString(keyG, keyH, keyH >>> 0x2), fragment.durations);
                        byte keyI = decodeTable[41];
                        intent.putExtra(decodeString(keyI, keyI | 0x47, -decodeTable[65]), fragment.descriptions);
                        byte keyJ = decodeTable[41];
                        intent.putExtra(decodeString(keyJ, keyJ | 0x31, decodeTable[40]), fragment.imageUrls);
                        fragment.startActivity(intent);
                    } catch (Throwable undeclared) {
                        // rethrow never returns; writing throw in front tells the compiler this
                        // path ends.
                        throw rethrow(undeclared);
                    }
                }

                // Builds keyC + 8 bytes. The first byte is 86 - keyA * 6, and each following byte
                // adds the next table entry minus 1, reading from index keyB + 5 onward. keyC must
                // be at least -8 or the array size is negative.
                private String decodeString(int keyA, int keyB, int keyC) {
                    int g = keyB + 4;
                    byte[] e = decodeTable;
                    int i = keyC + 8;
                    int h = 86 - keyA * 6;
                    int j = 0;
                    byte[] f = new byte[i];
                    while (true) {
                        f[j++] = (byte) h;
                        if (j == i) {
                            // The hibyte form of the String constructor makes each char the
                            // unsigned byte value, 0 to 255. intern returns one shared instance
                            // per distinct text.
                            return new String(f, 0).intern();
                        }
                        // g is incremented before the read, so the first byte consumed is at keyB
                        // + 5, not keyB + 4.
                        g++;
                        h = e[g] + h - 1;
                    }
                }

                // The unchecked cast to T is erased at runtime, so any Throwable, checked or not,
                // leaves the method unchanged while callers need no throws clause.
                private <T extends Throwable> RuntimeException rethrow(Throwable target) throws T {
                    throw (T) target;
                }
            });
            byte keyA = decodeTable[6];
            byte keyB = decodeTable[4];
            // Reports an analytics event through FlurryAgent under a name built from the outer
            // table; onResume logs the same name.
            FlurryAgent.logEvent(decodeString(keyA, keyB, keyB | 0x27));
            return view;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Logs a short random countdown, then runs the ˊ/ˋ pair on the enum handle before the view is
     * torn down.
     */
    @Override
    public final void onDestroyView() {
        try {
            int depth = (int) (Math.random() * 10.0);
            // Example with depth 3: traceDestroy(1) calls traceNested(0), which logs 0; then 1, 2
            // and 3 are logged in that order, innermost first.
            if (depth > 0) {
                int depth1 = depth - 1;
                if (depth1 > 0) {
                    traceDestroy(depth1 - 1);
                }
                byte keyA = decodeTable[4];
                byte keyB = decodeTable[6];
                Log.e(decodeString(keyA, keyB, keyB | 0x22), String.valueOf(depth1));
            }
            Log.e(decodeString(decodeTable[4], decodeTable[6], 66), String.valueOf(depth));
            boolean closed;
            try {
                // The boolean from the no-argument ˊ decides whether ˋ runs; a null result would
                // fail on unboxing.
                closed = (Boolean) Class.forName("o.\u1429$If").getMethod("\u02ca", null).invoke(database, null);
            } catch (Throwable e) {
                throw e.getCause();
            }
            // ˋ is called only when ˊ returned false, so a handle already in that state is left
            // alone.
            if (!closed) {
                try {
                    Class.forName("o.\u1429$If").getMethod("\u02cb", null).invoke(database, null);
                } catch (Throwable e) {
                    throw e.getCause();
                }
            }
            // The superclass call comes after the reflective calls, so the fragment view still
            // exists while they run.
            super.onDestroyView();
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Calls the superclass first, logs a random countdown, then applies the same ˊ/ˋ check as
     * onDestroyView.
     */
    @Override
    public final void onPause() {
        try {
            super.onPause();
            // Each nested level subtracts 1 and stops once the value reaches 0; logging then runs
            // from the innermost level outward, so the values come out in ascending order.
            int depth = (int) (Math.random() * 10.0);
            if (depth > 0) {
                int depth1 = depth - 1;
                if (depth1 > 0) {
                    int depth2 = depth1 - 1;
                    if (depth2 > 0) {
                        int depth3 = depth2 - 1;
                        if (depth3 > 0) {
                            int depth4 = depth3 - 1;
                            if (depth4 > 0) {
                                int depth5 = depth4 - 1;
                                if (depth5 > 0) {
                                    int depth6 = depth5 - 1;
                                    if (depth6 > 0) {
                                        int depth7 = depth6 - 1;
                                        if (depth7 > 0) {
                                            int depth8 = depth7 - 1;
                                            if (depth8 > 0) {
                                                int depth9 = depth8 - 1;
                                                if (depth9 > 0) {
                                                    int depth10 = depth9 - 1;
                                                    if (depth10 > 0) {
                                                        int depth11 = depth10 - 1;
                                                        if (depth11 > 0) {
                                                            traceCreate(depth11 - 1);
                                                        }
                                                        byte keyA = decodeTable[4];
                                                        byte keyB = decodeTable[6];
                                                        Log.e(decodeString(keyA, keyB, keyB), String.valueOf(depth11));
                                                    }
                                                    Log.e(decodeString(decodeTable[4], decodeTable[6], decodeTable[53]),
                                                            String.valueOf(depth10));
                                                }
                                                Log.e(decodeString(decodeTable[4], decodeTable[6], 58),
                                                        String.valueOf(depth9));
                                            }
                                            Log.e(decodeString(decodeTable[4], decodeTable[6], decodeTable[5]),
                                                    String.valueOf(depth8));
                                        }
                                        Log.e(decodeString(decodeTable[4], decodeTable[6], 62), String.valueOf(depth7));
                                    }
                                    byte keyA = decodeTable[4];
                                    byte keyB = decodeTable[6];
                                    Log.e(decodeString(keyA, keyB, keyB | 0xe), String.valueOf(depth6));
                                }
                                byte keyA = decodeTable[4];
                                byte keyB = decodeTable[6];
                                Log.e(decodeString(keyA, keyB, keyB | 0x16), String.valueOf(depth5));
                            }
                            Log.e(decodeString(decodeTable[4], decodeTable[6], 60), String.valueOf(depth4));
                        }
                        Log.e(decodeString(decodeTable[4], decodeTable[6], decodeTable[7]), String.valueOf(depth3));
                    }
                    byte keyA = decodeTable[4];
                    byte keyB = decodeTable[6];
                    Log.e(decodeString(keyA, keyB, keyB | 0x14), String.valueOf(depth2));
                }
                Log.e(decodeString(decodeTable[4], decodeTable[6], decodeTable[12]), String.valueOf(depth1));
            }
            // The final entry logs the starting depth under a key derived from seed.
            Log.e(decodeString(decodeTable[4], decodeTable[6], seed & 0x17f), String.valueOf(depth));
            boolean closed;
            try {
                // Same check as in onDestroyView: ˋ runs only when ˊ returns false.
                closed = (Boolean) Class.forName("o.\u1429$If").getMethod("\u02ca", null).invoke(database, null);
            } catch (Throwable e) {
                throw e.getCause();
            }
            if (!closed) {
                try {
                    Class.forName("o.\u1429$If").getMethod("\u02cb", null).invoke(database, null);
                } catch (Throwable e) {
                    throw e.getCause();
                }
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Reloads the records, installs a fresh adapter and rebuilds the ten parallel arrays from the
     * loaded records, so search and click see the current data.
     */
    @Override
    public final void onResume() {
        try {
            int depth = (int) (Math.random() * 10.0);
            if (depth > 0) {
                int depth1 = depth - 1;
                if (depth1 > 0) {
                    int depth2 = depth1 - 1;
                    if (depth2 > 0) {
                        int depth3 = depth2 - 1;
                        if (depth3 > 0) {
                            traceResume(depth3 - 1);
                        }
                        byte keyA = decodeTable[4];
                        byte keyB = decodeTable[6];
                        Log.e(decodeString(keyA, keyB, keyB | 0x1c), String.valueOf(depth3));
                    }
                    byte keyA = decodeTable[4];
                    byte keyB = decodeTable[6];
                    Log.e(decodeString(keyA, keyB, keyB | 0x24), String.valueOf(depth2));
                }
                Log.e(decodeString(decodeTable[4], decodeTable[6], decodeTable[58]), String.valueOf(depth1));
            }
            Log.e(decodeString(decodeTable[4], decodeTable[6], decodeTable[51]), String.valueOf(depth));
            // The superclass call follows the logging here but precedes all data work.
            super.onResume();
            try {
                // A reload replaces items, discarding any filtered list left from an earlier
                // search.
                items = (List<Object>) Class.forName("o.\u1429").getMethod("\u02ca", null).invoke(dbHelper, null);
            } catch (Throwable e) {
                throw e.getCause();
            }
            FragmentActivity adapterActivity = getActivity();
            try {
                adapter = (BaseAdapter) Class.forName("o.\u1420")
                        .getDeclaredConstructor(List.class, Activity.class, int.class)
                        .newInstance(items, adapterActivity, 0);
            } catch (Throwable e) {
                throw e.getCause();
            }
            // Setting the new adapter also drops any filter the list was showing.
            favoriteList.setAdapter(adapter);
            if (items.size() == 0) {
                emptyView.setVisibility(View.VISIBLE);
            } else {
                emptyView.setVisibility(View.INVISIBLE);
            }
            // Fresh lists keep a second resume from appending duplicates to the first one's
            // entries.
            indexList = new ArrayList<>();
            videoIdList = new ArrayList<>();
            categoryNameList = new ArrayList<>();
            categoryIdList = new ArrayList<>();
            nameList = new ArrayList<>();
            urlList = new ArrayList<>();
            durationList = new ArrayList<>();
            dateList = new ArrayList<>();
            descriptionList = new ArrayList<>();
            imageUrlList = new ArrayList<>();
            // Zero-length arrays serve only as type seeds for toArray below; with no records they
            // stay empty.
            videoIds = new String[videoIdList.size()];
            categoryNames = new String[categoryNameList.size()];
            indexes = new String[indexList.size()];
            categoryIds = new String[categoryIdList.size()];
            urls = new String[urlList.size()];
            names = new String[nameList.size()];
            durations = new String[durationList.size()];
            dates = new String[dateList.size()];
            descriptions = new String[descriptionList.size()];
            imageUrls = new String[imageUrlList.size()];

            // For each record, reads ten getters in a fixed order, appends each value to its list
            // and refreshes the matching array. Array index i therefore always matches items index
            // i.
            for (int i = 0; i < items.size(); i++) {
                Object object = items.get(i);
                Object videoId;
                try {
                    // The cast to String throws ClassCastException if the getter returns another
                    // type; a null result passes through as null.
                    videoId = Class.forName("o.\u144a").getMethod("\u02cb", null).invoke(object, null);
                } catch (Throwable e) {
                    throw e.getCause();
                }
                videoIdList.add((String) videoId);
                // toArray allocates a new array whenever the list has outgrown the one passed in,
                // so after the loop every array has exactly items.size() entries.
                videoIds = videoIdList.toArray(videoIds);
                Object categoryName;
                try {
                    categoryName = Class.forName("o.\u144a").getMethod("\u02bc", null).invoke(object, null);
                } catch (Throwable e) {
                    throw e.getCause();
                }
                categoryNameList.add((String) categoryName);
                categoryNames = categoryNameList.toArray(categoryNames);
                Object index;
                try {
                    index = Class.forName("o.\u144a").getMethod("\u02ca", null).invoke(object, null);
                } catch (Throwable e) {
                    throw e.getCause();
                }
                // String.valueOf turns a null value into the text "null", so index, category id,
                // url, name, duration and date entries are never null, unlike the cast fields.
                indexList.add(String.valueOf(index));
                indexes = indexList.toArray(indexes);
                Object categoryId;
                try {
                    categoryId = Class.forName("o.\u144a").getMethod("\u02bb", null).invoke(object, null);
                } catch (Throwable e) {
                    throw e.getCause();
                }
                categoryIdList.add(String.valueOf(categoryId));
                categoryIds = categoryIdList.toArray(categoryIds);
                Object url;
                try {
                    url = Class.forName("o.\u144a").getMethod("\u02cf", null).invoke(object, null);
                } catch (Throwable e) {
                    throw e.getCause();
                }
                urlList.add(String.valueOf(url));
                urls = urlList.toArray(urls);
                Object name;
                try {
                    name = Class.forName("o.\u144a").getMethod("\u02ce", null).invoke(object, null);
                } catch (Throwable e) {
                    throw e.getCause();
                }
                nameList.add(String.valueOf(name));
                names = nameList.toArray(names);
                Object duration;
                try {
                    duration = Class.forName("o.\u144a").getMethod("\u141d", null).invoke(object, null);
                } catch (Throwable e) {
                    throw e.getCause();
                }
                durationList.add(String.valueOf(duration));
                durations = durationList.toArray(durations);
                Object date;
                try {
                    date = Class.forName("o.\u144a").getMethod("\u02bd", null).invoke(object, null);
                } catch (Throwable e) {
                    throw e.getCause();
                }
                dateList.add(String.valueOf(date));
                dates = dateList.toArray(dates);
                Object description;
                try {
                    description = Class.forName("o.\u144a").getMethod("\u037a", null).invoke(object, null);
                } catch (Throwable e) {
                    throw e.getCause();
                }
                // Unlike the fields above, description and image url keep null when the getter
                // returns null.
                descriptionList.add((String) description);
                descriptions = descriptionList.toArray(descriptions);
                Object imageUrl;
                try {
                    imageUrl = Class.forName("o.\u144a").getMethod("\u1fbe", null).invoke(object, null);
                } catch (Throwable e) {
                    throw e.getCause();
                }
                imageUrlList.add((String) imageUrl);
                imageUrls = imageUrlList.toArray(imageUrls);
            }
            // Same analytics event as in onCreateView, sent on every resume.
            byte keyA = decodeTable[6];
            byte keyB = decodeTable[4];
            FlurryAgent.logEvent(decodeString(keyA, keyB, keyB | 0x27));
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Inflates the search menu and attaches listeners that collapse the search field on focus loss
     * and rebuild the list on each text change.
     */
    @Override
    public final void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // Random depth 0 to 9; the mutual recursion below ends because each call lowers it.
        int depth = (int) (Math.random() * 10.0);
        if (depth > 0) {
            traceMenu(depth - 1);
        }
        Log.e(decodeString(decodeTable[4], decodeTable[6], decodeTable[23]), String.valueOf(depth));
        inflater.inflate(R.menu.menu_search, menu);
        // Both refer to the same menu item: one holds its action view, the other lets the focus
        // listener collapse it.
        final SearchView searchView = (SearchView) menu.findItem(R.id.search).getActionView();
        final MenuItem searchItem = menu.findItem(R.id.search);
        final FavoriteFragment fragment = this;
        searchView.setOnQueryTextFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public final void onFocusChange(final View view, final boolean hasFocus) {
                // On focus loss the field collapses and its text is cleared; false keeps setQuery
                // from submitting.
                if (!hasFocus) {
                    searchItem.collapseActionView();
                    searchView.setQuery("", false);
                }
            }
        });
        final SearchView.OnQueryTextListener queryListener = new SearchView.OnQueryTextListener() {

            // Returning true marks the submit as handled, so nothing else reacts to it; filtering
            // happens only on text change.
            @Override
            public final boolean onQueryTextSubmit(String query) {
                return true;
            }

            // Rebuilds items as the records whose name starts with newText, ignoring case.
            // Example: for "ab", "Abc" is kept, "a" is skipped as too short, and "xab" fails
            // because "xa" differs. An empty query keeps every name.
            @Override
            public final boolean onQueryTextChange(String newText) {
                try {
                    fragment.queryLength = newText.length();
                    // Clearing first means items ends up holding only matches, taken from the
                    // unfiltered arrays.
                    fragment.items.clear();
                    // Keep the favorites whose name starts with the query
                    for (int i = 0; i < fragment.names.length; i++) {
                        // The length check must come first. Without it, subSequence on a shorter
                        // name throws StringIndexOutOfBoundsException.
                        if (fragment.queryLength <= fragment.names[i].length()
                                && newText.toString().equalsIgnoreCase(
                                        (String) fragment.names[i].subSequence(0, fragment.queryLength))) {
                            // Each match gets a new record built with the no-argument constructor
                            // and filled through the one-String overloads of the getter names
                            // onResume reads, using the same index i.
                            Object object;
                            try {
                                object = Class.forName("o.\u144a").getDeclaredConstructor(null).newInstance(null);
                            } catch (Throwable e) {
                                throw e.getCause();
                            }
                            try {
                                Class.forName("o.\u144a").getMethod("\u02ca", String.class)
                                        .invoke(object, fragment.indexes[i]);
                            } catch (Throwable e) {
                                throw e.getCause();
                            }
                            try {
                                Class.forName("o.\u144a").getMethod("\u02bb", String.class)
                                        .invoke(object, fragment.categoryIds[i]);
                            } catch (Throwable e) {
                                throw e.getCause();
                            }
                            try {
                                Class.forName("o.\u144a").getMethod("\u02bc", String.class)
                                        .invoke(object, fragment.categoryNames[i]);
                            } catch (Throwable e) {
                                throw e.getCause();
                            }
                            try {
                                Class.forName("o.\u144a").getMethod("\u037a", String.class)
                                        .invoke(object, fragment.descriptions[i]);
                            } catch (Throwable e) {
                                throw e.getCause();
                            }
                            try {
                                Class.forName("o.\u144a").getMethod("\u141d", String.class)
                                        .invoke(object, fragment.durations[i]);
                            } catch (Throwable e) {
                                throw e.getCause();
                            }
                            try {
                                Class.forName("o.\u144a").getMethod("\u02bd", String.class)
                                        .invoke(object, fragment.dates[i]);
                            } catch (Throwable e) {
                                throw e.getCause();
                            }
                            try {
                                Class.forName("o.\u144a").getMethod("\u02cb", String.class)
                                        .invoke(object, fragment.videoIds[i]);
                            } catch (Throwable e) {
                                throw e.getCause();
                            }
                            try {
                                Class.forName("o.\u144a").getMethod("\u02ce", String.class)
                                        .invoke(object, fragment.names[i]);
                            } catch (Throwable e) {
                                throw e.getCause();
                            }
                            try {
                                Class.forName("o.\u144a").getMethod("\u02cf", String.class)
                                        .invoke(object, fragment.urls[i]);
                            } catch (Throwable e) {
                                throw e.getCause();
                            }
                            try {
                                Class.forName("o.\u144a").getMethod("\u1fbe", String.class)
                                        .invoke(object, fragment.imageUrls[i]);
                            } catch (Throwable e) {
                                throw e.getCause();
                            }
                            // Matches are added in array order, so the filtered list keeps the
                            // loaded order.
                            fragment.items.add(object);
                        }
                    }
                    List<Object> filtered = fragment.items;
                    FragmentActivity activity = fragment.getActivity();
                    try {
                        // A new adapter over the filtered list replaces the previous one on every
                        // keystroke.
                        fragment.adapter = (BaseAdapter) Class.forName("o.\u1420")
                                .getDeclaredConstructor(List.class, Activity.class, int.class)
                                .newInstance(filtered, activity, 0);
                    } catch (Throwable e) {
                        throw e.getCause();
                    }
                    fragment.favoriteList.setAdapter(fragment.adapter);
                    // Returning false leaves the SearchView's own handling of the text change to
                    // run as well.
                    return false;
                } catch (Throwable undeclared) {
                    throw rethrow(undeclared);
                }
            }

            // Same erased-cast rethrow as the outer one, declared here because the anonymous class
            // cannot reach the private static helper under the same name without qualification.
            private <T extends Throwable> RuntimeException rethrow(Throwable target) throws T {
                throw (T) target;
            }
        };
        // Registered after both listener objects exist; before this the search field filters
        // nothing.
        searchView.setOnQueryTextListener(queryListener);
    }

    // The trace methods log a random countdown while calling each other
    private void traceCreate(int depth) {
        // Example: traceCreate(3) calls traceDestroy(2), which calls traceNested(1); that logs 0,
        // then 1, then traceDestroy logs 2 and traceCreate logs 3.
        if (depth > 0) {
            traceDestroy(depth - 1);
        }
        byte keyA = decodeTable[4];
        byte keyB = decodeTable[6];
        Log.e(decodeString(keyA, keyB, keyB | 0x1e), String.valueOf(depth));
    }

    /**
     * Part of the cycle traceMenu, traceCycle, traceResume and back to traceMenu; each hop
     * subtracts 1, so a start of at most 9 ends after no more than ten calls.
     */
    private void traceMenu(int depth) {
        if (depth > 0) {
            traceCycle(depth - 1);
        }
        Log.e(decodeString(decodeTable[4], decodeTable[6], seed & 0x170), String.valueOf(depth));
    }

    /**
     * Recurses into itself with depth - 2 and also logs the intermediate depth - 1 value, so one
     * call may log two lines.
     */
    private void traceNested(int depth) {
        if (depth > 0) {
            int next = depth - 1;
            if (next > 0) {
                traceNested(next - 1);
            }
            byte keyA = decodeTable[4];
            byte keyB = decodeTable[6];
            Log.e(decodeString(keyA, keyB, keyB | 0x20), String.valueOf(next));
        }
        Log.e(decodeString(decodeTable[4], decodeTable[6], decodeTable[19]), String.valueOf(depth));
    }

    /**
     * Hands off to traceNested with depth - 1 before logging its own value, so deeper values print
     * first.
     */
    private void traceDestroy(int depth) {
        if (depth > 0) {
            traceNested(depth - 1);
        }
        byte keyA = decodeTable[4];
        byte keyB = decodeTable[6];
        Log.e(decodeString(keyA, keyB, keyB | 0x1a), String.valueOf(depth));
    }

    /**
     * Continues the cycle through traceResume with depth - 1; its log line comes after the deeper
     * calls return.
     */
    private void traceCycle(int depth) {
        if (depth > 0) {
            traceResume(depth - 1);
        }
        byte keyA = decodeTable[4];
        byte keyB = decodeTable[6];
        Log.e(decodeString(keyA, keyB, keyB | 0x18), String.valueOf(depth));
    }

    /**
     * Closes the cycle by calling traceMenu with depth - 1; at depth 0 it only logs.
     */
    private void traceResume(int depth) {
        if (depth > 0) {
            traceMenu(depth - 1);
        }
        Log.e(decodeString(decodeTable[4], decodeTable[6], decodeTable[55]), String.valueOf(depth));
    }

    /**
     * Builds 20 - keyB * 17 bytes. The first byte is keyA * 58 + 50, and each following byte
     * subtracts the next table entry and adds 4, reading from index keyC + 5 onward. keyB of 0
     * gives 20 bytes, and each higher keyB shortens the output by 17.
     */
    private static String decodeString(int keyA, int keyB, int keyC) {
        int i = 20 - keyB * 17;
        int j = 0;
        int h = keyA * 58 + 50;
        byte[] e = decodeTable;
        int g = keyC + 4;
        byte[] f = new byte[i];
        int last = i - 1;
        while (true) {
            f[j] = (byte) h;
            // The post-increment compares the index just written with last, so exactly i bytes are
            // filled before returning.
            if (j++ == last) {
                return new String(f, 0).intern();
            }
            // As in the inner decoder, the index is advanced before the read, so entry keyC + 4
            // itself is never used.
            g++;
            h = h - e[g] + 4;
        }
    }

    /**
     * Lets every lifecycle method rethrow reflection failures without a throws clause; the erased
     * cast never checks the type at runtime.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable target) throws T {
        throw (T) target;
    }
}
