package com.zalnolor.yianpei.bean;

import com.contrarywind.interfaces.IPickerViewData;
import com.zalnolor.baseproject.bean.BaseBean;
import com.zalnolor.yianpei.utils.RequestFormatUtil;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A picker entry with a label, an int value, a check flag and a nested list of children of the
 * same type. init fills the label, value and children from JSON. The check flag is never read from
 * JSON and changes only through setCheck.
 */
public class TrainTypeBean extends BaseBean implements IPickerViewData{
    /**
     * Typed as TrainTypeBean itself, so entries can nest into a tree of any depth.
     */
    public ArrayList<TrainTypeBean> childrenTrainTypeBeans;
    private String dicLabel;
    private int dicValue;
    /**
     * init never touches this, so re-running init on a bean keeps its current selection.
     */
    public boolean isCheck;

    public ArrayList<TrainTypeBean> getChildrenTrainTypeBeans() {
        return childrenTrainTypeBeans;
    }

    public String getDicLabel() {
        return dicLabel;
    }

    public int getDicValue() {
        return dicValue;
    }

    /**
     * The picker shows dicLabel, so a bean with a null label shows whatever the picker renders for
     * null.
     */
    @Override
    public String getPickerViewText() {
        return dicLabel;
    }

    @Override
    public void init(JSONObject jsonObject) throws JSONException {
        dicLabel= RequestFormatUtil.formatString("dicLabel",jsonObject);
        dicValue= RequestFormatUtil.formatInt("dicValue",jsonObject);
        // Passes TrainTypeBean.class, so each child is parsed the same way as its parent.
        childrenTrainTypeBeans=(ArrayList<TrainTypeBean>)RequestFormatUtil.formatList(TrainTypeBean.class,jsonObject.optString("children"));
    }

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

    public void setChildrenTrainTypeBeans(ArrayList<TrainTypeBean> childrenTrainTypeBeans) {
        this.childrenTrainTypeBeans = childrenTrainTypeBeans;
    }

    public void setDicLabel(String dicLabel) {
        this.dicLabel = dicLabel;
    }

    public void setDicValue(int dicValue) {
        this.dicValue = dicValue;
    }
}
