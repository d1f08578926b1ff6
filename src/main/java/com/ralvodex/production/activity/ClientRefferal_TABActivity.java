/*
 * Builds two tabs in code and selects the one named by the TAB_POS extra, falling back to the
 * first.
 */
package com.ralvodex.production.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.ralvodex.production.R;
import com.ralvodex.production.util.Utils;

/**
 * The sub-broker's clients and referrals, one tab each. Extra "TAB_POS" ("0" clients, "1"
 * referrals) picks the tab it opens on; the wizard opens it on "1" after creating a referrer.
 */
public class ClientRefferal_TABActivity extends BaseActivity {

    TabLayout tab_client_refferal;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_client_refferal_tab);
        ((TextView) findViewById(R.id.txt_screen_title)).setText(R.string.title_client_refferal);
        tab_client_refferal = findViewById(R.id.tab_client_refferal);
        tab_client_refferal.addTab(tab_client_refferal.newTab().setText(R.string.tab_clients));
        tab_client_refferal.addTab(tab_client_refferal.newTab().setText(R.string.tab_referrals));

        // Example: TAB_POS "1" selects referrals; a missing extra, or text that is not a number,
        // keeps 0 and the clients tab.
        int tabPos = 0;
        if (getIntent().hasExtra("TAB_POS")) {
            try {
                // getStringExtra gives null when the extra holds another type; parseInt then
                // throws NumberFormatException, which is caught below.
                tabPos = Integer.parseInt(getIntent().getStringExtra("TAB_POS"));
            } catch (NumberFormatException e) {
                Utils.showLog("ClientRefferal_TABActivity", "TAB_POS-> " + getIntent().getStringExtra("TAB_POS"));
            }
        }
        // getTabAt gives null for a position outside 0 to 1, such as 5, and then the first tab
        // stays selected.
        TabLayout.Tab tab = tab_client_refferal.getTabAt(tabPos);
        if (tab != null) {
            tab.select();
        }
    }
}
