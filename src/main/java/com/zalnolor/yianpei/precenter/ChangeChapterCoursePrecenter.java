/*
 * Rebuilds the flat catalog list held inside a StudyDetailBean; all three static methods change
 * that list in place and return the same bean. changeChapter parses the chapter JSON into one row
 * per child item, adds a placeholder row for each chapter without children, and may append a
 * final-exam row. noMaterialStateOnlyFinalExam then trims that list down to the exam row alone.
 * normalPlanAddChapterExam appends an exam row without any condition.
 */
package com.zalnolor.yianpei.precenter;

import com.zalnolor.yianpei.bean.CatalogListBean;
import com.zalnolor.yianpei.bean.ChapterCourseBean;
import com.zalnolor.yianpei.bean.StudyDetailBean;
import com.zalnolor.yianpei.utils.FastJsonUtils;

import java.util.ArrayList;
import java.util.List;

public class ChangeChapterCoursePrecenter {

    /**按章节数据重建目录列表，末尾按需追加期末考试**/
    public static StudyDetailBean changeChapter(StudyDetailBean studyDetailBean){
        // Clearing first makes the method rebuild from scratch, so calling it twice does not
        // duplicate rows. Both flag getters must return non-null strings, or equals throws.
        studyDetailBean.getCatalogListBeanBeans().clear();
        if (studyDetailBean.getIsShowCatalogList().equals("1")){
            List<ChapterCourseBean> chapterCourseBeans = FastJsonUtils.getObjectsList(studyDetailBean.getChapterListData(), ChapterCourseBean.class);
            //课目组装 带章节 与 课目
            for (int i = 0; i < chapterCourseBeans.size(); i++) {
                // Example: chapters with 2, 0 and 1 children yield four rows: two material rows
                // (the first flagged as a chapter start), one bare chapter placeholder, then one
                // more chapter-start material row.
                if (chapterCourseBeans.get(i).getChilds()!=null&&chapterCourseBeans.get(i).getChilds().size()!=0){
                    for (int j = 0; j < chapterCourseBeans.get(i).getChilds().size(); j++) {
                        CatalogListBean chapterBean = new CatalogListBean();
                        // Only the first child of each chapter is marked as a chapter start; this
                        // is how a chapter boundary is encoded in the flat list.
                        if (j==0){
                            chapterBean.setChapter(true);
                        }else{
                            chapterBean.setChapter(false);
                        }
                        chapterBean.setMaterial(true);
                        // Id and type arrive as strings and are parsed here. A non-numeric value
                        // throws NumberFormatException and stops the rebuild midway, leaving a
                        // partial list.
                        chapterBean.setId(Integer.parseInt(chapterCourseBeans.get(i).getChilds().get(j).getId()));
                        chapterBean.setType(Integer.parseInt(chapterCourseBeans.get(i).getChilds().get(j).getType()));
                        chapterBean.setRelatedShowName(chapterCourseBeans.get(i).getChilds().get(j).getRelatedShowName());
                        chapterBean.setVideoDuration(chapterCourseBeans.get(i).getChilds().get(j).getVideoDuration());
                        chapterBean.setPassState(chapterCourseBeans.get(i).getChilds().get(j).getPassState());
                        chapterBean.setIsfinish(chapterCourseBeans.get(i).getChilds().get(j).isIsfinish());
                        chapterBean.setWatchDuration(chapterCourseBeans.get(i).getChilds().get(j).getWatchDuration());

                        chapterBean.setPlanPhaseId(chapterCourseBeans.get(i).getChilds().get(j).getPlanPhaseId());
                        chapterBean.setPlanPhaseLabel(chapterCourseBeans.get(i).getChilds().get(j).getPlanPhaseLabel());
                        chapterBean.setPhaseOrder(chapterCourseBeans.get(i).getChilds().get(j).getPhaseOrder());

                        // Stores the child's position within its own chapter as a string,
                        // restarting at 0 for each chapter.
                        chapterBean.setChapterRowIndex(""+j);
                        studyDetailBean.getCatalogListBeanBeans().add(chapterBean);
                    }
                }else{
                    // A chapter with null or empty children still gets a row, marked as a chapter
                    // but not as material, so it stays visible without items.
                    CatalogListBean chapterBean = new CatalogListBean();
                    chapterBean.setChapter(true);
                    chapterBean.setMaterial(false);
                    studyDetailBean.getCatalogListBeanBeans().add(chapterBean);
                }
            }
        }
        // This check runs even when the catalog is hidden, so a plan with isFinal "1" and a hidden
        // catalog ends up with just the exam row.
        if (studyDetailBean.getIsFinal().equals("1")){
            CatalogListBean chapterBean = new CatalogListBean();
            chapterBean.setChapterExam(true);
            chapterBean.setChapter(false);
            chapterBean.setMaterial(false);
            chapterBean.setChapterExamData(studyDetailBean.getFinalPaper());
            studyDetailBean.getCatalogListBeanBeans().add(chapterBean);
        }

        return studyDetailBean;
    }

    /**就只有考试**/
    public static StudyDetailBean noMaterialStateOnlyFinalExam(StudyDetailBean studyDetailBean){
        // A null or empty list is returned untouched.
        if (studyDetailBean.getCatalogListBeanBeans()!=null&&studyDetailBean.getCatalogListBeanBeans().size()>0){
            int size = studyDetailBean.getCatalogListBeanBeans().size();
            // Only the last row is inspected. If it is the exam row it survives alone; otherwise
            // every row is removed, including exam rows earlier in the list.
            if(studyDetailBean.getCatalogListBeanBeans().get(size-1).isChapterExam()){
                CatalogListBean catalogListBean = studyDetailBean.getCatalogListBeanBeans().get(size - 1);
                studyDetailBean.getCatalogListBeanBeans().clear();
                studyDetailBean.getCatalogListBeanBeans().add(catalogListBean);
            }else{
                studyDetailBean.getCatalogListBeanBeans().clear();
            }
        }
        return studyDetailBean;
    }

    /**给学习详情加尾巴~好伤心的说**/
    public static StudyDetailBean normalPlanAddChapterExam(StudyDetailBean studyDetailBean){
        // There is no check for an existing exam row, so calling this after changeChapter with
        // isFinal "1" leaves two exam rows.
        CatalogListBean chapterBean = new CatalogListBean();
        chapterBean.setChapterExam(true);
        chapterBean.setChapter(false);
        chapterBean.setMaterial(false);
        chapterBean.setChapterExamData(studyDetailBean.getFinalPaper());
        studyDetailBean.getCatalogListBeanBeans().add(chapterBean);
        return studyDetailBean;
    }

}
