/*
 * Shows a list of names from one string array beside entries from a parallel links array, and
 * opens a browser activity for the tapped entry. onCreate builds the adapter from both arrays.
 * onListItemClick reloads them, packs the tapped entry's link, name and index into extras, and
 * starts an activity through a custom action string. It does so only while a connected network
 * exists, and otherwise shows a toast. Both arrays must line up by index.
 */
package net.renraren.NewsJMC;

import android.app.ListActivity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.Toast;

public class MainActivity extends ListActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        Context ctx = getApplicationContext();
        Resources res = ctx.getResources();

        String[] options = res.getStringArray(R.array.country_names);
        String[] links = res.getStringArray(R.array.sites_links);

        setListAdapter(new ImageAndTextAdapter(ctx, R.layout.main_list_item, options, links));

    }

    @Override
    public void onListItemClick(ListView parent, View v, int position, long id) {

        Context ctx = getApplicationContext();
        Resources res = ctx.getResources();
        String[] links = res.getStringArray(R.array.sites_links);
        String[] options = res.getStringArray(R.array.country_names);

        Intent i = new Intent("net.renraren.NewsJMC.Browser");
        Bundle extras = new Bundle();

        extras.putString("link", "http://"+links[position]);
        extras.putString("name", options[position]);
        extras.putInt("position", position);

        i.putExtras(extras);

        if (!isNetworkAvailable()){
            Toast.makeText(this, "No Internet Connection", Toast.LENGTH_LONG).show();
        }
        else{
           startActivity(i);
        }

    }

    private boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        // getActiveNetworkInfo returns null when no network is active, so the null check must come
        // before isConnected.
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

}
