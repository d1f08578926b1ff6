/*
 * Shows each client handed in as "name (code)" in a plain list. A tap finishes the screen with
 * RESULT_OK and that client's code and name.
 */
package com.ralvodex.production.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.ralvodex.production.R;
import com.ralvodex.production.model.ClientBean;

import java.util.ArrayList;

/**
 * Lists the clients handed in as extra "client_list"; tapping one returns its "client_code" and
 * "CLEINT NAME" to the caller.
 */
public class SwitchProfileActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_switch_profile);
        ((TextView) findViewById(R.id.txt_screen_title)).setText(R.string.title_switch_profile);
        // The extra must be present: a null list fails in the loop below before anything is shown.
        final ArrayList<ClientBean> clients = getIntent().getParcelableArrayListExtra("client_list");
        ArrayList<String> names = new ArrayList<>();
        for (ClientBean client : clients) {
            names.add(client.getClient_name() + " (" + client.getClient_code() + ")");
        }
        ListView list = findViewById(R.id.lv_clients);
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, names));
        // position indexes clients directly because names was built from clients in the same
        // order.
        list.setOnItemClickListener((parent, view, position, id) -> {
            Intent result = new Intent();
            result.putExtra("client_code", clients.get(position).getClient_code());
            result.putExtra("CLEINT NAME", clients.get(position).getClient_name());
            setResult(RESULT_OK, result);
            finish();
        });
    }
}
