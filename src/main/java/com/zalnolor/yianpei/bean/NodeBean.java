package com.zalnolor.yianpei.bean;

import com.zalnolor.yianpei.interf.TreeNodeDicValue;
import com.zalnolor.yianpei.interf.TreeNodeId;
import com.zalnolor.yianpei.interf.TreeNodeLabel;
import com.zalnolor.yianpei.interf.TreeNodePid;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 自定义节点 bean 具体参数自定,只要标注好TreeNodeId、TreeNodePid、TreeNodeLabel、TreeNodeDicValue
 */
public class NodeBean implements Serializable {
    /**
     * 节点 id
     */
    @TreeNodeId
    private int id;
    /**
     * 节点 父级 id
     */
    @TreeNodePid
    private int pId = 0;
    /**
     * 节点名字
     */
    @TreeNodeLabel
    private String name;
    /**
     * 节点字典值
     */
    @TreeNodeDicValue
    private int dicValue;

    /**
     * 判断是展开还是收缩状态
     */
    private boolean isExpand = false;

    /**
     * 图标样式
     */
    private int icon;

    /**
     * Set by whoever builds the tree. getLevel, isRoot and isParentExpand all read this link, so a
     * node without a parent counts as a root at level 0.
     */
    private NodeBean parent;
    /**
     * Starts as an empty list, so isLeaf and the collapse loop in setExpand work on a fresh node.
     * setChildren replaces the list object itself.
     */
    private List<NodeBean> children = new ArrayList<>();

    /**
     * 构建节点
     */
    public NodeBean(int id, int pId, String name, int dicValue) {
        super();
        this.id = id;
        this.pId = pId;
        this.name = name;
        this.dicValue = dicValue;
    }

    public NodeBean() {

    }


    /**
     * 通过 NodeBean 类 里面的 TreeNodeId 判断是否 equls
     *
     * @param obj NodeBean 对象
     * @return boolean
     */
    @Override
    public boolean equals(Object obj) {
        // Two nodes are equal when their ids match, whatever their name, parent, children or
        // expand state.
        return obj instanceof NodeBean && (((NodeBean) obj).getId() == this.getId());
    }

    /**
     * 获取 bean 下的所有子节点
     *
     * @return List<NodeBean>
     */
    public List<NodeBean> getChildren() {
        return children;
    }

    /**
     * 获取 dicValue
     *
     * @return int
     */
    public int getDicValue() {
        return dicValue;
    }

    /**
     * 获取 icon 图标
     *
     * @return int
     */
    public int getIcon() {
        return icon;
    }

    /**
     * 获取 id @TreeNodeId注解标注
     *
     * @return int
     */
    public int getId() {
        return id;
    }

    /**
     * 获取当前节点的层级
     *
     * @return int
     */
    public int getLevel() {
        // Adds one for each parent link up to the root, and recurses once per ancestor. For
        // example, a root is 0, its child is 1 and a grandchild is 2.
        return parent == null ? 0 : parent.getLevel() + 1;
    }

    /**
     * 获取 name 标注 @TreeNodeLabel 注解
     *
     * @return String
     */
    public String getName() {
        return name;
    }

    /**
     * 获取当前 bean 父级 bean
     *
     * @return NodeBean
     */
    public NodeBean getParent() {
        return parent;
    }

    /**
     * 获取 父级 id 增加 @TreeNodePid 注解
     *
     * @return int
     */
    public int getpId() {
        return pId;
    }

    /**
     * 判断是否展开
     *
     * @return boolean
     */
    public boolean isExpand() {
        return isExpand;
    }

    /**
     * 判断是否是叶子节点
     *
     * @return boolean
     */
    public boolean isLeaf() {
        // A node is a leaf whenever its children list is empty, whatever its pId says.
        return children.size() == 0;
    }

    /**
     * 判断父级是否展开
     *
     * @return boolean
     */
    public boolean isParentExpand() {
        // A root has no parent that could be expanded, so it reports false.
        if (parent == null)
            return false;
        return parent.isExpand();
    }

    /**
     * 判断是否是顶级节点
     *
     * @return boolean
     */
    public boolean isRoot() {
        return parent == null;
    }

    /**
     * 设置子节点
     *
     * @param children 子节点
     */
    public void setChildren(List<NodeBean> children) {
        this.children = children;
    }

    /**
     * 设置 dicValue
     *
     * @param dicValue dicValue
     */
    public void setDicValue(int dicValue) {
        this.dicValue = dicValue;
    }

    /**
     * 设置展开状态
     *
     * @param isExpandSelf 是否展开
     */
    public void setExpand(boolean isExpandSelf) {
        this.isExpand = isExpandSelf;
        // 收缩时同时收缩所有子节点
        if (!isExpandSelf) {
            // The recursion collapses every descendant. Expanding sets only this node, so the
            // children keep their own state.
            for (NodeBean nodeBean : children) {
                nodeBean.setExpand(isExpandSelf);
            }
        }
    }

    /**
     * 设置 icon 图标样式
     *
     * @param icon 图标
     */
    public void setIcon(int icon) {
        this.icon = icon;
    }

    /**
     * 设置 id
     *
     * @param id id
     */
    public void setId(int id) {
        this.id = id;
    }

    /**
     * 设置 name
     *
     * @param name name
     */
    public void setName(String name) {
        this.name = name;
    }

    /**
     * 设置 parent
     *
     * @param parent parent
     */
    public void setParent(NodeBean parent) {
        this.parent = parent;
    }

    /**
     * 设置 pId
     *
     * @param pId pId
     */
    public void setpId(int pId) {
        this.pId = pId;
    }

}
