/*
 * Builds list rows that pair a display string with a link string from the same index of two
 * parallel arrays. The row count comes from the display array alone, so the link array must hold
 * at least as many entries or getView fails at the missing index.
 */
package net.renraren.NewsJMC;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

//A class that builds the ListView-Items for MainActivity
public class ImageAndTextAdapter extends ArrayAdapter<String>{
    private LayoutInflater mInflater;
    private String[] mStrings;
    private String[] mLinks;
    private int mViewResourceId;

    public ImageAndTextAdapter(Context ctx, int viewResourceId, String[] strings, String[] links) {
        super(ctx, viewResourceId, strings);

        mInflater = (LayoutInflater)ctx.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mStrings = strings;

        mLinks = links;
        mViewResourceId = viewResourceId;
    }


    @Override
    public int getCount() {
        return mStrings.length;
    }

    @Override
    public String getItem(int position) {
        return mStrings[position];
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0, so click handlers must rely on position rather than id.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new row is inflated from the constructor's layout on each call and filled from
        // position, without using convertView.
        View view = mInflater.inflate(mViewResourceId, null);

        TextView optionView = view.findViewById(R.id.option_text);
        optionView.setText(mStrings[position]);

        TextView linkView = view.findViewById(R.id.link_text);
        linkView.setText(mLinks[position]);

        return view;
    }

}
