/*
 * Lists the linked family members in a RecyclerView and sends removal requests out. The adapter
 * keeps its own copy of the members and binds each one's name and client code. The remove icon
 * calls the FamilyMember_Remove listener with the row's position and member. The adapter never
 * removes anything itself: the owner does, then passes the new list to updateFamilyMember, which
 * replaces the copy and redraws every row.
 */
package com.ralvodex.production.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralvodex.production.R;
import com.ralvodex.production.interfaces.FamilyMember_Remove;
import com.ralvodex.production.model.GetClientDetail.MembersList;

import java.util.ArrayList;
import java.util.List;

/**
 * The family members linked under the client (name and client code, one row each). The remove icon
 * hands the member to the listener, which unlinks it.
 */
public class FamilyMemberAdapter extends RecyclerView.Adapter<FamilyMemberAdapter.FamilyMemberViewHolder> {

    private Context mContext;
    /**
     * The adapter's own list, filled by copying, so later changes to the caller's list show only
     * after updateFamilyMember.
     */
    private List<MembersList> membersLists = new ArrayList<>();
    private FamilyMember_Remove familyMember_remove;

    public FamilyMemberAdapter(Context context, List<MembersList> membersLists, FamilyMember_Remove familyMember_remove) {
        mContext = context;
        this.membersLists.addAll(membersLists);
        this.familyMember_remove = familyMember_remove;
    }

    /** Shows the given list in place of the current one. */
    public void updateFamilyMember(List<MembersList> membersLists) {
        // The copy is taken before clear so the input survives even when it is this adapter's own
        // list; clearing first would empty it before the add.
        List<MembersList> newList = new ArrayList<>(membersLists);
        this.membersLists.clear();
        this.membersLists.addAll(newList);
        // Redraws every row, since the new list may differ at any position.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return membersLists.size();
    }

    @Override
    public FamilyMemberViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(mContext).inflate(R.layout.row_family_member, parent, false);
        return new FamilyMemberViewHolder(v);
    }

    @Override
    public void onBindViewHolder(FamilyMemberViewHolder holder, int position) {
        final MembersList membersList = membersLists.get(position);
        holder.tv_member_name.setText(membersList.getClientName());
        holder.tv_member_code.setText(membersList.getClientCode());
        // The position is read at tap time rather than captured at bind, because rows may have
        // moved since. It can be RecyclerView.NO_POSITION (-1) while the data has just changed.
        // The member itself is the one captured at bind.
        holder.iv_remove_member.setOnClickListener(v ->
                familyMember_remove.itemRemoveFamilyMember(holder.getAdapterPosition(), membersList));
    }

    public class FamilyMemberViewHolder extends RecyclerView.ViewHolder {
        public TextView tv_member_name;
        public TextView tv_member_code;
        public ImageView iv_remove_member;

        public FamilyMemberViewHolder(View itemView) {
            super(itemView);
            tv_member_name = itemView.findViewById(R.id.tv_member_name);
            tv_member_code = itemView.findViewById(R.id.tv_member_code);
            iv_remove_member = itemView.findViewById(R.id.iv_remove_member);
        }
    }
}
