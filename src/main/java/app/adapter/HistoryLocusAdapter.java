/*
 * Shows HistoryLocusDataBean records in a single row layout whose captions, filled fields and
 * visible panels depend on the type fixed at construction. Type 1 fills alarm type, times,
 * duration and alarm speed and shows every panel. Type 2 fills only the times, duration and start
 * location, and hides the side panels and dividers. Type 3 reuses the same views to show distance
 * and the start and end locations. Rows are reused through a LocusViewHolder kept in the view tag,
 * and setLocusList swaps the data and redraws.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalnolor.yianpei.R;
import com.zalnolor.yianpei.common.network.bean.HistoryLocusDataBean;

import java.util.List;

public class HistoryLocusAdapter extends BaseAdapter {


    public Context context;
    public List<HistoryLocusDataBean> locusList;
    public LayoutInflater inflater;
    /**
     * Chooses the row variant. getView handles only 1, 2 and 3, and the value is set once in the
     * constructor.
     */
    public int type;
    public HistoryLocusAdapter(List<HistoryLocusDataBean> locusList,Context context, int type){
        this.locusList=locusList;
        this.context=context;
        this.type=type;
        inflater = LayoutInflater.from(context);
    }

    /**
     * Replaces the list reference without copying it, then redraws every visible row.
     */
    public void setLocusList(List<HistoryLocusDataBean> locusList) {
        this.locusList = locusList;
        notifyDataSetChanged();
    }

    /**
     * Holds one field per child of list_item_locus, looked up once for each inflated row.
     */
    public static class LocusViewHolder
    {
        public TextView indexText;
        public TextView typeLabel;
        public TextView alarmType;
        public TextView durationLabel;
        public TextView startTime;
        public TextView endTime;
        public TextView lastTime;
        public TextView startLocation;
        public TextView endLocationLabel;
        public TextView valueLabel;
        public TextView valueText;
        public LinearLayout leftPanel;
        public View          topDivider;
        public LinearLayout rightPanel;
        public View bottomDivider;
    }


    @Override
    public int getCount() {
        return locusList.size();
    }

    @Override
    public Object getItem(int i) {
        return locusList.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        final LocusViewHolder holder;
        final HistoryLocusDataBean locusDataBean= locusList.get(i);
        // Children are looked up only when a new row is inflated; recycled rows reuse the holder
        // from the tag.
        if(view==null){
            view= inflater.inflate(R.layout.list_item_locus, null);
            holder= new LocusViewHolder();
            holder.indexText= (TextView) view.findViewById(R.id.locus_index);
            holder.typeLabel   =(TextView)view.findViewById(R.id.locus_type_lable);
            holder.alarmType= (TextView) view.findViewById(R.id.locus_alarm_type);
            holder.durationLabel= (TextView) view.findViewById(R.id.locus_duration_text);
            holder.startTime= (TextView) view.findViewById(R.id.locus_start_time);
            holder.endTime= (TextView) view.findViewById(R.id.locus_end_time);
            holder.lastTime= (TextView) view.findViewById(R.id.locus_last_time);
            holder.startLocation= (TextView) view.findViewById(R.id.locus_start_location);
        holder.endLocationLabel=(TextView)view.findViewById(R.id.locus_end_location_lable);
            holder.valueLabel  =(TextView)view.findViewById(R.id.locus_value_label);
            holder.valueText= (TextView) view.findViewById(R.id.locus_value);
            holder.topDivider  = view.findViewById(R.id.top_divider);
            holder.bottomDivider=view.findViewById(R.id.bottom_divider);
        holder.leftPanel   =(LinearLayout) view.findViewById(R.id.locus_panel_left);
        holder.rightPanel  =(LinearLayout)view.findViewById(R.id.locus_panel_right);
            view.setTag(holder);
        }
        else{
            holder= (LocusViewHolder)view.getTag();
        }
        // Shows a 1-based row number, so position 0 displays "1".
        holder.indexText.setText(String.valueOf(i+1));

        // Captions are written on every bind because type 3 puts different captions on the same
        // label views.
        if (type==1) {
            holder.durationLabel.setText("持续时长");
            holder.typeLabel.setText("报警类型");
            holder.valueLabel.setText("报警速度");

            holder.alarmType.setText(locusDataBean.getAlarmType());
            holder.startTime.setText(locusDataBean.getStartTime());
            holder.endTime.setText(locusDataBean.getEndTime());
            holder.lastTime.setText(locusDataBean.getLastTime());
            // Appends the unit to the speed value, so "80" is shown as "80km/h".
            holder.valueText.setText(String.format("%skm/h",locusDataBean.getAlarmSpeed()));
            holder.startLocation.setText(locusDataBean.getStartLocation());

            holder.leftPanel.setVisibility(View.VISIBLE);
            holder.rightPanel.setVisibility(View.VISIBLE);
            holder.topDivider.setVisibility(View.VISIBLE);
            holder.bottomDivider.setVisibility(View.VISIBLE);
        }
        else if (type==2) {
            // Only the duration caption, the times and the start location are filled here; the
            // panels that hold the other fields are hidden below.
            holder.durationLabel.setText("停车时长");
            holder.startTime.setText(locusDataBean.getStartTime());
            holder.endTime.setText(locusDataBean.getEndTime());
            holder.lastTime.setText(locusDataBean.getLastTime());
            holder.startLocation.setText(locusDataBean.getStartLocation());

            // GONE, unlike INVISIBLE, removes the panels and dividers from layout, so the row
            // shrinks to the remaining fields.
            holder.leftPanel.setVisibility(View.GONE);
            holder.rightPanel.setVisibility(View.GONE);
            holder.topDivider.setVisibility(View.GONE);
            holder.bottomDivider.setVisibility(View.GONE);
        }
        else if(type==3)
        {
            // The views named for duration, value and start location are repurposed here: lastTime
            // gets the distance, valueText the start location and startLocation the end location,
            // with captions set to match.
            holder.durationLabel.setText("超速里程");
            holder.typeLabel.setText("报警类型");
            holder.endLocationLabel.setText("结束位置");
            holder.valueLabel.setText("开始位置");

            holder.alarmType.setText(locusDataBean.getAlarmType());
            holder.startTime.setText(locusDataBean.getStartTime());
            holder.endTime.setText(locusDataBean.getEndTime());
            holder.lastTime.setText(locusDataBean.getDistance());
            holder.valueText.setText(locusDataBean.getStartLocation());
            holder.startLocation.setText(locusDataBean.getEndLocation());

            // All four containers are shown, as in type 1, because this variant fills the fields
            // inside them.
            holder.leftPanel.setVisibility(View.VISIBLE);
            holder.rightPanel.setVisibility(View.VISIBLE);
            holder.topDivider.setVisibility(View.VISIBLE);
            holder.bottomDivider.setVisibility(View.VISIBLE);
        }

        return view;
    }
}
