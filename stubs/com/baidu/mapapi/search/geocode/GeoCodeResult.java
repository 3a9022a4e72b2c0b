// Stand-in for the Baidu Map Search SDK (not served): a (forward) geocoding result; the stand-in makes none.
package com.baidu.mapapi.search.geocode;

import com.baidu.mapapi.search.core.SearchResult;

public class GeoCodeResult extends SearchResult {
}
