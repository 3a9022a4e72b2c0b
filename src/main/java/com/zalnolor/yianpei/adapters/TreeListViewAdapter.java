/*
 * Tree-style ListView adapter. It reads id, parent id, label and dictionary value from annotated
 * fields of each data object through reflection, turns them into NodeBean objects and links them
 * by id and pId. Nodes are stored in depth-first order in mAllNodes. mNodes is the subset whose
 * ancestors are all expanded. A row click toggles that node and rebuilds mNodes. setListThread
 * rebuilds the whole tree while keeping expansion by node id.
 */
package com.zalnolor.yianpei.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;

import com.zalnolor.yianpei.bean.NodeBean;
import com.zalnolor.yianpei.interf.TreeNodeDicValue;
import com.zalnolor.yianpei.interf.TreeNodeId;
import com.zalnolor.yianpei.interf.TreeNodeLabel;
import com.zalnolor.yianpei.interf.TreeNodePid;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * 树形列表适配器：按数据上@TreeNodeId、@TreeNodePid、@TreeNodeLabel、@TreeNodeDicValue标注的字段建树，
 * 点击有子节点的行展开/收起，子类实现getConvertView显示每个节点
 */
public abstract class TreeListViewAdapter<T> extends BaseAdapter {

    protected Context mContext;
    protected LayoutInflater mInflater;
    /**
     * 全部节点（按树的先序排列）
     */
    protected List<NodeBean> mAllNodes;
    /**
     * 当前可见的节点
     */
    protected List<NodeBean> mNodes;
    /**
     * Kept so setListThread can apply the same default expansion when it rebuilds.
     */
    private final int defaultExpandLevel;
    private OnTreeNodeClickListener onTreeNodeClickListener;

    public interface OnTreeNodeClickListener {
        void onClick(NodeBean node, int position);
    }

    public void setOnTreeNodeClickListener(OnTreeNodeClickListener onTreeNodeClickListener) {
        this.onTreeNodeClickListener = onTreeNodeClickListener;
    }

