/*
 * Shows FileItem entries in the mylist layout, one icon and name per row. getView reuses a
 * recycled row's holder from its tag and picks the icon from the item's type or name.
 */
package app.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.Valrolio.timedurationcalculator.R;

import java.util.ArrayList;
import java.util.List;

public final class FileListAdapter extends ArrayAdapter {

    public final Context context;
    public final int layoutResId;
    public final List items;

    public FileListAdapter(Context context, ArrayList objects) {
        super(context, R.layout.mylist, objects);
        this.context = context;
        this.layoutResId = R.layout.mylist;
        this.items = objects;
    }

    @Override
    public final Object getItem(int i) {
        // Returns the FileItem at the position from the same list given to the superclass.
        return (FileItem)items.get(i);
    }

    @Override
    public final View getView(int i, View convertView, ViewGroup parent) {
        View v = convertView;
        FileViewHolder mViewHolder = null;

        if(v == null) {
            LayoutInflater vi = (LayoutInflater)context.getSystemService("layout_inflater");
            v = vi.inflate(layoutResId, null);
            mViewHolder = new FileViewHolder();
            mViewHolder.icon = (ImageView)v.findViewById(android.R.id.icon);
            mViewHolder.name = (TextView)v.findViewById(R.id.name);
            v.setTag(mViewHolder);
        } else {
            mViewHolder = (FileViewHolder) v.getTag();
        }

        // A null item leaves a recycled row showing its previous icon and name.
        FileItem item = (FileItem)items.get(i);
        if(item != null) {
            String type = item.type;
            String name = item.name;

            // Type is matched against Folder and ParentDirectory ignoring case first; otherwise a
            // name ending in .tmdc, in any letter case, gets the database icon and anything else
            // the generic one.
            if(type.equalsIgnoreCase("Folder")) {
                mViewHolder.icon.setImageResource(R.drawable.folder);
            } else if(type.equalsIgnoreCase("ParentDirectory")) {
                mViewHolder.icon.setImageResource(R.drawable._back);
            } else if(name.toLowerCase().endsWith(".tmdc")) {
                mViewHolder.icon.setImageResource(R.drawable.db);
            } else {
                mViewHolder.icon.setImageResource(R.drawable.other);
            }
            mViewHolder.name.setText(name);
        }
        return v;
    }

}
