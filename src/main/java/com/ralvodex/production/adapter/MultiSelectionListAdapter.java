/*
 * Shows SchemeOptions as a checkable list where each row has the option's name and a selected
 * state. The constructor marks an option as selected when its name appears in a list of strings.
 * Taps flip an entry by replacing it in checkedList, and callers read the result back through that
 * public field.
 */
package com.ralvodex.production.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralvodex.production.R;
import com.ralvodex.production.model.SchemeOptions;

import java.util.ArrayList;
import java.util.List;

public class MultiSelectionListAdapter extends BaseAdapter {
    /**
     * Static, so all instances share one inflater, which each constructor replaces with one from
     * the newest activity.
     */
    private static LayoutInflater inflater = null;
    public List<SchemeOptions> checkedList;
    private Context context;

    public MultiSelectionListAdapter(Activity activity, List<SchemeOptions> originalList, List<String> selectedList) {
        context = activity;
        checkedList = getCheckedList(originalList, selectedList);
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    /**
     * A non-empty selection overwrites the flags on the caller's own objects and returns a new
     * list, so names A, B, C with selection [B] give false, true, false. A null or empty selection
     * returns the original list unchanged, so later taps write into the caller's list.
     */
    private List<SchemeOptions> getCheckedList(List<SchemeOptions> originalList, List<String> selectedList) {
        List<SchemeOptions> optionsList = new ArrayList<>();
        if (selectedList != null && selectedList.size() > 0) {
            for (int i = 0; i < originalList.size(); i++) {
                SchemeOptions bean = originalList.get(i);
                if (selectedList.contains(originalList.get(i).getName() + "")) {
                    bean.setSelected(true);
                } else {
                    bean.setSelected(false);
                }
                optionsList.add(bean);
            }
        } else {
            optionsList = originalList;
        }
        return optionsList;
    }

    @Override
    public int getCount() {
        return checkedList.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the position, not the option; read checkedList for the option.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // A new row is inflated on every call and convertView is ignored.
        View vi = inflater.inflate(R.layout.layout_no_alert, null);
        LinearLayout reasonLayout = vi.findViewById(R.id.layout_reason);
        LinearLayout checkAlert = vi.findViewById(R.id.check_alert);
        TextView text = vi.findViewById(R.id.txt_alert);


        SchemeOptions bean = checkedList.get(position);
        if (bean.isSelected()){
            checkAlert.setSelected(true);
        } else {
            checkAlert.setSelected(false);
        }

        text.setText(bean.getName());


        // The tap swaps in a new SchemeOptions with the opposite flag instead of changing bean,
        // then redraws the list.
        reasonLayout.setOnClickListener(view -> {
            if (bean.isSelected()) {
                checkedList.set(position, new SchemeOptions(bean.getName(), false));
            } else
                checkedList.set(position, new SchemeOptions(bean.getName(), true));
            notifyDataSetChanged();

        });

        return vi;
    }


}
