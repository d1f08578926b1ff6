/*
 * A host-to-step command for step one; the outcome arrives through CreateReferrer_OneData, not as
 * a return value.
 */
package com.ralvodex.production.interfaces;

/**
 * Implemented by step One of Create_Referrer_Activity's wizard: the host calls it on Next, Back or
 * Submit, and the step checks its fields and reports through CreateReferrer_OneData before it returns.
 */
public interface CreateReferrer_OneAction {

    void performActionOne();
}
