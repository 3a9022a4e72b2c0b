/*
 * Builds the fixed catalogues of quick-select menu entries and narrows them by stored permission
 * codes and a stored user selection. Each catalogue getter returns a fresh list of QuickSelectBean
 * built from an icon, a label, an optional Activity class, a path string and a permission code.
 * filterByPermission reads the "monitorMenus" preference and keeps the entries whose code is
 * granted. getQuickSelectBean combines these: it filters the full catalogue from getAllMonitorBtn,
 * then keeps only the entries named in the comma-separated "quickSelect" preference. joinContents
 * builds that same comma-separated format from a list.
 */
package com.zalnolor.yianpei.utils;

import com.zalnolor.yianpei.R;
import com.zalnolor.yianpei.activities.HistoryVideoSelectTimeActivity;
import com.zalnolor.yianpei.activities.SelectAgentActivity;
import com.zalnolor.yianpei.activities.SelectCarActivity;
import com.zalnolor.yianpei.activities.SelectHistoryLocusTimeActivity;
import com.zalnolor.yianpei.activities.clw.CarMonitorActivity;
import com.zalnolor.yianpei.activities.clw.CarTrackActivity;
import com.zalnolor.yianpei.common.network.bean.QuickSelectBean;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

/**
 * Holds no state; every method builds new lists, so callers may change a returned list without
 * affecting later calls.
 */
public class QuickSelectMenus {

    /**
     * Joins each bean's getContent() value with commas, in list order. The list must be non-null.
     * No value may contain a comma, because getQuickSelectBean splits on commas to read the string
     * back.
     */
    public static String joinContents(List<QuickSelectBean> data) {
        Iterator<QuickSelectBean> iterator = data.iterator();
        var stringBuilder = new StringBuilder();
        while (iterator.hasNext()) {
            stringBuilder.append(iterator.next().getContent());
            stringBuilder.append(",");
        }
        // Strips the trailing comma the loop always adds. For contents "A" and "B" the builder
        // holds "A,B," (length 4) and the result is "A,B". An empty list gives "". A single empty
        // content leaves "," of length 1, which is returned unchanged.
        return stringBuilder.length() > 1 ? stringBuilder.substring(0, stringBuilder.length() - 1) : stringBuilder.toString();
    }

    /**
     * Keeps the entries the user may see, preserving input order and dropping repeated entries. A
     * null or empty input gives a new empty list. When permission codes are stored, an entry
     * survives if its code is one of them or is the empty string.
     */
    public static List<QuickSelectBean> filterByPermission(List<QuickSelectBean> data) {
        if (data == null || data.isEmpty())return new ArrayList<>();

        // The stored value is parsed as a JSON array of codes. If parsing yields null, the
        // filtering branch is skipped and everything passes.
        String monitorMenus = SpHelper.getSpUtil().getString("monitorMenus", "");
        JsonArray jsonArray = JsonUtils.gson.fromJson(monitorMenus, JsonArray.class);
        ArrayList<String> permCodes = new ArrayList<>();
        if (jsonArray != null) {
            for (JsonElement element : jsonArray) {
                // Only JSON string elements become codes; numbers, objects and nested arrays in
                // the stored array are ignored.
                if (element.isJsonPrimitive() && element.getAsJsonPrimitive().isString()) {
                    permCodes.add(element.getAsString());
                }
            }

            // LinkedHashSet keeps first-seen order while removing duplicates, as judged by
            // QuickSelectBean's equals and hashCode.
            Set<QuickSelectBean> filteredData = new LinkedHashSet<>();
            for (QuickSelectBean item : data) {
                String perm = item.getPermCode();
                // Worked case, with codes ["monitor","truck"]: a "monitor" entry is kept, a
                // "repair" entry is dropped, and a "" entry such as 费用录入 is kept. An entry whose
                // code is null matches neither clause and is dropped.
                if ((perm != null && !perm.isEmpty() && permCodes.stream().anyMatch(code -> perm.equals(code)))
                        || (perm != null && perm.isEmpty())) {
                    filteredData.add(item);
                }
            }
            return new ArrayList<>(filteredData);
        }
        // With no parsed codes, no permission check happens: all entries are returned, including
        // null-code ones, only deduplicated.
        LinkedHashSet<QuickSelectBean> quickSelectBeans = new LinkedHashSet<>(data);
        return new ArrayList<>(quickSelectBeans);
    }


