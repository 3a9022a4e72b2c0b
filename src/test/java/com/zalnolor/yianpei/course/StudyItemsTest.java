/*
 * Binds each study catalogue row type, chapter, video, document and exam, through a real
 * DslAdapter with a FrameLayout parent and reads the resulting views, without starting any
 * activity. bind goes through the adapter's own view-type lookup, holder creation and binding, so
 * each item is drawn with the layout its type maps to. The assertions expect positions 0 to 4 to
 * be the chapter, the playing video, the timed video, the document and the exam. Only the document
 * row gets a click listener, and the test checks that the tapped item object itself reaches it.
 */
package com.zalnolor.yianpei.course;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.angcyo.dsladapter.DslAdapter;
import com.angcyo.dsladapter.DslAdapterItem;
import com.angcyo.dsladapter.DslViewHolder;
import com.zalnolor.yianpei.AppTest;
import com.zalnolor.yianpei.R;
import com.zalnolor.yianpei.adapters.study_detail.ChapterItem;
import com.zalnolor.yianpei.adapters.study_detail.MaterialDocItem;
import com.zalnolor.yianpei.adapters.study_detail.MaterialExamItem;
import com.zalnolor.yianpei.adapters.study_detail.MaterialVideoItem;
import com.zalnolor.yianpei.common.network.bean.StudyExamItem;
import com.zalnolor.yianpei.common.network.bean.StudyMaterialItem;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

/** 学习目录的条目：章节、视频、文档、考试各自显示自己的内容，点击交出条目 */
public class StudyItemsTest extends AppTest {

    @Test
    public void chapterAndMaterialRowsShowTheirContentAndHandTheTappedRowOver() {
        ChapterItem chapter = new ChapterItem();
        chapter.setPlanPhaseLabel("第一阶段");
        MaterialVideoItem video = new MaterialVideoItem();
        // A null duration is passed so the row's fallback text can be checked.
        video.setStudyMaterialItem(material("安全驾驶视频", null));
        // Only this video is marked as playing; that is what turns its animated indicator on.
        video.setPlaying(true);
        MaterialVideoItem done = new MaterialVideoItem();
        done.setStudyMaterialItem(material("装卸作业规范", "12:30"));
        MaterialDocItem doc = new MaterialDocItem();
        doc.setStudyMaterialItem(material("安全手册", null));
        MaterialExamItem exam = new MaterialExamItem();
        StudyExamItem paper = new StudyExamItem();
        paper.setPaperName("章节测验");
        exam.setStudyExamItem(paper);
        List<DslAdapterItem> tapped = new ArrayList<>();
        doc.setItemClickListener(item -> {
            tapped.add(item);
            // The listener is a Kotlin function type, so from Java it must return Unit.INSTANCE.
            return kotlin.Unit.INSTANCE;
        });

        DslAdapter adapter = new DslAdapter();
        adapter.C(chapter);
        adapter.C(video);
        adapter.C(done);
        adapter.C(doc);
        adapter.C(exam);
        // The FrameLayout serves only as the parent passed to view-holder creation.
        FrameLayout parent = new FrameLayout(context());

        assertEquals("第一阶段", text(bind(adapter, parent, 0), R.id.tvLabel));
        View playing = bind(adapter, parent, 1);
        assertEquals("安全驾驶视频", text(playing, R.id.tvTitle));
        // With no duration, the row shows the placeholder text instead of an empty field.
        assertEquals("暂无", text(playing, R.id.tvVideoDuration));
        assertEquals(View.VISIBLE, playing.findViewById(R.id.ivGif).getVisibility());
        View paused = bind(adapter, parent, 2);
        assertEquals("12:30", text(paused, R.id.tvVideoDuration));
        // The second video is not playing, so its indicator is GONE, not merely INVISIBLE.
        assertEquals(View.GONE, paused.findViewById(R.id.ivGif).getVisibility());
        View docRow = bind(adapter, parent, 3);
        assertEquals("安全手册", text(docRow, R.id.tvDocTitle));
        // The exam row uses the document row's title view for the paper name.
        assertEquals("章节测验", text(bind(adapter, parent, 4), R.id.tvDocTitle));

        docRow.performClick();
        assertEquals(1, tapped.size());
        // The listener receives the adapter item itself, so callers can compare by identity.
        assertSame(doc, tapped.get(0));
    }

    private View bind(DslAdapter adapter, FrameLayout parent, int position) {
        // The view type comes from the adapter for this position, so each item inflates its own
        // layout.
        DslViewHolder holder = adapter.onCreateViewHolder(parent, adapter.getItemViewType(position));
        adapter.onBindViewHolder(holder, position);
        // Each call makes a new holder, so rows bound earlier stay readable.
        return holder.itemView;
    }

    private String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private StudyMaterialItem material(String name, String duration) {
        StudyMaterialItem item = new StudyMaterialItem();
        item.setRelatedShowName(name);
        item.setVideoDuration(duration);
        return item;
    }
}
