/*
 * Feeds a list view with one row per CarThreadBean, showing its mark, a status icon chosen from
 * its state string, and a checkbox icon chosen from its selected flag. Rows are inflated once and
 * then reused through a CarViewHolder kept in the view tag. A tap on the checkbox is first passed
 * as a ClickEvent to a ClickMethodProxy, and the registered CarSelectListener gets the row index
 * only if the proxy does not consume the tap. The adapter never changes selection itself, so the
 * listener's owner must update the beans and then call setCars or notifyDataSetChanged.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import aspect.ClickEvent;

import com.zalnolor.yianpei.R;
import com.zalnolor.yianpei.common.network.bean.CarThreadBean;
import com.zalnolor.yianpei.component.aop.ClickMethodProxy;

import java.util.ArrayList;

public class CarListAdapter extends BaseAdapter{
    /**
     * The caller's list is held by reference, so the caller's later edits to it appear after the
     * next notifyDataSetChanged.
     */
    public ArrayList<CarThreadBean> cars;
    public Context context;
    public CarSelectListener carSelectListener;
    public LayoutInflater inflater;
    public CarListAdapter(ArrayList<CarThreadBean> cars,Context context){
        this.cars=cars;
        this.context=context;
        inflater = LayoutInflater.from(context);
    }

    /**
     * Maps the bean's state string to a status icon resource. "offpos" and any unrecognised value
     * both give car_state_offpos, so "parked" gets the offpos icon. The comparison is
     * case-sensitive, so "RUN" also falls through to offpos.
     */
    private int state(CarThreadBean CarThreadBean){
        String state = CarThreadBean.getState();
        int icon = 0;
        if (state.equals("offpos")) {
            icon = R.mipmap.car_state_offpos;
        } else if (state.equals("alarm")) {
            icon = R.mipmap.car_state_alarm;
        } else if (state.equals("offline")) {
            icon = R.mipmap.car_state_offline;
        } else if (state.equals("stop")) {
            icon = R.mipmap.car_state_stop;
        } else if (state.equals("run")) {
            icon = R.mipmap.car_state_run;
        } else {
            icon = R.mipmap.car_state_offpos;
        }
        return icon;
    }

    /**
     * Caches the row's child views so that recycled rows skip findViewById.
     */
    public static class CarViewHolder
    {
        public TextView markText;
        public ImageView stateIcon;
        public ImageView selectIcon;
        public TextView  plateText;
    }
    /**
     * Callback for checkbox taps; it receives the row's position in the current list.
     */
    public static interface CarSelectListener{
        void onCarSelected(int index);
    }

    public void setCars(ArrayList<CarThreadBean> cars) {
        this.cars = cars;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return cars.size();
    }

    @Override
    public Object getItem(int i) {
        return cars.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position doubles as the id, so ids do not stay stable across setCars calls.
        return i;
    }

    @Override
    public View getView(final int i, View view, ViewGroup viewGroup) {
        final CarViewHolder holder;
        final CarThreadBean CarThreadBean= cars.get(i);
        // Children are looked up only when a new row is inflated; a recycled view already carries
        // its holder in the tag.
        if(view==null){
            // Inflated with a null parent, so the layout params on the root of list_item_car are
            // not applied.
            view= inflater.inflate(R.layout.list_item_car, null);
            holder= new CarViewHolder();
            holder.stateIcon= (ImageView) view.findViewById(R.id.carThreadBean_state);
            holder.markText= (TextView) view.findViewById(R.id.carThreadBean_mark);
            holder.plateText= (TextView) view.findViewById(R.id.carThreadBean_plate);
            holder.selectIcon= (ImageView) view.findViewById(R.id.car_select);
            view.setTag(holder);
        }
        else{
            holder= (CarViewHolder)view.getTag();
        }
        holder.markText.setText(CarThreadBean.getCarMark());
        holder.plateText.setText(CarThreadBean.getCarMark());
        // Both branches set an icon because a recycled row may still show the other state.
        if(CarThreadBean.isSelect()){
            holder.selectIcon.setImageResource(R.mipmap.ic_checkbox_selected);
        }else{
            holder.selectIcon.setImageResource(R.mipmap.ic_checkbox_normal);
        }
        holder.stateIcon.setImageResource(state(CarThreadBean));
        // A new listener is set on every bind and replaces the one from the row's previous
        // position, so index i always matches the row now shown.
        holder.selectIcon.setOnClickListener(new View.OnClickListener() {
            // Created lazily on the first tap and then kept for the life of this listener
            // instance.
            private ClickMethodProxy clickProxy = null;
            @Override
            public void onClick(View v) {
                if (clickProxy == null) {
                    clickProxy = new ClickMethodProxy();
                }
                ClickEvent ev = ClickEvent.create(
                        "com/zalnolor/yianpei/adapters/HistoryCarAdapter$1",
                        "onClick", new Object[]{v});
                // When the proxy returns true, the tap is consumed and the selection callback is
                // skipped.
                if (clickProxy.onClickProxy(ev)) {
                    return;
                }
                // The null check lets taps arrive before setSelectCarInterface has been called.
                if(carSelectListener!=null){
                    carSelectListener.onCarSelected(i);
                }

            }
        });
        return view;
    }

    /**
     * Only one listener is kept; a later call replaces the earlier one.
     */
    public void setSelectCarInterface(CarSelectListener carSelect){
        this.carSelectListener=carSelect;
    }
}
