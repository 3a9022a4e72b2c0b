/*
 * Keeps the ad configuration as a JSON array in a private app file named ad_config.json, and
 * answers ad and discover-tab lookups from it. There is no in-memory cache: each read re-parses
 * the whole file, so getAdStatus and getDiscoverTabList see the latest saveAgentList or
 * resetConfig result. One lazily created instance holds the application context, and its
 * constructor creates the file before any read can happen. I/O and parse failures are reported to
 * Bugly and swallowed, so readers see an empty list instead.
 */
package ad.dialog;

import android.content.Context;
import android.util.Pair;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalnolor.yianpei.common.network.bean.AgentInfoBean;
import com.zalnolor.yianpei.utils.JsonUtils;
import com.tencent.bugly.crashreport.CrashReport;

import com.google.gson.reflect.TypeToken;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class AdConfigStore {
    /**
     * The single instance, created on the first getInstance call and kept for the life of the
     * process.
     */
    private static AdConfigStore instance;
    private final Context appContext;

    /**
     * 获取单例
     */
    public static synchronized AdConfigStore getInstance(Context context) {
        // Because the method is synchronized, only one instance is ever built, and the context
        // passed on later calls is ignored.
        if (instance == null) {
            instance = new AdConfigStore(context);
        }
        return instance;
    }

    private AdConfigStore(Context context) {
        // Only the application context is kept, so an Activity handed to getInstance is not held
        // by the static instance.
        this.appContext = context.getApplicationContext();
        ensureConfigFile();
    }

    /**
     * 如果配置文件不存在，则初始化为空数组 "[]"
     */
    private void ensureConfigFile() {
        File file = new File(appContext.getFilesDir(), "ad_config.json");
        // The file is written only when it is missing, so a saved configuration survives when the
        // instance is created again.
        if (!file.exists()) {
            try (FileOutputStream fos = appContext.openFileOutput("ad_config.json", Context.MODE_PRIVATE);
                 OutputStreamWriter osw = new OutputStreamWriter(fos);
                 BufferedWriter bw = new BufferedWriter(osw)) {
                // An empty JSON array parses to an empty list, so a fresh install reports every ad
                // as not shown.
                bw.write("[]");
                bw.flush();
            } catch (Exception e) {
                CrashReport.postCatchedException(e);
            }
        }
    }

    /**
     * 重置配置：将配置文件内容写为空数组 "[]"
     */
    public void resetConfig() {
        // MODE_PRIVATE truncates the file, so its previous contents are replaced rather than
        // appended to.
        try (FileOutputStream fos = appContext.openFileOutput("ad_config.json", Context.MODE_PRIVATE);
             OutputStreamWriter osw = new OutputStreamWriter(fos);
             BufferedWriter bw = new BufferedWriter(osw)) {
            bw.write("[]");
            bw.flush();
        } catch (Exception e) {
            CrashReport.postCatchedException(e);
        }
    }

    /**
     * 根据广告位置获取配置状态
     *
     * @param adLocation 广告位置
     * @return 广告状态，包含 show（是否展示）、custom（是否自定义广告）、info（详细配置）
     */
    public AdStatus getAdStatus(int adLocation) {
        List<AgentInfoBean> list = getAgentList();

        for (AgentInfoBean bean : list) {
            // The first entry in file order that matches wins, and enable 0 means the entry is
            // active; for example, entries {loc 3, enable 1} and {loc 3, enable 0, accessType 2}
            // give show=true, custom=true with the second entry.
            if (bean.getAdLocation() == adLocation && bean.getEnable() == 0) {
                // Only accessType 2 or 3 counts as custom; any other value gives false.
                boolean custom = bean.getAccessType() == 2 || bean.getAccessType() == 3;
                return new AdStatus(true, custom, bean);
            }
        }

        // When nothing matches, show and custom are false and info is null.
        return new AdStatus(false, false, null);
    }

    /**
     * 将广告配置列表保存到本地文件（JSON 格式）
     */
    public void saveAgentList(@Nullable List<AgentInfoBean> agentList) {
        // A null list leaves the file untouched, while an empty list writes "[]".
        if (agentList == null) return;

        String json = JsonUtils.gson.toJson(agentList);
        try (FileOutputStream fos = appContext.openFileOutput("ad_config.json", Context.MODE_PRIVATE);
             OutputStreamWriter osw = new OutputStreamWriter(fos);
             BufferedWriter bw = new BufferedWriter(osw)) {
            bw.write(json);
            bw.flush();
        } catch (Exception e) {
            CrashReport.postCatchedException(e);
        }
    }

    /**
     * 从文件中读取广告配置列表
     */
    @NonNull
    public List<AgentInfoBean> getAgentList() {
        File file = new File(appContext.getFilesDir(), "ad_config.json");
        // The file is recreated if it was deleted after the constructor ran.
        if (!file.exists()) ensureConfigFile();

        try (FileInputStream fis = appContext.openFileInput("ad_config.json");
             InputStreamReader isr = new InputStreamReader(fis);
             BufferedReader br = new BufferedReader(isr)) {

            StringBuilder sb = new StringBuilder();
            String line;
            while ((line = br.readLine()) != null) {
                // readLine drops line breaks, which changes nothing in the JSON because they can
                // only appear between tokens.
                sb.append(line);
            }

            // The TypeToken keeps the generic element type, so Gson builds AgentInfoBean objects
            // rather than maps.
            Type type = new TypeToken<List<AgentInfoBean>>() {}.getType();
            List<AgentInfoBean> agentList;
            agentList = JsonUtils.gson.fromJson(sb.toString(), type);
            // Gson yields null for empty input, so that case becomes an empty list; the empty list
            // returned here is immutable.
            return agentList != null ? agentList : Collections.emptyList();

        } catch (Exception e) {
            CrashReport.postCatchedException(e);
        }

        // This is reached only after a failure, so callers get no entries, and getAdStatus reports
        // not shown.
        return Collections.emptyList();
    }

    /**
     * 获取发现页 Tab 列表，按排序字段升序排序
     *
     * @return List of Pair(tabName, h5Url)
     */
    public List<Pair<String, String>> getDiscoverTabList() {
        List<AgentInfoBean> list = getAgentList();

        // 筛选出符合条件的 tab 配置
        List<Pair<String, String>> result = new ArrayList<>();
        for (AgentInfoBean bean : list) {
            // Only entries at location 5 that are active and have a tab name become tabs; h5Url
            // may still be null.
            if (bean.getAdLocation() == 5 && bean.getEnable() == 0 && bean.getTabName() != null) {
                // A pair holds only the name and the URL, so the sort below looks up each tab's
                // sort value again by name: the first entry in the whole list with that name
                // decides, even a disabled one, and a name with no match gets 0. For example, A
                // with sort 2 and B with sort 1 come out as B, A, and List.sort is stable, so tabs
                // sharing a name keep their file order.
                result.add(new Pair<>(bean.getTabName(), bean.getH5Url()));
            }
        }

        // 按照 sort 字段升序排序
        result.sort(Comparator.comparingInt(pair ->
                list.stream()
                        .filter(info -> pair.first.equals(info.getTabName()))
                        .findFirst()
                        .map(AgentInfoBean::getSort)
                        .orElse(0)
        ));

        return result;
    }

    /**
     * 表示广告展示状态的结果类
     */
    public static class AdStatus {
        /**
         * show is true only when an active entry matched; custom can only be true alongside it,
         * and info is non-null exactly in that case.
         */
        public final boolean show;
        public final boolean custom;
        public final @Nullable AgentInfoBean info;

        public AdStatus(boolean show, boolean custom, @Nullable AgentInfoBean info) {
            this.show = show;
            this.custom = custom;
            this.info = info;
        }

        @NonNull
        @Override
        public String toString() {
            return "AdStatus{" +
                    "show=" + show +
                    ", custom=" + custom +
                    ", info=" + info +
                    '}';
        }
    }
}