    /**
     * 安全菜单
     */
    public static ArrayList<QuickSelectBean> getSafetyMenus() {
        // Nine safety entries. Each has a null Activity class, a path string and its own
        // permission code, so each is granted separately by filterByPermission.
        ArrayList<QuickSelectBean> quickSelectBeans = new ArrayList<>();
        quickSelectBeans.add(new QuickSelectBean(R.mipmap.menu_safe_meeting, "安全会议", null, "securityCheck/safeMeetingList/index","safeSecurityMeeting"));
        quickSelectBeans.add(new QuickSelectBean(R.mipmap.menu_pre_shift_meeting, "班前会", null, "securityCheck/safePreShiftMeeting/index","safePreShiftMeeting"));
        quickSelectBeans.add(new QuickSelectBean(R.mipmap.menu_emergency_drill, "应急演练", null, "securityCheck/safeEmergencyDrill/index","safeEmergencyDrill"));
        quickSelectBeans.add(new QuickSelectBean(R.mipmap.menu_hazard_investigation, "隐患排查", null, "securityCheck/safeHazardInvestigation/index","safeRiskScreening"));
        quickSelectBeans.add(new QuickSelectBean(R.mipmap.menu_risk_govern, "隐患治理", null, "securityCheck/safeRiskGovern/index","safeRiskGovern"));
        quickSelectBeans.add(new QuickSelectBean(R.mipmap.menu_incident, "事故记录", null, "securityCheck/safeIncident/index","safeIncident"));
        quickSelectBeans.add(new QuickSelectBean(R.mipmap.menu_violation, "违章记录", null, "securityCheck/safeViolation/index","safeViolation"));
        quickSelectBeans.add(new QuickSelectBean(R.mipmap.menu_edoc_file, "电子档案", null, "safeEDocFile/safeEDocFile","safeEDocFile"));
        quickSelectBeans.add(new QuickSelectBean(R.mipmap.menu_daily_inspection, "车辆日检", null, "securityCheck/safeVehicleDailyInspection/index","safeTruckDailyTest"));
        return quickSelectBeans;
    }

    /**
     * 管理菜单
     */
    public static ArrayList<QuickSelectBean> getManagerMenus() {
        // Four management entries, each gated by its own permission code.
        ArrayList<QuickSelectBean> clwQuickMenuBeans = new ArrayList<>();
        clwQuickMenuBeans.add(new QuickSelectBean(R.mipmap.menu_truck_manager, "车辆管理", null, "manager/truckManager","truck"));
        clwQuickMenuBeans.add(new QuickSelectBean(R.mipmap.menu_agent_manager, "企业管理", null, "manager/agentManager","agent"));
        clwQuickMenuBeans.add(new QuickSelectBean(R.mipmap.menu_user_manager, "用户管理", null, "manager/userManager","user"));
        clwQuickMenuBeans.add(new QuickSelectBean(R.mipmap.menu_device_manager, "设备管理", null, "manager/deviceManager","device"));
        return clwQuickMenuBeans;
    }

