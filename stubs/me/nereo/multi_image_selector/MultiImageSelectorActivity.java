// Small stand-in for multi-image-selector's MultiImageSelectorActivity, written from the app's calls.
package me.nereo.multi_image_selector;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Toast;

import java.io.File;
import java.util.ArrayList;

/**
 * Lists the device's images (MediaStore) by file name. In single mode a tap returns that image;
 * in multi mode taps toggle a selection (up to the max count) and the done button returns it.
 * The result is an ArrayList of file paths under EXTRA_RESULT. No camera entry is offered.
 */
public class MultiImageSelectorActivity extends Activity {
    /**
     * show_camera is never read; the library shows a camera tile first when it is absent or true.
     */
    public static final String EXTRA_SHOW_CAMERA = "show_camera";
    public static final String EXTRA_SELECT_COUNT = "max_select_count";
    public static final String EXTRA_SELECT_MODE = "select_count_mode";
    public static final String EXTRA_DEFAULT_SELECTED_LIST = "default_list";
    public static final String EXTRA_RESULT = "select_result";
    public static final int MODE_SINGLE = 0;
    public static final int MODE_MULTI = 1;

    private final ArrayList<String> paths = new ArrayList<String>();
    private final ArrayList<String> selected = new ArrayList<String>();
    private int mode;
    private int maxCount;
    private ListView listView;
    private Button done;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent in = getIntent();
        mode = in.getIntExtra(EXTRA_SELECT_MODE, MODE_MULTI);
        maxCount = Math.max(1, in.getIntExtra(EXTRA_SELECT_COUNT, 9));
        ArrayList<String> defaults = in.getStringArrayListExtra(EXTRA_DEFAULT_SELECTED_LIST);

        loadImages();
        if (defaults != null) {
            for (String p : defaults) if (paths.contains(p) && !selected.contains(p)) selected.add(p);
        }

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        done = new Button(this);
        done.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishWith(selected);
            }
        });
        if (mode == MODE_MULTI) root.addView(done);

        ArrayList<String> names = new ArrayList<String>();
        for (String p : paths) names.add(new File(p).getName());
        listView = new ListView(this);
        listView.setAdapter(new ArrayAdapter<String>(this,
                mode == MODE_MULTI ? android.R.layout.simple_list_item_multiple_choice
                        : android.R.layout.simple_list_item_1, names));
        listView.setChoiceMode(mode == MODE_MULTI ? ListView.CHOICE_MODE_MULTIPLE : ListView.CHOICE_MODE_NONE);
        for (String p : selected) listView.setItemChecked(paths.indexOf(p), true);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                onImageTapped(position);
            }
        });
        root.addView(listView, new LinearLayout.LayoutParams(-1, 0, 1f));
        setContentView(root);
        updateDone();
    }

    private void loadImages() {
        Cursor c = null;
        try {
            c = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    new String[]{MediaStore.Images.Media.DATA}, null, null,
                    MediaStore.Images.Media.DATE_ADDED + " DESC");
            if (c == null) return;
            int col = c.getColumnIndex(MediaStore.Images.Media.DATA);
            while (c.moveToNext()) {
                String p = col < 0 ? null : c.getString(col);
                if (p != null && !paths.contains(p)) paths.add(p);
            }
        } catch (RuntimeException e) {
            // no readable media store: an empty list
        } finally {
            if (c != null) c.close();
        }
    }

    /** Selects or toggles the image at position, as a tap on its row does. */
    private void onImageTapped(int position) {
        if (position < 0 || position >= paths.size()) return;
        String p = paths.get(position);
        if (mode == MODE_SINGLE) {
            ArrayList<String> one = new ArrayList<String>();
            one.add(p);
            finishWith(one);
            return;
        }
        if (selected.contains(p)) {
            selected.remove(p);
        } else if (selected.size() < maxCount) {
            selected.add(p);
        } else {
            Toast.makeText(this, "最多选择" + maxCount + "张", Toast.LENGTH_SHORT).show();
        }
        listView.setItemChecked(position, selected.contains(p));
        updateDone();
    }

    private void updateDone() {
        done.setText("完成(" + selected.size() + "/" + maxCount + ")");
        done.setEnabled(!selected.isEmpty());
    }

    private void finishWith(ArrayList<String> result) {
        Intent data = new Intent();
        data.putStringArrayListExtra(EXTRA_RESULT, new ArrayList<String>(result));
        setResult(RESULT_OK, data);
        finish();
    }
}
