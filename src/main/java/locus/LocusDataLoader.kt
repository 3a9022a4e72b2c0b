/*
 * Fills in the start and end address text of track records by reverse geocoding their coordinates,
 * using one GeoCoder per point. loadLocusData queues a setter for every point, sends all lookups
 * and counts the answers down. The callback gets the list once the last answer arrives, or at once
 * when no record has a point.
 */
package locus

import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.search.core.SearchResult
import com.baidu.mapapi.search.geocode.GeoCodeResult
import com.baidu.mapapi.search.geocode.GeoCoder
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult
import com.zalnolor.yianpei.common.network.bean.HistoryLocusDataBean

/**
 * 报警、停车记录的起止位置：按经纬度逆地理编码，全部完成后在主线程回调
 */
class LocusDataLoader {

    fun interface OnLocusLoaded {
        fun onLoaded(list: List<HistoryLocusDataBean>)
    }

    companion object {

        /**
         * 为每条记录查询起点（和终点）地址，没有经纬度的不查
         */
        @JvmStatic
        fun loadLocusData(list: List<HistoryLocusDataBean>, callback: OnLocusLoaded) {
            // A new list of the same beans, so the addresses are also written into the caller's
            // beans.
            val data = ArrayList(list)
            val requests = ArrayList<Pair<LatLng, (String) -> Unit>>()
            // A point is skipped only when both values are exactly 0.0; (0.0, 116.4) is still
            // looked up.
            data.forEach { bean ->
                if (bean.startLat != 0.0 || bean.startLon != 0.0) {
                    requests.add(LatLng(bean.startLat, bean.startLon) to { address -> bean.startLocation = address })
                }
                if (bean.endLat != 0.0 || bean.endLon != 0.0) {
                    requests.add(LatLng(bean.endLat, bean.endLon) to { address -> bean.endLocation = address })
                }
            }
            if (requests.isEmpty()) {
                callback.onLoaded(data)
                return
            }
            // Every answer counts, failed or not. For example, two records that each have both
            // points give 4, and the callback fires on the fourth answer.
            var pending = requests.size
            requests.forEach { (latLng, setAddress) ->
                val geoCoder = GeoCoder.newInstance()
                geoCoder.setOnGetGeoCodeResultListener(object : OnGetGeoCoderResultListener {
                    override fun onGetGeoCodeResult(result: GeoCodeResult?) {
                    }

                    override fun onGetReverseGeoCodeResult(result: ReverseGeoCodeResult?) {
                        // A failed or empty lookup leaves the field unchanged but still counts
                        // down.
                        if (result != null && result.error == SearchResult.ERRORNO.NO_ERROR && !result.address.isNullOrEmpty()) {
                            setAddress(formatAddress(result))
                        }
                        // Each GeoCoder is destroyed after its single answer.
                        geoCoder.destroy()
                        pending--
                        if (pending == 0) {
                            callback.onLoaded(data)
                        }
                    }
                })
                geoCoder.reverseGeoCode(ReverseGeoCodeOption().location(latLng))
            }
        }

        /**
         * 逆地理编码结果的地址文字
         */
        @JvmStatic
        fun formatAddress(result: ReverseGeoCodeResult): String {
            return result.address
        }
    }
}