    /**
     * 监控选项
     */
    public static ArrayList<QuickSelectBean> getMonitorMenus() {
        // Nine monitoring entries, all sharing the code "monitor", so one granted code unlocks
        // every one of them. Some carry an Activity class with an empty path; others carry a null
        // class with a path string.
        ArrayList<QuickSelectBean> quickSelectBeans = new ArrayList<>();
        quickSelectBeans.add(new QuickSelectBean(R.mipmap.menu_single_monitor, "单车监控", CarMonitorActivity.class, "","monitor"));
        quickSelectBeans.add(new QuickSelectBean(R.mipmap.menu_multi_monitor, "多车监控", SelectAgentActivity.class, "","monitor"));

        quickSelectBeans.add(new QuickSelectBean(R.mipmap.menu_list_monitor, "列表监控", null, "fleetSearch/fleetSearch","monitor"));
        QuickSelectBean liChengQuickMenuBean = new QuickSelectBean(R.mipmap.menu_history_locus, "历史轨迹", SelectHistoryLocusTimeActivity.class, "","monitor");
        // The paramType is set after construction and only on two entries: 1 here, and 2 on the
        // video playback entry below.
        liChengQuickMenuBean.setParamType(1);
        quickSelectBeans.add(liChengQuickMenuBean);
        quickSelectBeans.add(new QuickSelectBean(R.mipmap.menu_realtime_alarm, "实时报警", null, "functionpages/alarmType","monitor"));
        quickSelectBeans.add(new QuickSelectBean(R.mipmap.menu_realtime_video, "实时视频", SelectCarActivity.class, "","monitor"));
        QuickSelectBean clwQuickMenuBean = new QuickSelectBean(R.mipmap.menu_video_playback, "录像回放", HistoryVideoSelectTimeActivity.class, "","monitor");
        clwQuickMenuBean.setParamType(2);
        quickSelectBeans.add(clwQuickMenuBean);
        quickSelectBeans.add(new QuickSelectBean(R.mipmap.menu_single_track, "单车跟踪", CarTrackActivity.class, "","monitor"));
        quickSelectBeans.add(new QuickSelectBean(R.mipmap.menu_all_data, "全部数据", null, "verall/verall","monitor"));
        return quickSelectBeans;
    }

    /**
     * 费用和报修
     */
    public static ArrayList<QuickSelectBean> getExpenseAndRepairMenus() {
        ArrayList<QuickSelectBean> quickSelectBeans = new ArrayList<>();
        // 费用录入 has an empty permission code, so filterByPermission keeps it whenever codes are
        // stored; 一键报修 needs "repair".
        quickSelectBeans.add(new QuickSelectBean(R.mipmap.menu_expense_entry, "费用录入", null, "actualUse/expenseEntry",""));
        quickSelectBeans.add(new QuickSelectBean(R.mipmap.menu_repair, "一键报修", null, "repair/repairList","repair"));
        return quickSelectBeans;
    }


