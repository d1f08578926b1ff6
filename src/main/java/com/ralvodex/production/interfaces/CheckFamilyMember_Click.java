/*
 * A click callback from the family-member check list; pos and item_otpDetail identify the picked
 * entry.
 */
package com.ralvodex.production.interfaces;

import com.ralvodex.production.model.check_family_memberlist.OtpDetail;

/**
 * Told which of the matching clients the user picked in the family-member check list.
 */
public interface CheckFamilyMember_Click {
    void itemCheckFamilyMember(int pos, OtpDetail item_otpDetail);
}
