/*
 * Binds a list of strings to text item views in a flow layout and tracks one selected position.
 * createView inflates each item, and bindView sets its text and its selected state from
 * selectedIndex. A click first goes to ClickMethodProxy, then records the position and passes it
 * to the listener. setSelectIndex and setDatas only replace state and do not re-bind any view.
 */
package adapter;

import aspect.ClickEvent;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zalnolor.yianpei.R;
import com.zalnolor.yianpei.component.aop.ClickMethodProxy;
import com.zalnolor.yianpei.component.flowlayout.FlowAdapter;

import java.util.List;

public class TagFlowAdapter extends FlowAdapter<TagFlowAdapter.TagViewHolder> {

    /**
     * -1 matches no position, so no item shows as selected until a click or setSelectIndex sets
     * it.
     */
    private int selectedIndex = -1;
    private List<String> datas;
    private OnItemClickListener listener;
    private ClickMethodProxy clickProxy;

    public TagFlowAdapter(List<String> datas) {
        this.datas = datas;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public void setDatas(List<String> datas) {
        this.datas = datas;
    }

    @Override
    public void bindView(TagViewHolder holder, final int position) {
        // Selection is read at bind time: with selectedIndex 2, only the item at position 2 is
        // marked selected.
        holder.itemView.setSelected(selectedIndex == position);
        ((TextView) holder.itemView).setText(datas.get(position));
        holder.itemView.setOnClickListener(v -> {
            if (clickProxy == null) {
                clickProxy = new ClickMethodProxy();
            }
            // When the proxy returns true, the click ends here and the selection and listener stay
            // untouched.
            if (clickProxy.onClickProxy(ClickEvent.create("com/zalnolor/yianpei/adapters/flow/TagFlowAdapter", "lambda$bindView$0", new Object[]{v}))) {
                return;
            }
            selectedIndex = position;
            listener.onItemClick(position);
        });
    }

    @Override
    public TagViewHolder createView(ViewGroup parent, int viewType) {
        View view = View.inflate(parent.getContext(), R.layout.item_tag_gridview, null);
        return new TagViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    public void setSelectIndex(int index) {
        selectedIndex = index;
    }

    static class TagViewHolder extends FlowAdapter.FlowViewHolder {
        public TagViewHolder(View view) {
            super(view);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