    /**
     * The full 42-entry catalogue, in this order: monitor (9), safety (9), search (13), management
     * (4), sensor (5) and expense/repair (2). Each group repeats, entry for entry, the list built
     * by its own getter. Any change to one of those getters must also be made here, or the two
     * lists will disagree.
     */
    public static ArrayList<QuickSelectBean> getAllMonitorBtn() {
        ArrayList<QuickSelectBean> quickSelectBeans = new ArrayList<>();
        quickSelectBeans.add(new QuickSelectBean(R.mipmap.menu_single_monitor, "单车监控", CarMonitorActivity.class, "","monitor"));
        quickSelectBeans.add(new QuickSelectBean(R.mipmap.menu_multi_monitor, "多车监控", SelectAgentActivity.class, "","monitor"));
        quickSelectBeans.add(new QuickSelectBean(R.mipmap.menu_list_monitor, "列表监控", null, "fleetSearch/fleetSearch","monitor"));
        QuickSelectBean liChengQuickMenuBean = new QuickSelectBean(R.mipmap.menu_history_locus, "历史轨迹", SelectHistoryLocusTimeActivity.class, "","monitor");
        liChengQuickMenuBean.setParamType(1);
        quickSelectBeans.add(liChengQuickMenuBean);
        quickSelectBeans.add(new QuickSelectBean(R.mipmap.menu_realtime_alarm, "实时报警", null, "functionpages/alarmType","monitor"));
        quickSelectBeans.add(new QuickSelectBean(R.mipmap.menu_realtime_video, "实时视频", SelectCarActivity.class, "","monitor"));
        QuickSelectBean clwQuickMenuBean = new QuickSelectBean(R.mipmap.menu_video_playback, "录像回放", HistoryVideoSelectTimeActivity.class, "","monitor");
        clwQuickMenuBean.setParamType(2);
        quickSelectBeans.add(clwQuickMenuBean);
        quickSelectBeans.add(new QuickSelectBean(R.mipmap.menu_single_track, "单车跟踪", CarTrackActivity.class, "","monitor"));
        quickSelectBeans.add(new QuickSelectBean(R.mipmap.menu_all_data, "全部数据", null, "verall/verall","monitor"));

        quickSelectBeans.add(new QuickSelectBean(R.mipmap.menu_safe_meeting, "安全会议", null, "securityCheck/safeMeetingList/index","safeSecurityMeeting"));
        quickSelectBeans.add(new QuickSelectBean(R.mipmap.menu_pre_shift_meeting, "班前会", null, "securityCheck/safePreShiftMeeting/index","safePreShiftMeeting"));
        quickSelectBeans.add(new QuickSelectBean(R.mipmap.menu_emergency_drill, "应急演练", null, "securityCheck/safeEmergencyDrill/index","safeEmergencyDrill"));
        quickSelectBeans.add(new QuickSelectBean(R.mipmap.menu_hazard_investigation, "隐患排查", null, "securityCheck/safeHazardInvestigation/index","safeRiskScreening"));
        quickSelectBeans.add(new QuickSelectBean(R.mipmap.menu_risk_govern, "隐患治理", null, "securityCheck/safeRiskGovern/index","safeRiskGovern"));
        quickSelectBeans.add(new QuickSelectBean(R.mipmap.menu_incident, "事故记录", null, "securityCheck/safeIncident/index","safeIncident"));
        quickSelectBeans.add(new QuickSelectBean(R.mipmap.menu_violation, "违章记录", null, "securityCheck/safeViolation/index","safeViolation"));
        quickSelectBeans.add(new QuickSelectBean(R.mipmap.menu_edoc_file, "电子档案", null, "safeEDocFile/safeEDocFile","safeEDocFile"));
        quickSelectBeans.add(new QuickSelectBean(R.mipmap.menu_daily_inspection, "车辆日检", null, "securityCheck/safeVehicleDailyInspection/index","safeTruckDailyTest"));

        quickSelectBeans.add(new QuickSelectBean(R.mipmap.menu_mileage, "里程查询", null, "mileage/mileage","truckDistance"));
        quickSelectBeans.add(new QuickSelectBean(R.mipmap.menu_alarm_search, "报警查询", null, "alarmSearch/alarmSearch","alarmSearch"));
        quickSelectBeans.add(new QuickSelectBean(R.mipmap.menu_security_search, "安全查询", null, "securitySearch/securitySearch","securityManage"));
        quickSelectBeans.add(new QuickSelectBean(R.mipmap.menu_photo_search, "照片查询", null, "picSearch/picSearch","picSearch"));
        quickSelectBeans.add(new QuickSelectBean(R.mipmap.menu_expense_analysis, "费用分析", null, "sensor/costAnalysis","serviceChargeReport"));
        quickSelectBeans.add(new QuickSelectBean(R.mipmap.menu_driving_statistics, "行驶统计", null, "report/vehicle/drive/driveSearch","carTravel"));
        quickSelectBeans.add(new QuickSelectBean(R.mipmap.menu_parking_statistics, "停车统计", null, "report/vehicle/park/parkSearch","carPark"));

        quickSelectBeans.add(new QuickSelectBean(R.mipmap.menu_remind_search, "提醒查询", null, "reminderQuery/reminderQuery",""));
        quickSelectBeans.add(new QuickSelectBean(R.mipmap.menu_hourly_position, "整点位置", null, "hourlyPosition/hourlyPosition",""));
        quickSelectBeans.add(new QuickSelectBean(R.mipmap.menu_check_post_history, "查岗历史", null, "inspectPost/inspectPost",""));
        quickSelectBeans.add(new QuickSelectBean(R.mipmap.menu_insurance_query, "保险查询", null, "insuranceQuery/insuranceQuery",""));
        quickSelectBeans.add(new QuickSelectBean(R.mipmap.menu_certificate_query, "证件查询", null, "certificateQuery/certificateQuery",""));
        quickSelectBeans.add(new QuickSelectBean(R.mipmap.menu_enterprise_account, "台账查询", null, "enterpriseAccount/enterpriseAccount","enterpriseAccount"));

        quickSelectBeans.add(new QuickSelectBean(R.mipmap.menu_truck_manager, "车辆管理", null, "manager/truckManager","truck"));
        quickSelectBeans.add(new QuickSelectBean(R.mipmap.menu_agent_manager, "企业管理", null, "manager/agentManager","agent"));
        quickSelectBeans.add(new QuickSelectBean(R.mipmap.menu_user_manager, "用户管理", null, "manager/userManager","user"));
        quickSelectBeans.add(new QuickSelectBean(R.mipmap.menu_device_manager, "设备管理", null, "manager/deviceManager","device"));

        quickSelectBeans.add(new QuickSelectBean(R.mipmap.menu_oil_statistics, "油量统计", null, "sensor/oilQuantityStatistics",""));
        quickSelectBeans.add(new QuickSelectBean(R.mipmap.menu_water_statistics, "水位统计", null, "sensor/waterLevelStatistics",""));
        quickSelectBeans.add(new QuickSelectBean(R.mipmap.menu_temperature_statistics, "温度统计", null, "sensor/temperatureStatistics",""));
        quickSelectBeans.add(new QuickSelectBean(R.mipmap.menu_humidity_statistics, "湿度统计", null, "sensor/humidityStatistics",""));
        quickSelectBeans.add(new QuickSelectBean(R.mipmap.menu_load_statistics, "载重统计", null, "sensor/loadStatistics",""));

        quickSelectBeans.add(new QuickSelectBean(R.mipmap.menu_expense_entry, "费用录入", null, "actualUse/expenseEntry",""));
        quickSelectBeans.add(new QuickSelectBean(R.mipmap.menu_repair, "一键报修", null, "repair/repairList","repair"));
        return quickSelectBeans;
    }

