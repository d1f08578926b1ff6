/*
 * Binds a list of Nominee objects to RecyclerView rows of three text views. The view holder looks
 * the views up once, and each bind fills them from one nominee. The list is held by reference, so
 * the owner updates it and notifies.
 */
package com.ralvodex.production.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralvodex.production.R;
import com.ralvodex.production.model.Nominee;

import java.util.List;

/**
 * The client's nominees, one row each: name, relationship and share in percent.
 */
public class NomineeAdapter extends RecyclerView.Adapter<NomineeAdapter.NomineeViewHolder> {

    private Context mContext;
    /**
     * Must not be null, since getItemCount reads its size directly.
     */
    private List<Nominee> nominees;

    public NomineeAdapter(Context context, List<Nominee> nominees) {
        mContext = context;
        this.nominees = nominees;
    }

    @Override
    public int getItemCount() {
        return nominees.size();
    }

    @Override
    public NomineeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(mContext).inflate(R.layout.row_nominee, parent, false);
        return new NomineeViewHolder(v);
    }

    @Override
    public void onBindViewHolder(NomineeViewHolder holder, int position) {
        Nominee nominee = nominees.get(position);
        holder.tv_nominee_name.setText(nominee.getNomineeName());
        holder.tv_nominee_relationship.setText(nominee.getNomineeRelationship());
        // A missing percent shows as empty text rather than "null%". Otherwise the value gets a
        // percent sign appended, e.g. 50 shows as "50%". Text is set in both cases, so a recycled
        // row never keeps another nominee's share.
        holder.tv_nominee_percent.setText(nominee.getNomineeApplicablePercent() == null ? "" : nominee.getNomineeApplicablePercent() + "%");
    }

    public class NomineeViewHolder extends RecyclerView.ViewHolder {
        public TextView tv_nominee_name;
        public TextView tv_nominee_relationship;
        public TextView tv_nominee_percent;

        public NomineeViewHolder(View itemView) {
            super(itemView);
            tv_nominee_name = itemView.findViewById(R.id.tv_nominee_name);
            tv_nominee_relationship = itemView.findViewById(R.id.tv_nominee_relationship);
            tv_nominee_percent = itemView.findViewById(R.id.tv_nominee_percent);
        }
    }
}
