/*
 * Has two separate callbacks, so applicants 2 and 3 can be shown or removed independently.
 */
package com.ralvodex.production.interfaces;

/**
 * Told by account-creation step two when the joint applicants 2 and 3 are shown (true) or
 * removed (false).
 */
public interface CheckApplicantStatus {

    void onStatusChangeApplicant2(boolean isActive);

    void onStatusChangeApplicant3(boolean isActive);
}