    /**
     * The eight-entry default selection. It is the monitor group without 单车监控, with the same
     * paramType settings.
     */
    public static ArrayList<QuickSelectBean> getDefaultQuickSelectBean() {
        ArrayList<QuickSelectBean> quickSelectBeans = new ArrayList<>();
        quickSelectBeans.add(new QuickSelectBean(R.mipmap.menu_multi_monitor, "多车监控", SelectAgentActivity.class, "","monitor"));
        quickSelectBeans.add(new QuickSelectBean(R.mipmap.menu_list_monitor, "列表监控", null, "fleetSearch/fleetSearch","monitor"));
        QuickSelectBean liChengQuickMenuBean = new QuickSelectBean(R.mipmap.menu_history_locus, "历史轨迹", SelectHistoryLocusTimeActivity.class, "","monitor");
        liChengQuickMenuBean.setParamType(1);
        quickSelectBeans.add(liChengQuickMenuBean);
        quickSelectBeans.add(new QuickSelectBean(R.mipmap.menu_realtime_alarm, "实时报警", null, "functionpages/alarmType","monitor"));
        quickSelectBeans.add(new QuickSelectBean(R.mipmap.menu_realtime_video, "实时视频", SelectCarActivity.class, "","monitor"));
        QuickSelectBean clwQuickMenuBean = new QuickSelectBean(R.mipmap.menu_video_playback, "录像回放", HistoryVideoSelectTimeActivity.class, "","monitor");
        clwQuickMenuBean.setParamType(2);
        quickSelectBeans.add(clwQuickMenuBean);
        quickSelectBeans.add(new QuickSelectBean(R.mipmap.menu_single_track, "单车跟踪", CarTrackActivity.class, "","monitor"));
        quickSelectBeans.add(new QuickSelectBean(R.mipmap.menu_all_data, "全部数据", null, "verall/verall","monitor"));
        return quickSelectBeans;
    }

