package net.renraren.NewsJMC;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.view.View;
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
            View row = adapter.getView(i, null, list);
            assertEquals(countries[i], ((TextView) row.findViewById(R.id.option_text)).getText().toString());
            assertEquals(links[i], ((TextView) row.findViewById(R.id.link_text)).getText().toString());
        }
    }

    @Test
    public void offlineTapShowsToastAndStartsNothing() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        ConnectivityManager cm = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(null);

        tap(activity, 0);

        assertEquals("No Internet Connection", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    static void tap(MainActivity activity, int position) {
        ListView list = activity.getListView();
        list.performItemClick(list.getAdapter().getView(position, null, list), position, 0);
    }
}
