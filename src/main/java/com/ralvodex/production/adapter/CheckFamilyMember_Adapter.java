/*
 * Lists OtpDetail matches as row_check_family_member rows that show name, email and mobile. A tap
 * on the row's container hands the entry and its current adapter position to
 * CheckFamilyMember_Click. The list is kept by reference, so any later changes need a notify from
 * the caller.
 */
package com.ralvodex.production.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralvodex.production.R;
import com.ralvodex.production.interfaces.CheckFamilyMember_Click;
import com.ralvodex.production.model.check_family_memberlist.OtpDetail;

import java.util.List;

/**
 * The existing clients that match the add-family-member search (name, email, mobile); tapping one
 * hands it to the listener.
 */
public class CheckFamilyMember_Adapter extends RecyclerView.Adapter<CheckFamilyMember_Adapter.CheckFamilyMemberViewHolder> {

    private Context mContext;
    private CheckFamilyMember_Click checkFamilyMember_click;
    /**
     * The caller's list itself, not a copy; it must be non-null, because getItemCount reads its
     * size.
     */
    private List<OtpDetail> otpDetails;

    public CheckFamilyMember_Adapter(Context context, CheckFamilyMember_Click checkFamilyMember_click, List<OtpDetail> otpDetails) {
        mContext = context;
        this.checkFamilyMember_click = checkFamilyMember_click;
        this.otpDetails = otpDetails;
    }

    @Override
    public int getItemCount() {
        return otpDetails.size();
    }

    @Override
    public CheckFamilyMemberViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(mContext).inflate(R.layout.row_check_family_member, parent, false);
        return new CheckFamilyMemberViewHolder(v);
    }

    @Override
    public void onBindViewHolder(CheckFamilyMemberViewHolder holder, int position) {
        final OtpDetail otpDetail = otpDetails.get(position);
        // A null name, email or mobile shows as empty text, because TextView treats null as an
        // empty string.
        holder.tv_check_member_name.setText(otpDetail.getName());
        holder.tv_check_member_email.setText(otpDetail.getEmail());
        holder.tv_check_member_mobile.setText(otpDetail.getMobile());
        // The position is read when the row is tapped, so it reflects moves made since binding.
        // The OtpDetail is the one captured at bind time, and the two match only while the list is
        // unchanged.
        holder.ll_check_member.setOnClickListener(v ->
                checkFamilyMember_click.itemCheckFamilyMember(holder.getAdapterPosition(), otpDetail));
    }

    /**
     * Holds the container that takes the tap and the three text fields, all looked up once per
     * inflated row.
     */
    public class CheckFamilyMemberViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout ll_check_member;
        public TextView tv_check_member_name;
        public TextView tv_check_member_email;
        public TextView tv_check_member_mobile;

        public CheckFamilyMemberViewHolder(View itemView) {
            super(itemView);
            ll_check_member = itemView.findViewById(R.id.ll_check_member);
            tv_check_member_name = itemView.findViewById(R.id.tv_check_member_name);
            tv_check_member_email = itemView.findViewById(R.id.tv_check_member_email);
            tv_check_member_mobile = itemView.findViewById(R.id.tv_check_member_mobile);
        }
    }
}
