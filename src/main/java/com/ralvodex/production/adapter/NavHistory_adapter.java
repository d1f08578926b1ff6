/*
 * Lists NAV history rows, each a date and a value taken from one NavHistoryRecyclerView. The list
 * is held by reference, so changes to it show after the adapter is notified.
 */
package com.ralvodex.production.adapter;

import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralvodex.production.R;
import com.ralvodex.production.model.navHistory.NavHistoryRecyclerView;

import java.util.List;

public class NavHistory_adapter extends RecyclerView.Adapter<NavHistory_adapter.NAVHistoryViewHolder> {

    private Context mContext;
    private List<NavHistoryRecyclerView> mNavList;
    Handler handler;

    public NavHistory_adapter(Context context, List<NavHistoryRecyclerView> navList) {
        mContext=context;
        mNavList=navList;
        handler=new Handler();
    }
    @Override
    public int getItemCount() {
        // The list is read without a null check, so it must be non-null; an empty list shows no
        // rows.
        return mNavList.size();
    }

    @Override
    public void onBindViewHolder(NAVHistoryViewHolder holder, int position) {
        final NavHistoryRecyclerView model = mNavList.get(position);
        // The date text is shown exactly as supplied, with no reformatting.
        holder.tv_item_navTable_date.setText(model.getNAVDate());
        // String.valueOf prints the NAV in its type's default form, with no rounding or grouping
        // here.
        holder.tv_item_navTable_NavValue.setText(String.valueOf(model.getNAV()));
    }

    @Override
    public NavHistory_adapter.NAVHistoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_nav_history_table, parent, false);
        return new NAVHistoryViewHolder(v);
    }

    /**
     * Holds the two cells, looked up once per inflated row and then reused on each bind.
     */
    public class NAVHistoryViewHolder extends RecyclerView.ViewHolder{
        public TextView tv_item_navTable_date;
        public TextView tv_item_navTable_NavValue;

        public NAVHistoryViewHolder(View itemView) {
            super(itemView);
            tv_item_navTable_date = itemView.findViewById(R.id.tv_item_navTable_date);
            tv_item_navTable_NavValue = itemView.findViewById(R.id.tv_item_navTable_NavValue);
        }
    }
}
