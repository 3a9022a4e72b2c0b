/*
 * Lists HistoryVideoBean entries, showing the channel, the begin and end times, and the file size
 * turned from a byte count string into whole megabytes. Rows are inflated against the parent
 * without being attached, then reused through a VideoViewHolder kept in the view tag. setVideos
 * swaps the list and redraws, and a null list counts as empty.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zalnolor.yianpei.R;
import com.zalnolor.yianpei.common.network.bean.HistoryVideoBean;

import java.util.List;

public class HistoryVideoAdapter extends BaseAdapter {

    private List<HistoryVideoBean> videos;
    private final LayoutInflater inflater;

    public HistoryVideoAdapter(Context context, List<HistoryVideoBean> videos) {

        this.videos = videos;
        inflater = LayoutInflater.from(context);
    }

    public static class VideoViewHolder {
        TextView channelId;// 通道号
        TextView beginTime;// 开始时间
        TextView endTime;// 结束时间
        TextView fileSizeText;
    }

    /**
     * Integer division by 1048576 drops the remainder, so "5242880" gives "5" and "1048575" gives
     * "0". Null, empty and non-numeric input all return "0" rather than throwing.
     */
    private String formatFileSizeMb(String sizeStr) {
        if (sizeStr == null || sizeStr.isEmpty()) {
            return "0";
        }

        try {
            // Long.parseLong rejects decimals and surrounding spaces, so "1.5" or " 100" is caught
            // below and shown as "0".
            long size = Long.parseLong(sizeStr);
            long mb = size / (1024 * 1024);  // 转换为 MB
            return String.valueOf(mb);       // 返回整数部分
        } catch (NumberFormatException e) {
            e.printStackTrace();
            return "0";
        }
    }

    public void setVideos(List<HistoryVideoBean> videos){
        this.videos=videos;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // The null guard lets setVideos(null) show an empty list instead of throwing.
        return videos != null ? videos.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return videos.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        VideoViewHolder holder;
        HistoryVideoBean video = videos.get(position);

        if (convertView == null) {
            // Passing the parent with attachToRoot false applies the row root's layout params
            // without adding the row to the parent; the list view attaches the row itself.
            convertView = inflater.inflate(R.layout.list_item_video, parent, false);
            holder = new VideoViewHolder();
            holder.channelId = (TextView) convertView.findViewById(R.id.video_channelid);
            holder.beginTime = (TextView) convertView.findViewById(R.id.video_starttime);
            holder.endTime = (TextView) convertView.findViewById(R.id.video_endtime);
            holder.fileSizeText= convertView.findViewById(R.id.video_file_size);
            convertView.setTag(holder);
        } else {
            holder = (VideoViewHolder) convertView.getTag();
        }

            // These setters run on every bind so that a recycled row shows the current entry.
            holder.channelId.setText(video.getChannelID());
            holder.beginTime.setText(video.getBeginTime());
            holder.endTime.setText(video.getEndTime());
            String fileSizeFormatted = formatFileSizeMb(video.getFileSize());

            holder.fileSizeText.setText(fileSizeFormatted);

        return convertView;
    }
}
