/*
 * Tree list adapter that draws each NodeBean row with an icon, a label and a check image, and
 * keeps checkList as the set of ticked nodes. Ticking goes through addToList, which adds a node
 * and its whole subtree and pulls in the parent once all of that parent's children are in.
 * Unticking goes through removeFromList, which drops the subtree and, when the parent was ticked,
 * the parent and its ancestors. Row taps, setCheck and setChildrenCheckBox all change checkList
 * and then redraw, and every row reads its check image back from checkList.
 */
package com.zalnolor.yianpei.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.zalnolor.yianpei.R;
import com.zalnolor.yianpei.bean.NodeBean;

import java.util.ArrayList;
import java.util.List;

public class SimpleTreeAdapter<T> extends TreeListViewAdapter<T> {

    /**
     * getCheckList hands out this same list object, so callers see every later change to it.
     */
    private List<NodeBean> checkList = new ArrayList<>();//用于存放选中的item

    private List<NodeBean> selectListNode = new ArrayList<>();//当前选中的节点

    public SimpleTreeAdapter(ListView tree, Context context, List<T> datas,
                             int defaultExpandLevel) throws IllegalArgumentException,
            IllegalAccessException {
        super(tree, context, datas, defaultExpandLevel);
    }


    /**
     * Adds bean, then adds its parent if every sibling, bean included, is now in the list, then
     * recurses into each child. Example: a parent has children A and B and B is already ticked;
     * adding A finds both present and adds the parent. The check looks only one level up.
     */
    private void addToList(NodeBean bean) {

        if (!checkList.contains(bean))
            checkList.add(bean);//将其本身加入

        if (!bean.isRoot()) {// 兄弟节点全部选中时，将父节点加入

            if (!checkList.contains(bean.getParent())) {

                // Starts true and flips on the first child missing from checkList, so a parent
                // with a single child is added as soon as that child is.
                boolean hasBrother = true;
                for (NodeBean nodeBean : bean.getParent().getChildren()) {

                    if (!checkList.contains(nodeBean)) {
                        hasBrother = false;
                        break;
                    }

                }
                if (hasBrother) {
                    checkList.add(bean.getParent());
                }

            }

        }


        // The parent test above runs before the children are added, but it reads only the parent's
        // children, so the order does not change its outcome.
        if (!bean.isLeaf()) {//若有子节点，将子节点加入
            for (NodeBean node : bean.getChildren()) {
                addToList(node);
            }

        }
    }

    /**
     * Removes bean and its whole subtree. If the parent was ticked, the parent is removed too, and
     * when that parent is not the root every ancestor above it goes as well. Siblings stay ticked.
     */
    private void removeFromList(NodeBean bean) {
        if (checkList.contains(bean))
            checkList.remove(bean);

        if (!bean.isLeaf()) {
            for (NodeBean node : bean.getChildren()) {
                removeFromList(node);
            }
        }

        if (!bean.isRoot()) {

            if (checkList.contains(bean.getParent())) {

                checkList.remove(bean.getParent());

                NodeBean parent = bean.getParent();
                if (!parent.isRoot()) removeParentNodeBean(parent);
            }

        }
    }


    /**
     * Walks from bean up to the root and removes each node it passes. The root is removed as well,
     * because the removal happens before the isRoot test.
     */
    private void removeParentNodeBean(NodeBean bean) {


        if (checkList.contains(bean))
            checkList.remove(bean);

        if (!bean.isRoot()) {
            removeParentNodeBean(bean.getParent());
        }


    }


    public List<NodeBean> getCheckList() {
        return checkList;
    }

    @Override
    public View getConvertView(NodeBean node, int position, View convertView,
                               ViewGroup parent) {
        // Views are inflated and cached once per row. Icon, label, check image and click handler
        // are rebound on every call because a recycled row may still show another node.
        ViewHolder holder = null;
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_simple_tree, parent,
                    false);
            holder = new ViewHolder();
            holder.icon = (ImageView) convertView
                    .findViewById(R.id.id_treenode_icon);
            holder.label = (TextView) convertView
                    .findViewById(R.id.id_treenode_label);
            holder.checkBox = (ImageView) convertView
                    .findViewById(R.id.id_treenode_check);

            holder.llayout_content = (LinearLayout) convertView
                    .findViewById(R.id.item_simple_tree_llayout_content);
            convertView.setTag(holder);

            holder.type = convertView.findViewById(R.id.id_treenode_type);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // An icon value of -1 means no icon; INVISIBLE keeps the icon's space in the layout.
        if (node.getIcon() == -1) {
            holder.icon.setVisibility(View.INVISIBLE);
        } else {
            holder.icon.setVisibility(View.VISIBLE);
            holder.icon.setImageResource(node.getIcon());
        }

        holder.label.setText(node.getName());

        // The listener reads the node back from this tag, so a recycled row acts on the node it
        // currently shows.
        holder.checkBox.setTag(node);

        //点击后清空已选记录，再将点击的节点及其子节点和父节点记录到checkList
        holder.checkBox.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View viewClick) {
                NodeBean nodeBean = (NodeBean) viewClick.getTag();

                // Clearing first makes each tap replace the old selection with the tapped node and
                // its subtree. With the list empty, the parent is added only when the tapped node
                // is its only child.
                checkList.clear();

                if (!selectListNode.contains(nodeBean)) {
                    selectListNode.add(nodeBean);
                } else selectListNode.remove(nodeBean);

                if (!checkList.contains(nodeBean)) {
                    addToList(nodeBean);
                } else removeFromList(nodeBean);

                // Redraws all rows so each check image is read again from checkList.
                notifyDataSetChanged();
            }
        });

        holder.checkBox.setImageResource(
                checkList.contains(node) ? R.drawable.btn_check_on_focused_holo_dark : R.drawable.btn_check_off_focused_holo_dark);

        return convertView;
    }

    public final class ViewHolder {
        public ImageView icon;
        public TextView label;
        public ImageView checkBox;

        public LinearLayout llayout_content;

        public ImageView type;

        private ViewHolder() {
        }
    }

    /**
     * Toggles bean without clearing other choices, unlike a row tap, so several branches can be
     * ticked this way.
     */
    public void setCheck(NodeBean nodeBean) {
        if (!checkList.contains(nodeBean)) {
            addToList(nodeBean);
        } else if (checkList.contains(nodeBean)) {
            removeFromList(nodeBean);
        }
        notifyDataSetChanged();
    }

    //设置子节点跟随父
    public void setChildrenCheckBox(NodeBean bean) {
        // Acts only when bean is already ticked; each child goes through addToList and brings in
        // its own subtree. Rows redraw either way.
        if ((checkList.contains(bean))) {
            if (!bean.isLeaf()) {
                for (NodeBean nodeBean : bean.getChildren()) {
                    addToList(nodeBean);
                }
            }

        }
        notifyDataSetChanged();
    }
}
