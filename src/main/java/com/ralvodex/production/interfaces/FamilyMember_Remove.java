/*
 * A remove-click callback from the family members list, carrying the position and that member's
 * record.
 */
package com.ralvodex.production.interfaces;

import com.ralvodex.production.model.GetClientDetail.MembersList;

/**
 * Told which family member the user wants to unlink from the family head.
 */
public interface FamilyMember_Remove {
    void itemRemoveFamilyMember(int pos, MembersList membersList);
}
