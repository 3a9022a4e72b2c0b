/*
 * Draws the catalogue of a course. Each CatalogListBean row is either the final exam entry or a
 * learning item with an optional phase header. Exam rows take their name and finished flag from
 * the JSON in getChapterExamData. Material rows choose a type icon, a finished or locked icon,
 * durations and colours, and switch to an animated playing look when isPlaying is set.
 * refreshPlayStateIcon marks the playing row by id and redraws, and refreshData replaces the whole
 * list.
 */
package com.zalnolor.yianpei.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.resource.gif.GifOptions;
import com.bumptech.glide.request.RequestOptions;
import com.zalnolor.baseproject.adapter.BaseMyAdapter;
import com.zalnolor.yianpei.R;
import com.zalnolor.yianpei.bean.CatalogListBean;
import com.zalnolor.yianpei.holder.StudyDetailCatalogueHolder;
import com.zalnolor.yianpei.utils.FastJsonUtils;

import java.util.List;

public class StudyDetailAdapter extends BaseMyAdapter {

    /**
     * Rows are read from here, not from the base class list, so refreshData and
     * refreshPlayStateIcon both act through this field.
     */
    public List<CatalogListBean> beans;

    public StudyDetailAdapter(Context context, List<CatalogListBean> list, int layoutId) {
        super(context, list, layoutId);
        beans = list;
    }

    @Override
    public int getCount() {
        return beans.size();
    }

