/*
 * Lists a course's outline entries and reacts to taps according to each entry's material format.
 * initGetData reads the course bean from the arguments, init builds the adapter over its outline
 * and keeps that list in outLineBeans, and the click listener indexes the same list. Video entries
 * go out through VideoInterface, which the host registers with setVideoPlayInterface; web entries
 * open a separate activity.
 */
package com.zalnolor.yianpei.fragment.course;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.zalnolor.baseproject.fragment.BaseFragment;
import com.zalnolor.baseproject.util.IntentUtil;
import com.zalnolor.baseproject.util.ResourceUtil;
import com.zalnolor.yianpei.R;
import com.zalnolor.yianpei.activities.TuijianCourseWebViewActivity;
import com.zalnolor.yianpei.adapters.CatalogueAdapter;
import com.zalnolor.yianpei.bean.FileUrl;
import com.zalnolor.yianpei.bean.OutLineBean;
import com.zalnolor.yianpei.bean.TuiJianDetailCourseBean;

import java.util.ArrayList;

public class CatalogueFragment extends BaseFragment {
    public ListView listView;
    public CatalogueAdapter catalogueAdapter;

    public TuiJianDetailCourseBean tuiJianDetailCourseBean;
    /**
     * The same list the adapter shows, so a tapped position maps directly to an entry with no
     * offset.
     */
    public ArrayList<OutLineBean> outLineBeans;

    public VideoInterface videoInterface;
    @Override
    public void findViews() {
        listView = view_Parent.findViewById(R.id.fragment_catalogue_list);
    }

    @Override
    public void init() {
        // Reads the bean that initGetData stored, so initGetData must already have run with
        // arguments holding the bean.
        outLineBeans = tuiJianDetailCourseBean.getOutline();
        catalogueAdapter = new CatalogueAdapter(getActivity(), outLineBeans, R.layout.item_catalogue);
        listView.setAdapter(catalogueAdapter);
    }

    @Override
    public void initGetData() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            tuiJianDetailCourseBean = (TuiJianDetailCourseBean) bundle.getSerializable(ResourceUtil.getString(getActivity(), R.string.bundle_tuijian_course_detail_bean_key));
        }
    }

    @Override
    public int getViews() {
        return R.layout.fragment_catalogue;
    }

    @Override
    public void widgetListener() {
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                OutLineBean outLineBean = outLineBeans.get(position);
                // Format 0 plays the entry's first file URL through the callback, but only when
                // the entry has at least one file and a callback is set. Format 1 passes the whole
                // entry to the web view activity, and any other format does nothing.
                if (outLineBean.getMaterialFormat() == 0) {
                    if (outLineBean.getFileUrls().size() > 0) {
                        if (videoInterface != null) {
                            String url = ((FileUrl) outLineBean.getFileUrls().get(0)).getUrl();
                            videoInterface.toPlayVideo(url);
                        }
                    }
                }else if (outLineBean.getMaterialFormat() == 1) {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable(ResourceUtil.getString(getActivity(), R.string.bundle_OutLineBean_key), outLineBean);
                    IntentUtil.startActivity(getActivity(), TuijianCourseWebViewActivity.class, bundle);
                }
            }
        });
    }

    public void setVideoPlayInterface(VideoInterface videoInterface) {
        this.videoInterface = videoInterface;
    }
    public interface VideoInterface{
        void toPlayVideo(String url);
    }
}
