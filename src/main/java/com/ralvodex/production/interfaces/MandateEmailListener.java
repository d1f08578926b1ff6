package com.ralvodex.production.interfaces;

import android.widget.ListView;

import com.ralvodex.production.model.ObjMandateList;

/**
 * Actions of a mandate row (MandateListAdapter); the host does the work.
 */
public interface MandateEmailListener {

    /** Print: the host opens the mandate form. */
    void mandatePrintListener(ObjMandateList objMandateList);

    /** Email: the host has the mandate form sent to the client. */
    void mandateEmailListener(ObjMandateList objMandateList);

    /** Remove, after the user confirmed it; listView is the host's mandate list. */
    void mandateRemoveListener(ObjMandateList objMandateList, ListView listView);
}
