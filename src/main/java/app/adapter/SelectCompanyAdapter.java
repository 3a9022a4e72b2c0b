/*
 * Shows a mixed list of ShowSelectCompanyBean entries. Entries of type 1 are companies, shown with
 * a tree icon and their car count in parentheses; every other entry shows a car status icon taken
 * from its CarThreadBean. Outside mode 1, each row also shows an action panel. A tap on it goes
 * through ClickMethodProxy and, unless the proxy consumes it, reports the row index to
 * OnAgentClickListener. The panel is enabled and styled blue only when the entry has more than
 * zero cars.
 */
package app.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import aspect.ClickEvent;

import com.zalnolor.yianpei.R;
import com.zalnolor.yianpei.common.network.bean.CarThreadBean;
import com.zalnolor.yianpei.common.network.bean.ShowSelectCompanyBean;
import com.zalnolor.yianpei.component.aop.ClickMethodProxy;

import java.util.ArrayList;

public class SelectCompanyAdapter extends BaseAdapter {
    /**
     * The adapter owns this list: the constructor and setCompanies copy elements into it, so later
     * changes to the caller's list take no effect until setCompanies is called again.
     */
    public ArrayList<ShowSelectCompanyBean> companies = new ArrayList<>();
    public Context context;
    /**
     * A value of 1 hides the action panel on every row; any other value shows it.
     */
    public int mode;
    public OnAgentClickListener agentListener;
    public LayoutInflater inflater;

    public SelectCompanyAdapter(ArrayList<ShowSelectCompanyBean> companies, Context context,int mode) {
        this.companies.addAll(companies);
        this.context = context;
        this.mode=mode;
        this.inflater = LayoutInflater.from(context);
    }

    /**
     * Same mapping as the car list: the state string is compared case-sensitively, and any unknown
     * value gives the offpos icon.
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

    public void setCompanies(ArrayList<ShowSelectCompanyBean> companies) {
        // Clearing and then refilling keeps the same list instance, so the field never points at
        // the caller's list.
        this.companies.clear();
        this.companies.addAll(companies);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return companies.size();
    }

    @Override
    public Object getItem(int i) {
        return companies.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int i, View view, ViewGroup viewGroup) {
        final CompanyViewHolder holder;
        final ShowSelectCompanyBean company = companies.get(i);
        if (view == null) {
            // Inflated with a null parent, so the layout params on the root of
            // list_tree_item_company are not applied.
            view = inflater.inflate(R.layout.list_tree_item_company, null);
            holder = new CompanyViewHolder();
            holder.icon = (ImageView) view.findViewById(R.id.icon);
            holder.nameText = (TextView) view.findViewById(R.id.name);
            holder.countText = (TextView) view.findViewById(R.id.carCount);
            holder.panel = (LinearLayout) view.findViewById(R.id.panel);
            holder.countView = (TextView) view.findViewById(R.id.btn_text);
            view.setTag(holder);
        } else {
            holder = (CompanyViewHolder) view.getTag();
        }
        holder.nameText.setText(company.getName());

        // Mode 1 sets no click listener; the panel is GONE, so a recycled row's old listener
        // cannot be reached.
        if (mode == 1) {
            // 模式 1：不显示 panel
            holder.panel.setVisibility(View.GONE);
        } else {
            holder.panel.setVisibility(View.VISIBLE);
            // The listener is rebuilt on each bind so that index i matches the row now displayed.
            holder.panel.setOnClickListener(new View.OnClickListener() {
                private ClickMethodProxy clickProxy = null;
                @Override
                public void onClick(View v) {
                    if (clickProxy == null) {
                        clickProxy = new ClickMethodProxy();
                    }

                    ClickEvent ev = ClickEvent.create(
                            "com/zalnolor/yianpei/adapters/SelectCarAdapter$1",
                            "onClick", new Object[]{v});
                    // A true result from the proxy consumes the tap, and the agent callback is
                    // skipped.
                    if (clickProxy.onClickProxy(ev)) {
                        return;
                    }
                    if (agentListener != null) {
                        agentListener.onAgentSelected(i);
                    }
                }
            });

            // A count of 3 gives a blue, enabled panel, while 0 or any negative count gives a
            // grey, disabled one; a disabled view does not fire its click listener.
            if (company.getCarCount() > 0) {
                holder.countView.setTextColor(Color.parseColor("#4da7ff"));
                holder.panel.setBackgroundResource(R.drawable.company_panel_bg_enable);
                holder.panel.setEnabled(true);
            } else {
                holder.countView.setTextColor(Color.parseColor("#c3c3c3"));
                holder.panel.setBackgroundResource(R.drawable.company_panel_bg_disable);
                holder.panel.setEnabled(false);
            }
        }
        // Type 1 is drawn as a company, so 12 cars shows "(12)". Any other type is drawn as a car,
        // and state() reads getState from its CarThreadBean, so that bean must be non-null.
        if (company.getType() == 1) {
            holder.icon.setImageResource(R.mipmap.ic_company_tree);
            holder.countText.setText(String.format("%s%s%s", "(", company.getCarCount(), ")"));
            holder.countText.setVisibility(View.VISIBLE);
        } else {
            holder.icon.setImageResource(state(company.getCarThreadBean()));
            // Hiding the count on car rows stops a recycled company row's count from staying
            // visible.
            holder.countText.setVisibility(View.GONE);
        }
        return view;
    }

    public static class CompanyViewHolder {
        public ImageView icon;
        public TextView nameText;
        public TextView countText;
        public TextView countView;
        public LinearLayout panel;
    }

    /**
     * Receives the row's position in the adapter's own copied list.
     */
    public static interface OnAgentClickListener {
        void onAgentSelected(int index);
    }

    public void setSelectAgentInterface(OnAgentClickListener agentListener) {
        this.agentListener = agentListener;
    }
}