    /**
     * @param defaultExpandLevel 默认展开到第几层
     */
    public TreeListViewAdapter(ListView mTree, Context context, List<T> datas,
                               int defaultExpandLevel) throws IllegalArgumentException,
            IllegalAccessException {
        this.mContext = context;
        this.defaultExpandLevel = defaultExpandLevel;
        mInflater = LayoutInflater.from(context);
        // mAllNodes must be built before mNodes, because visibility depends on the expansion set
        // during the build.
        mAllNodes = getSortedNodes(datas, defaultExpandLevel);
        mNodes = filterVisibleNode(mAllNodes);

        // The adapter replaces any item click listener already set on the ListView.
        mTree.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Toggling comes first. Because a node's descendants follow it in order, the
                // clicked node keeps its position, and mNodes.get(position) still returns it.
                expandOrCollapse(position);
                if (onTreeNodeClickListener != null) {
                    onTreeNodeClickListener.onClick(mNodes.get(position), position);
                }
            }
        });
    }

    /**
     * 数据有变化（如加载了子节点）时重新建树，保留原来展开的节点，并展开expandNode
     */
    public void setListThread(List<T> datas, NodeBean expandNode) throws IllegalArgumentException,
            IllegalAccessException {
        // The rebuild creates new NodeBean objects, so expansion is remembered by id and reapplied
        // afterwards.
        Set<Integer> expandedIds = new HashSet<>();
        for (NodeBean node : mAllNodes) {
            if (node.isExpand()) {
                expandedIds.add(node.getId());
            }
        }
        if (expandNode != null) {
            expandedIds.add(expandNode.getId());
        }
        // Nodes within defaultExpandLevel are expanded again even if the user had collapsed them.
        mAllNodes = getSortedNodes(datas, defaultExpandLevel);
        for (NodeBean node : mAllNodes) {
            if (expandedIds.contains(node.getId())) {
                node.setExpand(true);
            }
        }
        mNodes = filterVisibleNode(mAllNodes);
        notifyDataSetChanged();
    }

    /**
     * 展开或收起有子节点的行
     */
    public void expandOrCollapse(int position) {
        NodeBean node = mNodes.get(position);
        // Leaf rows are ignored, so clicking them only reaches the click listener.
        if (node != null && !node.isLeaf()) {
            node.setExpand(!node.isExpand());
            mNodes = filterVisibleNode(mAllNodes);
            notifyDataSetChanged();
        }
    }

    @Override
    public int getCount() {
        return mNodes.size();
    }

    @Override
    public Object getItem(int position) {
        return mNodes.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position serves as the id, so ids are not stable across expanding and collapsing.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        NodeBean node = mNodes.get(position);
        convertView = getConvertView(node, position, convertView, parent);
        // 按层级缩进
        convertView.setPadding(node.getLevel() * 30, 3, 3, 3);
        return convertView;
    }

    public abstract View getConvertView(NodeBean node, int position, View convertView, ViewGroup parent);

    /**
     * 数据转为节点，按id/pId连成树，再按先序排列；level小于defaultExpandLevel的节点默认展开
     */
    private List<NodeBean> getSortedNodes(List<T> datas, int defaultExpandLevel) throws IllegalArgumentException,
            IllegalAccessException {
        List<NodeBean> nodes = convertDatas2Nodes(datas);
        List<NodeBean> result = new ArrayList<>();
        for (NodeBean node : nodes) {
            // Only nodes for which isRoot holds start a walk. Nodes not reachable from any root
            // through getChildren are left out of mAllNodes.
            if (node.isRoot()) {
                addNode(result, node, defaultExpandLevel, 1);
            }
        }
        return result;
    }

    private void addNode(List<NodeBean> result, NodeBean node, int defaultExpandLevel, int currentLevel) {
        // The node is added before its children, which gives depth-first order with each subtree
        // right after its parent.
        result.add(node);
        // currentLevel starts at 1. With defaultExpandLevel 1, roots are expanded and their
        // children are shown collapsed; with 0, only roots are visible.
        if (defaultExpandLevel >= currentLevel) {
            node.setExpand(true);
        }
        for (NodeBean child : node.getChildren()) {
            addNode(result, child, defaultExpandLevel, currentLevel + 1);
        }
    }

    private List<NodeBean> convertDatas2Nodes(List<T> datas) throws IllegalArgumentException, IllegalAccessException {
        List<NodeBean> nodes = new ArrayList<>();
        for (T t : datas) {
            // A missing annotation leaves these defaults: id and pId of -1, a null label and a
            // dicValue of 0.
            int id = -1;
            int pId = -1;
            String label = null;
            int dicValue = 0;
            // getDeclaredFields lists only fields declared in the object's own class, so annotated
            // fields inherited from a superclass are not found.
            for (Field field : t.getClass().getDeclaredFields()) {
                if (field.getAnnotation(TreeNodeId.class) != null) {
                    field.setAccessible(true);
                    // getInt works only on int-compatible fields; other types throw
                    // IllegalArgumentException.
                    id = field.getInt(t);
                }
                if (field.getAnnotation(TreeNodePid.class) != null) {
                    field.setAccessible(true);
                    pId = field.getInt(t);
                }
                if (field.getAnnotation(TreeNodeLabel.class) != null) {
                    field.setAccessible(true);
                    label = (String) field.get(t);
                }
                if (field.getAnnotation(TreeNodeDicValue.class) != null) {
                    field.setAccessible(true);
                    dicValue = field.getInt(t);
                }
            }
            nodes.add(new NodeBean(id, pId, label, dicValue));
        }
        // 按id/pId设置父子关系
        for (NodeBean n : nodes) {
            for (NodeBean m : nodes) {
                // Every pair of nodes is compared, so the cost grows with the square of the number
                // of nodes. m != n keeps a node whose pId equals its own id from becoming its own
                // child. A duplicate id makes a child attach under every node that has that id.
                if (m.getpId() == n.getId() && m != n) {
                    n.getChildren().add(m);
                    m.setParent(n);
                }
            }
        }
        for (NodeBean n : nodes) {
            // Icons set here still reflect the default expansion, because addNode expands nodes
            // only afterwards; filterVisibleNode sets them again.
            setNodeIcon(n);
        }
        return nodes;
    }

    /**
     * 有子节点的显示展开/收起图标，叶子节点不显示（-1）
     */
    private void setNodeIcon(NodeBean node) {
        if (node.getChildren().size() > 0) {
            // The up arrow marks an expanded node and the down arrow a collapsed one.
            node.setIcon(node.isExpand() ? android.R.drawable.arrow_up_float : android.R.drawable.arrow_down_float);
        } else {
            node.setIcon(-1);
        }
    }

    private List<NodeBean> filterVisibleNode(List<NodeBean> nodes) {
        List<NodeBean> result = new ArrayList<>();
        for (NodeBean node : nodes) {
            // The icon is refreshed on every filter so it follows the latest expand or collapse.
            if (node.isRoot() || isParentsExpand(node)) {
                setNodeIcon(node);
                result.add(node);
            }
        }
        return result;
    }

    private boolean isParentsExpand(NodeBean node) {
        NodeBean parent = node.getParent();
        // Walks up to the top ancestor; one collapsed ancestor anywhere hides the node.
        while (parent != null) {
            if (!parent.isExpand()) {
                return false;
            }
            parent = parent.getParent();
        }
        return true;
    }
}
