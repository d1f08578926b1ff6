/*
 * A host-to-step command for step four; the outcome arrives later through CreateReferrer_FourData,
 * not as a return value.
 */
package com.ralvodex.production.interfaces;

/**
 * Implemented by step Four of Create_Referrer_Activity's wizard: the host calls it on Next, Back or
 * Submit, and the step checks its fields and reports through CreateReferrer_FourData before it returns.
 */
public interface CreateReferrer_FourAction {

    void performActionFour();
}
