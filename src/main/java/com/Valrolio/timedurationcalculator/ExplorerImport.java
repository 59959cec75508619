/*
 * Lists the folders and accepted files of external storage with the shared
 * ExplorerExport.listItems and a FileListAdapter, and tapping a folder walks into it. Tapping a
 * file copies its bytes over the app's database file, shows importMsg and finishes. A failed copy
 * shows the exception message and keeps the screen open. onCreate must assign fileList before
 * browseTo runs, since browseTo sets the adapter on it.
 */
package com.Valrolio.timedurationcalculator;

import android.app.Activity;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.Toast;

import app.ui.ExtensionFileFilter;
import app.ui.FileItem;
import app.ui.FileListAdapter;

import java.io.File;
import java.io.FileFilter;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;

/**
 * The import screen: browses folders, and a tapped file replaces the database before the screen
 * closes. The main screen reloads its list in onStart.
 */
public class ExplorerImport extends Activity implements AdapterView.OnItemClickListener {
    public File currentDir;
    public ArrayList<String> extensions = new ArrayList<String>();
    public FileFilter fileFilter = new ExtensionFileFilter(3, this);
    public ListView fileList;
    public ArrayList<FileItem> items = new ArrayList<FileItem>();

    public ExplorerImport() {
        super();
        extensions.add(".tmdc");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.explorerimport);

        Bundle extras = getIntent().getExtras();
        // An EXTENSIONS extra, when present, replaces the default .tmdc list as a whole rather
        // than adding to it.
        if(extras != null && extras.getStringArrayList("EXTENSIONS") != null) {
            extensions = extras.getStringArrayList("EXTENSIONS");
        }

        fileList = (ListView) findViewById(R.id.filelist);
        fileList.setOnItemClickListener(this);

        currentDir = Environment.getExternalStorageDirectory();
        browseTo(currentDir);
    }

    /** Shows the folders and the accepted files of dir, as ExplorerExport does. */
    public void browseTo(File dir) {
        currentDir = dir;
        items = ExplorerExport.listItems(dir, fileFilter);
        fileList.setAdapter(new FileListAdapter(this, items));
    }

    /** A folder or ".." browses there; a file replaces the database and closes the screen. */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        FileItem item = items.get(position);
        if(item.type.equals("Folder") || item.type.equals("ParentDirectory")) {
            browseTo(new File(item.path));
            return;
        }
        // This is the same database name that ExplorerExport saves from, so a saved backup is
        // restored over the file it came from.
        File database = getDatabasePath("timedurationcalculator.db");
        try {
            // REPLACE_EXISTING lets the copy overwrite the current database; without it Files.copy
            // throws FileAlreadyExistsException once the database exists.
            Files.copy(new File(item.path).toPath(), database.toPath(), StandardCopyOption.REPLACE_EXISTING);
        } catch(IOException e) {
            Toast.makeText(this, e.getMessage(), Toast.LENGTH_LONG).show();
            // Returning here skips finish, so the user stays on the list and can pick another
            // file.
            return;
        }
        Toast.makeText(this, TimeDurationCalculator.importMsg, Toast.LENGTH_LONG).show();
        // The screen closes only after a copy that succeeded.
        finish();
    }
}
