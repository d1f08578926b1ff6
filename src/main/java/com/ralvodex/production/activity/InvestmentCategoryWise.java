package com.ralvodex.production.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.TextView;

import com.ralvodex.production.R;

/**
 * Investments of one category. A product that comes with a link (NPS) is bought on that link.
 */
public class InvestmentCategoryWise extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_screen);
        ((TextView) findViewById(R.id.txt_screen_title)).setText(R.string.title_investment_category);
    }

    public void buyNewNPS(String productName, String categoryId, String link) {
        ((TextView) findViewById(R.id.txt_screen_detail)).setText(productName);
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
    }
}
