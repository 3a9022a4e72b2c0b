/*
 * Shows a list of plain strings with one TextView per row, reusing rows through a StringViewHolder
 * kept in the view tag; setItems swaps the list reference and redraws.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zalnolor.yianpei.R;

import java.util.ArrayList;

public class StringListAdapter extends BaseAdapter {
    /**
     * Held by reference and must not be null, since getCount reads its size. The caller's later
     * edits appear after the next notifyDataSetChanged.
     */
    public ArrayList<String> items;


    public Context context;

    public LayoutInflater inflater;

    public StringListAdapter(ArrayList<String> items, Context context) {
        this.items = items;
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    public void setItems(ArrayList<String> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int i) {
        return items.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        final StringViewHolder holder;
        final String item = items.get(i);
        // Children are looked up once for each inflated row; recycled rows reuse the holder from
        // the tag.
        if(view==null){
            // Inflated with a null parent, so the layout params on the root of list_item_string
            // are not applied.
            view= inflater.inflate(R.layout.list_item_string, null);
            holder= new StringViewHolder();
            holder.text=(TextView)view.findViewById(R.id.text);
            view.setTag(holder);
        }
        else{
            holder= (StringViewHolder)view.getTag();
        }
        // The text is set on every bind so that a recycled row shows the current string.
        holder.text.setText(item);
        return view;
    }

    public static class StringViewHolder
    {
        public TextView text;
    }
}
