/*
 * Feeds a list from two parallel arrays, so row i shows features[i] as its feature and details[i]
 * as its detail in an info_list_item.
 */
package adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.talbebex.junkcleanerpro.R;

/**
 * One row per feature, with its detail beside it.
 */
public class InfoListAdapter extends BaseAdapter {
    public final Context context;
    public final String[] features;
    public final String[] details;

    public InfoListAdapter(Context context, String[] features, String[] details) {
        this.context = context;
        this.features = features;
        this.details = details;
    }

    @Override
    public int getCount() {
        // The count comes from features alone, so details must hold at least as many entries, or
        // getItem and getView throw ArrayIndexOutOfBoundsException.
        return features.length;
    }

    @Override
    public Object getItem(int position) {
        // The item at a position is its detail text, not its feature.
        return details[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new row is inflated only when there is none to recycle.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.info_list_item, parent, false);
        }
        ((TextView) convertView.findViewById(R.id.info_feature)).setText(features[position]);
        ((TextView) convertView.findViewById(R.id.info_detail)).setText(details[position]);
        return convertView;
    }
}
