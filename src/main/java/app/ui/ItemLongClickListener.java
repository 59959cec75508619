/*
 * Toggles a saved event's checked state on long press. It reads the pressed row, flips its image
 * between sel0 and sel, rewrites the whole row through dbAdapter.update, adds or removes the row's
 * Id in the activity's selected list, and refreshes the list. The selected list is what
 * TouchListener mode 11 deletes from the TabDtCd table.
 */
package app.ui;

import android.view.View;
import android.widget.AdapterView;

import com.Valrolio.timedurationcalculator.R;
import com.Valrolio.timedurationcalculator.TimeDurationCalculator;

import java.util.ArrayList;
import java.util.HashMap;

public final class ItemLongClickListener implements AdapterView.OnItemLongClickListener {
    public final TimeDurationCalculator calculator;
    public ItemLongClickListener(TimeDurationCalculator calculator) {
        this.calculator = calculator;
    }

    /**
     * A long press toggles a row between the sel0 and sel images, writes the row back, and keeps
     * selected in step. Returning true consumes the long press.
     */
    @Override
    public final boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
        TimeDurationCalculator builder = this.calculator;
        builder.dbAdapter.open();
        builder.selectedItem = (HashMap<String, String>) builder.listView.getItemAtPosition(position);
        builder.selectedId = ((String) builder.selectedItem.get("Id")).toString();
        builder.selectedName = ((String) builder.selectedItem.get("Name")).toString();
        builder.selectedCode = ((String) builder.selectedItem.get("TCode")).toString();
        builder.selectedNote = ((String) builder.selectedItem.get("Note")).toString();
        builder.selectedImage = ((String) builder.selectedItem.get("Img")).toString();
        // Img holds a drawable id as a decimal string, so it is compared with String.valueOf of
        // each id. Any other Img leaves image and isChecked at their previous values, and those
        // values are still written back below.
        if (builder.selectedImage.equals(String.valueOf(R.drawable.sel0))) {
            builder.image = String.valueOf(R.drawable.sel);
            builder.isChecked = true;
        } else if (builder.selectedImage.equals(String.valueOf(R.drawable.sel))) {
            builder.image = String.valueOf(R.drawable.sel0);
            builder.isChecked = false;
        }
        // A fresh Info is filled from the row, so every column is rewritten with the current
        // values plus the toggled image.
        builder.info = new Info();
        builder.info.id = builder.selectedId;
        builder.info.name = builder.selectedName;
        builder.info.code = builder.selectedCode;
        builder.info.note = builder.selectedNote;
        builder.info.image = builder.image;
        builder.dbAdapter.update(builder.info);
        String itemId = builder.selectedId;
        boolean selected = Boolean.valueOf(builder.isChecked);
        ArrayList<String> ids = builder.selected;
        // ArrayList.remove(Object) drops only the first occurrence of itemId, and removing an Id
        // that is not in the list does nothing.
        if (selected) {
            ids.add(itemId);
        } else {
            ids.remove(itemId);
        }
        builder.refreshList();
        return true;
    }
}
