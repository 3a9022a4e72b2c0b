/*
 * Shows the catalogue rows of a study detail in a list with pulling turned off and reports a
 * tapped row as a JSON string to a registered StudyDetailSelectOneInterface. The rows come from a
 * StudyDetailBean, either passed to setStudyDetailBean or delivered in a broadcast with the action
 * registered in setFilterActions. Chapter-exam rows send only an id and an exam flag. Other rows
 * send id, type, pass state and position data. The parent can also reset the playing marks, update
 * the play icon and show a tips text.
 */
package com.zalnolor.yianpei.fragment.studydetail;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.zalnolor.baseproject.fragment.BaseFragment;
import com.zalnolor.baseproject.util.ResourceUtil;
import com.zalnolor.yianpei.R;
import com.zalnolor.yianpei.adapters.StudyDetailAdapter;
import com.zalnolor.yianpei.bean.CatalogListBean;
import com.zalnolor.yianpei.bean.StudyDetailBean;
import com.zalnolor.yianpei.interfaces.StudyDetailSelectOneInterface;
import com.zalnolor.yianpei.utils.FastJsonUtils;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class StudyDetailCatalogueFragment extends BaseFragment {

  public PullToRefreshListView mPullRefreshListView;
  public StudyDetailAdapter studyDetailAdapter;
  public List<CatalogListBean> catalogListBeans;
  public StudyDetailBean studyDetailBean;
  public TextView finish_all_plan_txt;
  public StudyDetailSelectOneInterface studyDetailSelectOneInterface;

  @Override public void initGetData() {

  }

  @Override public void findViews() {
    mPullRefreshListView = view_Parent.findViewById(R.id.fragment_study_detail_prl_content);
    // DISABLED turns off both pull gestures; the widget serves only as a plain list.
    mPullRefreshListView.setMode(PullToRefreshBase.Mode.DISABLED);
    finish_all_plan_txt = view_Parent.findViewById(R.id.finish_all_plan_txt);
  }

  @Override public void widgetListener() {
    mPullRefreshListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        // As in the other list screens, the first row is treated as a non-data row, so position i
        // maps to index i - 1.
        CatalogListBean bean = catalogListBeans.get(i - 1);

        // With no listener registered, taps are ignored.
        if (studyDetailSelectOneInterface != null) {
          try {
            if (bean.isChapterExam()) {
              studyDetailSelectOneInterface.selectOne(
                  getChapterExamJson(bean.getChapterExamData())
              );
            } else {
              studyDetailSelectOneInterface.selectOne(getJson(bean, i - 1));
            }
          } catch (Exception e) {
            e.printStackTrace();
          }
        }

      }
    });
  }

  /**
   * Reads "id" from the exam JSON through FastJsonUtils and sends it together with isChapterExam
   * "1". If anything throws, the result stays empty.
   */
  private String getChapterExamJson(String json) {
    String result = "";
    try {
      JSONObject jsonObject = new JSONObject();

      jsonObject.put("id", FastJsonUtils.getStr(json, "id"));
      //是否章节考试 0否 1是
      jsonObject.put("isChapterExam", "1");

      result = jsonObject.toString();
    } catch (Exception e) {

    }

    return result;
  }

  /**
   * Plan rows report the phase and the row index stored in the bean. Other rows report their list
   * position. Example: phaseOrder "2" with chapterRowIndex "0" gives isPlanPhase 1, phaseIndex 2,
   * rowIndex 0, while a row without a phase at index 4 gives isPlanPhase 0, rowIndex 4.
   */
  private String getJson(CatalogListBean bean, int rowIndex) {
    String result = "";
    try {
      JSONObject jsonObject = new JSONObject();
      // 培训明细ID
      jsonObject.put("id", bean.getId());
      // 目录项类型
      jsonObject.put("detailType", bean.getType());
      // 是否通过
      jsonObject.put("passState", bean.getPassState());

      if (bean.getPhaseOrder() != null) {
        //是否属于培训计划 0 不属于， 1 属于   默认0
        jsonObject.put("isPlanPhase", 1);
        //所属阶段数
        jsonObject.put("phaseIndex", Integer.valueOf(bean.getPhaseOrder()));
        //所属阶段中的行索引
        jsonObject.put("rowIndex", Integer.valueOf(bean.getChapterRowIndex()));
      } else {
        jsonObject.put("isPlanPhase", 0);
        //所属行索引
        jsonObject.put("rowIndex", rowIndex);
      }

      result = jsonObject.toString();
    } catch (Exception e) {

    }

    return result;
  }

  @Override public int getViews() {
    return R.layout.fragment_study_detail_catalogue;
  }

  @Override public void init() {
    // Falls back to an empty list, so the adapter is never built on null.
    if (studyDetailBean != null && studyDetailBean.getCatalogListBeanBeans() != null) {
      catalogListBeans = studyDetailBean.getCatalogListBeanBeans();
    } else {
      catalogListBeans = new ArrayList<>();
    }
    studyDetailAdapter =
        new StudyDetailAdapter(getActivity(), catalogListBeans, R.layout.item_study_detail_catalogue);
    mPullRefreshListView.setAdapter(studyDetailAdapter);
  }

  @Override public void onReceive(Context context, Intent intent) {
    super.onReceive(context, intent);
    // The action string must match the one added in setFilterActions.
    if (intent.getAction().equals("com.zalnolor.yianpei.actionvideoOperation")) {
      final Bundle bundle = intent.getExtras();
      if (bundle != null) {
        StudyDetailBean studyDetailBean =
            (StudyDetailBean) bundle.getSerializable(
                ResourceUtil.getString(getActivity(), R.string.bundle_study_detail_bean_key));
        // Rows are replaced only when the broadcast carries a bean with a non-null list. Otherwise
        // the current rows stay. This path uses the adapter, so it assumes init has run.
        if (studyDetailBean != null) {
          this.studyDetailBean = studyDetailBean;
          if (this.studyDetailBean.getCatalogListBeanBeans() != null) {
            catalogListBeans = this.studyDetailBean.getCatalogListBeanBeans();
            studyDetailAdapter.refreshData(catalogListBeans);
          }
        }
      }
    }
  }

  @Override public void setFilterActions() {
    super.setFilterActions();
    // Registers the action handled in onReceive.
    filter.addAction("com.zalnolor.yianpei.actionvideoOperation");
  }

  public void refreshPlayStateIcon(String currentPlanDetailID) {
    studyDetailAdapter.refreshPlayStateIcon(currentPlanDetailID);
  }

  /**
   * 设置课程资料bean对象
   */
  public void setStudyDetailBean(StudyDetailBean studyDetailBean) {
    this.studyDetailBean = studyDetailBean;
    // Before init only the bean is kept (init reads it). A null bean or list clears the rows.
    if (this.studyDetailBean != null && this.studyDetailBean.getCatalogListBeanBeans() != null) {
      catalogListBeans = this.studyDetailBean.getCatalogListBeanBeans();
    } else {
      catalogListBeans = new ArrayList<>();
    }
    if (studyDetailAdapter != null) studyDetailAdapter.refreshData(catalogListBeans);
  }

  public void setStudyDetailSelectOneInterface(
      StudyDetailSelectOneInterface studyDetailSelectOneInterface) {
    this.studyDetailSelectOneInterface = studyDetailSelectOneInterface;
  }

  /**
   * Clears the playing flag on every row, then redraws. The adapter is used without a null check,
   * so init must have run first.
   */
  public void cleanPlayingState() {
    if (catalogListBeans != null && catalogListBeans.size() > 0) {
      for (int i = 0; i < catalogListBeans.size(); i++) {
        catalogListBeans.get(i).setPlaying(false);
      }
    }
    studyDetailAdapter.refreshData(catalogListBeans);
  }

  public void isShowTipsText(boolean isShow, String msgText) {

    // Visibility and text are set together; the text is updated even when the view is hidden.
    finish_all_plan_txt.setVisibility(isShow ? View.VISIBLE : View.GONE);
    finish_all_plan_txt.setText(msgText);
  }
}
