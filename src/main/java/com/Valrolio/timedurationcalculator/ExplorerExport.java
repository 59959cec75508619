package com.Valrolio.timedurationcalculator;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RelativeLayout;

import app.ui.ExplorerClickListener;
import app.ui.ExplorerTouchListener;
import app.ui.ExtensionFileFilter;
import app.ui.FileItem;
import app.ui.FileListAdapter;

import java.io.File;
import java.io.FileFilter;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Collections;

/**
 * The export screen: browses folders, saves the database as a .tmdc file in the shown folder,
 * shares the database or a tapped file, and deletes a tapped .tmdc file after a confirmation.
 */
public class ExplorerExport extends Activity implements AdapterView.OnItemClickListener {
    public static Context context;
    public static File saveDir;

    public File currentDir;
    public ArrayList<String> extensions = new ArrayList<String>();
    public FileFilter fileFilter = new ExtensionFileFilter(0, this);
    public EditText fileNameText;
    public String fileName;
    public RelativeLayout saveButton, shareButton, deleteButton;
    public File selectedFile;
    public File shareFile;
    public File databaseFile;
    public Dialog confirmDialog;
    public RelativeLayout confirmButton, cancelButton;
    public ListView fileList;
    public ArrayList<FileItem> items = new ArrayList<FileItem>();

    public ExplorerExport() {
        super();
        extensions.add(".tmdc");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        setContentView(R.layout.explorerexport);

        Bundle extras = getIntent().getExtras();
        if(extras != null && extras.getStringArrayList("EXTENSIONS") != null) {
            extensions = extras.getStringArrayList("EXTENSIONS");
        }

        databaseFile = getDatabasePath("timedurationcalculator.db");
        shareFile = databaseFile;

        fileNameText = (EditText) findViewById(R.id.filename);
        saveButton = (RelativeLayout) findViewById(R.id.laysave);
        shareButton = (RelativeLayout) findViewById(R.id.layshare);
        deleteButton = (RelativeLayout) findViewById(R.id.laydelete);
        fileList = (ListView) findViewById(R.id.filelist);

        saveButton.setOnTouchListener(new ExplorerTouchListener(this, 0));
        shareButton.setOnTouchListener(new ExplorerTouchListener(this, 1));
        deleteButton.setOnClickListener(new ExplorerClickListener(this, 0));
        deleteButton.setEnabled(false);
        fileList.setOnItemClickListener(this);

        currentDir = Environment.getExternalStorageDirectory();
        browseTo(currentDir);
    }

    /** Shows the folders and the accepted files of dir, folders first, each group by name. */
    public void browseTo(File dir) {
        currentDir = dir;
        items = listItems(dir, fileFilter);
        fileList.setAdapter(new FileListAdapter(this, items));
    }

    /**
     * The rows for dir: ".." first when dir has a parent, then the folders ("Folder"), then the
     * files, whose type is their extension with its dot. An unreadable folder gives only "..".
     */
    public static ArrayList<FileItem> listItems(File dir, FileFilter filter) {
        ArrayList<FileItem> result = new ArrayList<FileItem>();
        ArrayList<FileItem> folders = new ArrayList<FileItem>();
        ArrayList<FileItem> files = new ArrayList<FileItem>();
        File[] list = dir.listFiles(filter);
        if(list != null) {
            for(File f : list) {
                String name = f.getName();
                if(f.isDirectory()) {
                    folders.add(new FileItem(name, "Folder", f.getAbsolutePath(), true, true));
                } else {
                    int dot = name.lastIndexOf(".");
                    String type = dot >= 0 ? name.substring(dot) : "";
                    files.add(new FileItem(name, type, f.getAbsolutePath(), false, true));
                }
            }
        }
        Collections.sort(folders);
        Collections.sort(files);
        if(dir.getParent() != null) {
            result.add(new FileItem("..", "ParentDirectory", dir.getParent(), true, true));
        }
        result.addAll(folders);
        result.addAll(files);
        return result;
    }

    /** Copies the bytes of src to dst, replacing dst. */
    public void copyFile(File src, File dst) throws IOException {
        Files.copy(src.toPath(), dst.toPath(), StandardCopyOption.REPLACE_EXISTING);
    }

    /** A folder or ".." browses there; a file becomes the one to share or delete. */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        FileItem item = items.get(position);
        if(item.type.equals("Folder") || item.type.equals("ParentDirectory")) {
            browseTo(new File(item.path));
        } else {
            selectedFile = new File(item.path);
            shareFile = selectedFile;
            deleteButton.setEnabled(true);
        }
    }
}
