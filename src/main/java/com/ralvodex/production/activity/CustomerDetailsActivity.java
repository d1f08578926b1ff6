package com.ralvodex.production.activity;

/**
 * The client-details screen. The code only names it (FixedDepositBuySchemesActivity labels its
 * scheme-details request with this class's name in the request log); nothing opens it.
 */
public class CustomerDetailsActivity extends BaseActivity {
}
