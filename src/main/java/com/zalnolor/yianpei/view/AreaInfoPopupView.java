/*
 * Shows a popup window holding a tree of areas that is loaded from the server one level at a time.
 * The constructor sizes the window and calls findViewByID, which binds a SimpleTreeAdapter to the
 * shared nodeBeans list and requests the top level with "0". Tapping any node reports its dicValue
 * to the caller; tapping a leaf also requests that area's children. Each response goes through
 * getAreaList, setAreaData and getNodeData, which turns AreaBeans into NodeBeans, appends them to
 * nodeBeans and hangs them under the tapped node. The parentID and levelID fields are read only
 * when a response arrives.
 */
package com.zalnolor.yianpei.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.zalnolor.baseproject.bean.ListBean;
import com.zalnolor.baseproject.bean.ResponseBean;
import com.zalnolor.baseproject.executor.BaseTask;
import com.zalnolor.baseproject.executor.RequestExecutor;
import com.zalnolor.yianpei.R;
import com.zalnolor.yianpei.adapters.SimpleTreeAdapter;
import com.zalnolor.yianpei.adapters.TreeListViewAdapter;
import com.zalnolor.yianpei.bean.AreaBean;
import com.zalnolor.yianpei.bean.NodeBean;
import com.zalnolor.yianpei.biz.UserBiz;
import com.zalnolor.yianpei.configs.TApplication;

import java.util.ArrayList;
import java.util.List;

public class AreaInfoPopupView extends PopupWindow {
    private final View view;
    private Context mContext;
    /**
     * Parent value given to every NodeBean built in getNodeData; it stays 0 for the first load and
     * afterwards holds the id of the last leaf tapped.
     */
    private int parentID = 0;
    /**
     * Pre-incremented once per created node, so the first node gets 2, the next 3, and no value
     * repeats while this popup lives.
     */
    private int levelID = 1;
    public ListView list;
    public SimpleTreeAdapter mAdapter;
    private SelectInfoTypeInterface selectInfoTypeInterface;

    /**
     * Backing list handed to the adapter; getNodeData only appends to it, so nodes from earlier
     * levels stay in it.
     */
    private List<NodeBean> nodeBeans = new ArrayList<NodeBean>();
    private List<AreaBean> areaBeans = new ArrayList<AreaBean>();

    public AreaInfoPopupView(Context context, SelectInfoTypeInterface selectInfoTypeInterface) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        view = inflater.inflate(R.layout.view_area_info_pop, null);
        mContext = context;

        this.setContentView(view);
        // 设置弹出窗体的宽
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // 设置弹出窗体的高
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);

        // 设置弹出窗体可获取焦点
        this.setFocusable(true);

        // 设置外部可点击
        this.setOutsideTouchable(true);

        // 刷新状态
        this.update();

        this.selectInfoTypeInterface = selectInfoTypeInterface;
        this.findViewByID(view);
    }

    private void findViewByID(View contentView) {

        list = (ListView) contentView.findViewById(R.id.view_area_info_pop_list);
        try {
            // If this constructor throws, the catch blocks below skip setAdapter and the first
            // request, leaving an empty list.
            mAdapter = new SimpleTreeAdapter<NodeBean>(list, mContext, nodeBeans, 5);
            mAdapter.setOnTreeNodeClickListener(new TreeListViewAdapter.OnTreeNodeClickListener() {
                @Override
                public void onClick(NodeBean node, int position) {
                    // 把选中的地区交给调用方
                    selectInfoTypeInterface.selected(node.getDicValue());
                    if (node.isLeaf()) {
                        if (node.isLeaf() && node.isLeaf()) {

                            // parentID must be set before the request starts, because getNodeData
                            // reads it only when the response arrives; if another leaf is tapped
                            // first, the later id is used. The area id is sent as the parent, so
                            // the answer holds that area's children.
                            parentID = node.getId();
                            getAreaList(node.getDicValue() + "", node);
                        }
                    }
                }
            });
            list.setAdapter(mAdapter);
            // 首次加载省级地区
            getAreaList("0", null);
        } catch (IllegalArgumentException e) {
        } catch (IllegalAccessException e) {
        }
    }

    /**
     * Converts one response into tree nodes. With removeNode set, every returned area becomes a
     * child of that node; without it, only top-level areas are kept.
     */
    private void getNodeData(List<AreaBean> result, NodeBean removeNode) {

        List<NodeBean> list = new ArrayList<NodeBean>();
        if (result != null) {
            for (int i = 0; i < result.size(); i++) {
                // 首次加载时全部地区都会返回，只取省级（父级为0）的
                if (removeNode == null && result.get(i).getParentId() != 0) {
                    continue;
                }
                list.add(new NodeBean(++levelID, parentID, result.get(i).getAreaName(), result.get(i).getAreaId()));

            }
        }

        // An empty or fully filtered result leaves the tree unchanged.
        if (list.size() > 0) {

            nodeBeans.addAll(list);
            try {
                // Children are attached before setListThread so that the adapter sees them when it
                // rebuilds the visible rows.
                if (removeNode != null) {
                    removeNode.setChildren(list);
                    mAdapter.setChildrenCheckBox(removeNode);
                }
                // Receives the whole accumulated node list plus the expanded node, which is null
                // on the first load; any exception here is swallowed.
                mAdapter.setListThread(nodeBeans, removeNode);
            } catch (Exception e) {
            }
        }
    }

    /**
     * Sends the current member id with areaId as the parent area; only a non-empty model list
     * reaches setAreaData, and failure or logout does nothing.
     */
    public void getAreaList(String areaId, final NodeBean removeNode) {
        RequestExecutor.addTask(new BaseTask() {
            @Override
            public void loginOut() {

            }

            @Override
            public void onFail(ResponseBean serverMsg) {
            }

            @Override
            public void onSuccess(ResponseBean responseBean) {

                ListBean bean = (ListBean) responseBean.getData();
                if (bean != null) {
                    ArrayList<AreaBean> result = bean.getModelList();
                    if (result != null && result.size() > 0) {
                        setAreaData(result, removeNode);
                    }
                }
            }

            @Override
            public ResponseBean sendRequest() {
                // Needs TApplication.userBean to be set, because its member id is sent with every
                // request.
                return UserBiz.getAreaList(TApplication.userBean.getMemberId() + "", areaId);
            }
        });
    }

    /***
     * 设置区域信息数据
     * @param result
     * @param removeNode
     */
    public void setAreaData(List<AreaBean> result, NodeBean removeNode) {
        areaBeans.addAll(result);
        getNodeData(result, removeNode);
    }


    public interface SelectInfoTypeInterface {
        void selected(int typeId);
    }

}
