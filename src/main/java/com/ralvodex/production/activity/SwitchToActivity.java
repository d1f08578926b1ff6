package com.ralvodex.production.activity;

/**
 * The switch-transaction screen. The code only names it (FixedDepositBuySchemesActivity labels
 * its call-log request with this class's name in the request log); nothing opens it.
 */
public class SwitchToActivity extends BaseActivity {
}
