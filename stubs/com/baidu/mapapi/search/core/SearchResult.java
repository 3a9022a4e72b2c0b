// Stand-in for the Baidu Map Search SDK (not served): base of the search results, with its error code.
package com.baidu.mapapi.search.core;

public class SearchResult {
    public ERRORNO error = ERRORNO.NO_ERROR;

    /**
     * Only NO_ERROR exists here, so results never report failure; Baidu's ERRORNO has failure
     * codes.
     */
    public enum ERRORNO {
        NO_ERROR
    }
}
