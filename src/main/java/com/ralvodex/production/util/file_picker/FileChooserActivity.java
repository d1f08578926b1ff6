/*
 * Builds its view in code, a folder path label above a list, and keeps entries and the adapter's
 * labels in the same order so a tapped position maps straight to a File. showFolder is the only
 * place the listing changes, and it resets currentFolder, the label and both lists together. A tap
 * either calls showFolder for a folder or goes through confirmSelection to returnFile, which ends
 * the activity with the result. onBackPressed walks back up from currentFolder until startFolder
 * is reached.
 */
package com.ralvodex.production.util.file_picker;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Picks a file from storage (local plain form of the aFileDialog chooser the app bundles). It
 * lists the folders and the files whose names match extra "input_regex_filter" (all files when
 * absent), starting at external storage. A folder opens; a file
 * asks labels.messageConfirmSelection (extra "input_labels") and then returns RESULT_OK with the
 * file as extra "output_file_object". Back goes up one folder, and from the start folder cancels.
 */
public class FileChooserActivity extends Activity {

    /**
     * Extra keys shared with callers. The filter is a Java regex matched against the whole file
     * name, not its path.
     */
    public static final String INPUT_REGEX_FILTER = "input_regex_filter";
    public static final String INPUT_LABELS = "input_labels";
    public static final String OUTPUT_FILE_OBJECT = "output_file_object";

    private String regexFilter;
    private FileChooserLabels labels;
    private File startFolder;
    /**
     * startFolder is fixed at creation; currentFolder moves with navigation and decides what Back
     * does.
     */
    private File currentFolder;
    /**
     * Runs parallel to the adapter's rows: index i of entries is row i of the list.
     */
    private final List<File> entries = new ArrayList<>();
    private TextView tv_folder;
    private ArrayAdapter<String> adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        regexFilter = intent.getStringExtra(INPUT_REGEX_FILTER);
        // Missing labels become an empty FileChooserLabels, whose null fields select the default
        // texts used below.
        labels = (FileChooserLabels) intent.getSerializableExtra(INPUT_LABELS);
        if (labels == null) {
            labels = new FileChooserLabels();
        }
        // When a folder cannot be read, listFiles gives null and the list shows empty.
        startFolder = Environment.getExternalStorageDirectory();

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        tv_folder = new TextView(this);
        tv_folder.setPadding(24, 24, 24, 24);
        ListView listView = new ListView(this);
        root.addView(tv_folder);
        // Height 0 with weight 1 lets the list fill the space left under the path label.
        root.addView(listView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));
        setContentView(root);

        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, new ArrayList<>());
        listView.setAdapter(adapter);
        listView.setOnItemClickListener((parent, view, position, id) -> {
            File file = entries.get(position);
            if (file.isDirectory()) {
                showFolder(file);
            } else {
                confirmSelection(file);
            }
        });
        // Runs last because showFolder needs the adapter and the label created above.
        showFolder(startFolder);
    }

    private void showFolder(File folder) {
        currentFolder = folder;
        tv_folder.setText(folder.getAbsolutePath());
        entries.clear();
        File[] files = folder.listFiles();
        if (files != null) {
            // File sorts by path string, which is case-sensitive on Android.
            Arrays.sort(files);
            for (File file : files) {
                // Folders are always listed whatever the filter, so the user can still move into
                // them. For example, filter ".*\\.pdf" lists "a.pdf" and every folder, but not
                // "a.txt".
                if (file.isDirectory() || regexFilter == null || file.getName().matches(regexFilter)) {
                    entries.add(file);
                }
            }
        }
        adapter.clear();
        for (File file : entries) {
            // A trailing "/" marks folders in the list.
            adapter.add(file.isDirectory() ? file.getName() + "/" : file.getName());
        }
        adapter.notifyDataSetChanged();
    }

    private void confirmSelection(File file) {
        // With no confirmation text the file is returned at once, without a dialog.
        if (labels.messageConfirmSelection == null) {
            returnFile(file);
            return;
        }
        // A null No listener just dismisses the dialog and leaves the chooser open on the same
        // folder.
        new AlertDialog.Builder(this)
                .setMessage(labels.messageConfirmSelection)
                .setPositiveButton(labels.labelConfirmYesButton != null ? labels.labelConfirmYesButton : "Yes", (dialog, which) -> returnFile(file))
                .setNegativeButton(labels.labelConfirmNoButton != null ? labels.labelConfirmNoButton : "No", null)
                .show();
    }

    private void returnFile(File file) {
        Intent data = new Intent();
        // File is Serializable, so callers read it back with
        // getSerializableExtra(OUTPUT_FILE_OBJECT).
        data.putExtra(OUTPUT_FILE_OBJECT, file);
        setResult(RESULT_OK, data);
        finish();
    }

    @Override
    public void onBackPressed() {
        File parent = currentFolder.getParentFile();
        // Back stops at startFolder, or at the filesystem root where getParentFile is null; equals
        // compares the paths. In those cases RESULT_CANCELED is set before super finishes the
        // activity.
        if (!currentFolder.equals(startFolder) && parent != null) {
            showFolder(parent);
        } else {
            setResult(RESULT_CANCELED);
            super.onBackPressed();
        }
    }
}