    /**
     * Resolves the user's current quick-select entries. Both filtered lists are computed on every
     * call, even though only one of them is returned.
     */
    public static List<QuickSelectBean> getQuickSelectBean() {
        String quickSelect = SpHelper.getSpUtil().getString("quickSelect", "");
        // Stored names that are not in the full catalogue, or that fail the permission filter, can
        // never appear in the result.
        List<QuickSelectBean> filterAll = QuickSelectMenus.filterByPermission(getAllMonitorBtn());
        List<QuickSelectBean> defaultQuickSelectBean = QuickSelectMenus.filterByPermission(QuickSelectMenus.getDefaultQuickSelectBean());
        // A blank stored selection (empty or whitespace only) falls back to a copy of the
        // permission-filtered default list.
        if (quickSelect.isBlank()) return new ArrayList<>(defaultQuickSelectBean);
        // The split pieces are not trimmed, so "A, B" yields " B", which matches no content. The
        // Set removes repeated names.
        Set<String> list = new HashSet<>(Arrays.asList(quickSelect.split(",")));
        // Output order follows the catalogue order from getAllMonitorBtn, not the stored order.
        // For example, stored "B,A", where A comes before B in the catalogue, returns A then B.
        return filterAll.stream().filter(quickSelectBean -> list.contains(quickSelectBean.getContent())).collect(Collectors.toList());
    }
    /**
     * Thirteen search entries. The last six carry no permission code except 台账查询; empty-code
     * entries pass filterByPermission whenever codes are stored.
     */
    public static ArrayList<QuickSelectBean> getSearchMenus() {
        ArrayList<QuickSelectBean> quickSelectBeans = new ArrayList<>();
        quickSelectBeans.add(new QuickSelectBean(R.mipmap.menu_mileage, "里程查询", null, "mileage/mileage","truckDistance"));
        quickSelectBeans.add(new QuickSelectBean(R.mipmap.menu_alarm_search, "报警查询", null, "alarmSearch/alarmSearch","alarmSearch"));
        quickSelectBeans.add(new QuickSelectBean(R.mipmap.menu_security_search, "安全查询", null, "securitySearch/securitySearch","securityManage"));
        quickSelectBeans.add(new QuickSelectBean(R.mipmap.menu_photo_search, "照片查询", null, "picSearch/picSearch","picSearch"));
        quickSelectBeans.add(new QuickSelectBean(R.mipmap.menu_expense_analysis, "费用分析", null, "sensor/costAnalysis","serviceChargeReport"));
        quickSelectBeans.add(new QuickSelectBean(R.mipmap.menu_driving_statistics, "行驶统计", null, "report/vehicle/drive/driveSearch","carTravel"));
        quickSelectBeans.add(new QuickSelectBean(R.mipmap.menu_parking_statistics, "停车统计", null, "report/vehicle/park/parkSearch","carPark"));
        quickSelectBeans.add(new QuickSelectBean(R.mipmap.menu_remind_search, "提醒查询", null, "reminderQuery/reminderQuery",""));
        quickSelectBeans.add(new QuickSelectBean(R.mipmap.menu_hourly_position, "整点位置", null, "hourlyPosition/hourlyPosition",""));
        quickSelectBeans.add(new QuickSelectBean(R.mipmap.menu_check_post_history, "查岗历史", null, "inspectPost/inspectPost",""));
        quickSelectBeans.add(new QuickSelectBean(R.mipmap.menu_insurance_query, "保险查询", null, "insuranceQuery/insuranceQuery",""));
        quickSelectBeans.add(new QuickSelectBean(R.mipmap.menu_certificate_query, "证件查询", null, "certificateQuery/certificateQuery",""));
        quickSelectBeans.add(new QuickSelectBean(R.mipmap.menu_enterprise_account, "台账查询", null, "enterpriseAccount/enterpriseAccount","enterpriseAccount"));
        return quickSelectBeans;
    }

    /**
     * Five sensor statistics entries, all with empty permission codes, so they are never removed
     * by the permission check.
     */
    public static ArrayList<QuickSelectBean> getSensorStatMenus() {
        ArrayList<QuickSelectBean> quickSelectBeans = new ArrayList<>();
        quickSelectBeans.add(new QuickSelectBean(R.mipmap.menu_oil_statistics, "油量统计", null, "sensor/oilQuantityStatistics",""));
        quickSelectBeans.add(new QuickSelectBean(R.mipmap.menu_water_statistics, "水位统计", null, "sensor/waterLevelStatistics",""));
        quickSelectBeans.add(new QuickSelectBean(R.mipmap.menu_temperature_statistics, "温度统计", null, "sensor/temperatureStatistics",""));
        quickSelectBeans.add(new QuickSelectBean(R.mipmap.menu_humidity_statistics, "湿度统计", null, "sensor/humidityStatistics",""));
        quickSelectBeans.add(new QuickSelectBean(R.mipmap.menu_load_statistics, "载重统计", null, "sensor/loadStatistics",""));
        return quickSelectBeans;
    }

}