    @Override
    public Object getItem(int position) {
        return beans.get(position);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        CatalogListBean bean = beans.get(position);
        // The holder keeps each row view after a single lookup. The branches below set visibility
        // and colours explicitly because a recycled row can come from any kind of entry.
        StudyDetailCatalogueHolder holder;

        if (convertView == null) {
            holder = new StudyDetailCatalogueHolder();
            convertView = LayoutInflater.from(mContext).inflate(mLayoutId, parent, false);
            holder.txt_name = (TextView) convertView.findViewById(R.id.item_study_detail_catalogue_txt_name);
            holder.material_img = (ImageView) convertView.findViewById(R.id.item_study_detail_material_type);
            holder.img_icon = (ImageView) convertView.findViewById(R.id.item_study_detail_catalogue_img_icon);
            holder.txt_totalTime = (TextView) convertView.findViewById(R.id.item_study_detail_catalogue_txt_totalTime);
            holder.txt_valueTime = (TextView) convertView.findViewById(R.id.item_study_detail_catalogue_txt_valueTime);
            holder.playing_img = (ImageView) convertView.findViewById(R.id.playing_img);
            holder.chapter_lin = (LinearLayout) convertView.findViewById(R.id.chapter_lin);
            holder.chapter_title_txt = (TextView) convertView.findViewById(R.id.chapter_title_txt);
            holder.material_lin = (LinearLayout) convertView.findViewById(R.id.material_lin);
            convertView.setTag(holder);
        } else {
            holder = (StudyDetailCatalogueHolder) convertView.getTag();
        }

        //结业考试目录
        if (bean.isChapterExam()) {
            //章节
            holder.chapter_lin.setVisibility(View.VISIBLE);
            // The exam row always shows the header with a fixed label and the item block, and
            // hides the time views and the playing mark.
            holder.chapter_title_txt.setText("结业考试");
            holder.material_lin.setVisibility(View.VISIBLE);

            //名称
            holder.txt_name.setText(FastJsonUtils.getStr(bean.getChapterExamData(), "paperName"));
            holder.txt_name.setTextColor(mContext.getResources().getColor(R.color.content));

            //类型
            Glide.with(mContext).load(R.mipmap.icon_exam).into(holder.material_img);

            //时间与状态
            holder.txt_totalTime.setVisibility(View.GONE);
            holder.playing_img.setVisibility(View.GONE);
            holder.txt_valueTime.setVisibility(View.GONE);

            //考试是否完成
            if (FastJsonUtils.getStr(bean.getChapterExamData(), "isfinish").equals("true")) {
                // Only the exact string "true" under isfinish counts as finished. Anything else
                // makes the icon INVISIBLE, which keeps its space.
                holder.img_icon.setVisibility(View.VISIBLE);
                Glide.with(mContext).load(R.mipmap.icon_finish).into(holder.img_icon);
            } else {
                holder.img_icon.setVisibility(View.INVISIBLE);
            }
        } else {

            // Learning rows start with the status icon shown; the playing branch below hides it
            // again.
            holder.img_icon.setVisibility(View.VISIBLE);

            //是否有学习段标签显示
            if (bean.isChapter()) {
                // A phase header appears only on rows flagged isChapter, using the phase label.
                // The item block under it follows isMaterial in both branches.
                holder.chapter_lin.setVisibility(View.VISIBLE);
                holder.chapter_title_txt.setText(bean.getPlanPhaseLabel());

                //是否有资源
                if (bean.isMaterial()) {
                    holder.material_lin.setVisibility(View.VISIBLE);
                } else {
                    holder.material_lin.setVisibility(View.GONE);
                }

            } else {
                holder.chapter_lin.setVisibility(View.GONE);
                holder.material_lin.setVisibility(bean.isMaterial() ? View.VISIBLE : View.GONE);
            }

            //是否有资源
            if (bean.isMaterial()) {

                //资源名称
                String resourceName = bean.getRelatedShowName();
                holder.txt_name.setText(resourceName);

                // icon_exam is the default and stays for type 3. Type 0 uses a video icon that
                // differs when playing, and type 1 or any other value uses the document icon.
                int imgType = R.mipmap.icon_exam;
                // 0 视频，1 文档
                if (bean.getType() == 0) {

                    imgType = bean.isPlaying() ? R.mipmap.icon_video : R.mipmap.icon_video_no;

                    holder.txt_totalTime.setVisibility(View.VISIBLE);
                    String videoTotalTime = bean.getVideoDuration();
                    // An empty duration string is shown as 暂无 rather than left blank.
                    videoTotalTime = videoTotalTime.equals("") ? "暂无" : videoTotalTime;
                    holder.txt_totalTime.setText(videoTotalTime);
                } else if (bean.getType() == 1) {

                    imgType = R.mipmap.icon_word;
                    holder.txt_totalTime.setVisibility(View.GONE);
                } else if (bean.getType() == 3) {

                    // Type 3 hides the total time and keeps the default exam icon.
                    holder.txt_totalTime.setVisibility(View.GONE);
                } else {
                    imgType = R.mipmap.icon_word;
                }

                // Finished items show the finish icon and others the lock icon. Both Glide loads
                // replace whatever a recycled row was showing.
                int imgRes = bean.isIsfinish() ? R.mipmap.icon_finish : R.mipmap.icon_lock;
                Glide.with(mContext).load(imgRes).into(holder.img_icon);
                Glide.with(mContext).load(imgType).into(holder.material_img);

                //设置是否为正在播放状态的资源
                if (bean.isPlaying()) {
                    holder.playing_img.setVisibility(View.VISIBLE);

                    // The playing mark is an animated drawable; these options ask Glide to decode
                    // its GIF frames as ARGB_8888.
                    RequestOptions requestOptions = new RequestOptions()
                            .set(GifOptions.DECODE_FORMAT, DecodeFormat.PREFER_ARGB_8888);
                    Glide.with(mContext).setDefaultRequestOptions(requestOptions)
                            .load(R.drawable.video_playing).into(holder.playing_img);
                    holder.txt_valueTime.setVisibility(View.VISIBLE);

                    // Playing rows use the accent colour for the name and both times, and hide the
                    // finished or lock icon.
                    holder.txt_name.setTextColor(mContext.getResources().getColor(R.color.colorAccent));
                    holder.txt_totalTime.setTextColor(mContext.getResources().getColor(R.color.colorAccent));
                    holder.txt_valueTime.setTextColor(mContext.getResources().getColor(R.color.colorAccent));

                    holder.img_icon.setVisibility(View.GONE);
                } else {
                    holder.playing_img.setVisibility(View.GONE);

                    // Non-playing rows return to the normal colours and hide the watched time
                    // unless the check below shows it again.
                    holder.txt_name.setTextColor(mContext.getResources().getColor(R.color.content));
                    holder.txt_valueTime.setVisibility(View.GONE);
                    holder.txt_totalTime.setTextColor(mContext.getResources().getColor(R.color.color_bfbfbf));
                    holder.txt_valueTime.setTextColor(mContext.getResources().getColor(R.color.content));

                    holder.img_icon.setVisibility(View.VISIBLE);


                    // Partly watched videos show both the watched and the total duration, each
                    // falling back to 暂无 when empty.
                    if (bean.isWatchedButNotFinishVideo()) {
                        String videoTotalTime = bean.getVideoDuration();
                        String videoValueTime = bean.getWatchDuration();
                        videoValueTime = videoValueTime.equals("") ? "暂无" : videoValueTime;
                        videoTotalTime = videoTotalTime.equals("") ? "暂无" : videoTotalTime;
                        holder.txt_totalTime.setText(videoTotalTime);
                        holder.txt_valueTime.setVisibility(View.VISIBLE);
                        holder.txt_valueTime.setText(videoValueTime);

                    }

                }
            }

        }

        return convertView;
    }


    public void refreshData(List<CatalogListBean> data) {
        this.beans = data;
        notifyDataSetChanged();
    }

    /**
     *  刷新播放图标状态
     * @param videoId
     */
    public void refreshPlayStateIcon(String videoId){
        // Sets isPlaying on each row whose id, turned into a string, equals videoId, and clears it
        // on every other row. Example: ids 7, 8, 9 with videoId "8" leave only the middle row
        // playing. An id that no row has clears them all.
        for (int i = 0; i < beans.size(); i++) {
            if((beans.get(i).getId()+"").equals(videoId)){
                beans.get(i).setPlaying(true);
            }else {
                beans.get(i).setPlaying(false);
            }
        }
        // Redraws so the icons, colours and animation follow the new flags.
        notifyDataSetChanged();
    }

}
