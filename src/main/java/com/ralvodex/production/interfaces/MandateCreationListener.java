package com.ralvodex.production.interfaces;

import android.widget.ListView;

import com.ralvodex.production.model.MandateStatus;

/**
 * Receives the mandate built by Utils.showCreateMandate; the host posts it.
 */
public interface MandateCreationListener {

    /** From the bank-account screen ("BankAccountAdapter"); listView is the host's mandate list. */
    void mandateCreationListener(MandateStatus mandateStatus, ListView listView);

    /** From a SIP purchase; posi is the scheme's position in the host's list. */
    void mandateCreationSipListener(MandateStatus mandateStatus, int posi);
}
