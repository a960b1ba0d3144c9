package net.renraren.NewsJMC;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private final Resources res = RuntimeEnvironment.getApplication().getResources();
    /**
     * Rows match names to links by index alone, which is why the first test requires both arrays
     * to have the same length.
     */
    private final String[] countries = res.getStringArray(R.array.country_names);
    private final String[] links = res.getStringArray(R.array.sites_links);

    @Test
    public void countriesAndLinksArePairedOneToOne() {
        assertEquals(countries.length, links.length);
    }

    @Test
    public void listShowsEveryCountryWithItsSite() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        ListView list = activity.getListView();
        ListAdapter adapter = list.getAdapter();

        assertEquals(countries.length, adapter.getCount());
        for (int i = 0; i < countries.length; i++) {
            // Passing a null convertView makes the adapter inflate a new row for each index
            // instead of reusing one.
            View row = adapter.getView(i, null, list);
            assertEquals(countries[i], ((TextView) row.findViewById(R.id.option_text)).getText().toString());
            assertEquals(links[i], ((TextView) row.findViewById(R.id.link_text)).getText().toString());
        }
    }

    @Test
    public void offlineTapShowsToastAndStartsNothing() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        ConnectivityManager cm = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network is how the test simulates being offline.
        shadowOf(cm).setActiveNetworkInfo(null);

        tap(activity, 0);

        assertEquals("No Internet Connection", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void onlineTapOpensThatRowsSiteInBrowser() {
        // With this check on, starting an intent that no declared activity can handle throws, so
        // the Browser action must be registered.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);

        // Only the first and last rows are tapped, for example positions 0 and 4 with five
        // countries, so an off-by-one in the position mapping fails here.
        for (int position : new int[] {0, countries.length - 1}) {
            tap(activity, position);

            // Each call removes the intent from the queue, so every pass of the loop reads only
            // its own tap.
            Intent started = shadowOf(activity).getNextStartedActivity();
            assertEquals("net.renraren.NewsJMC.Browser", started.getAction());
            assertEquals(Browser.class.getName(),
                    activity.getPackageManager().resolveActivity(started, 0).activityInfo.name);

            // The Browser is built from the captured intent, so its onCreate reads that intent's
            // "name" and "link" extras.
            Browser browser = Robolectric.buildActivity(Browser.class, started).setup().get();
            WebView webView = browser.findViewById(R.id.WebView01);
            assertEquals("http://" + links[position], shadowOf(webView).getLastLoadedUrl());
            assertEquals(countries[position], browser.getTitle().toString());
            assertNotNull(shadowOf(webView).getWebViewClient());
        }
    }

    /**
     * Simulates a tap: performItemClick passes the row view, its position and an id of 0 to the
     * list's item click listener.
     */
    private static void tap(MainActivity activity, int position) {
        ListView list = activity.getListView();
        list.performItemClick(list.getAdapter().getView(position, null, list), position, 0);
    }
}
