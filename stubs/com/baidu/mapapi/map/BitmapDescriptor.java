// Stand-in for the Baidu Map SDK (not served): a marker icon; keeps what it was made from
// (a resource id, a Bitmap or a View).
package com.baidu.mapapi.map;

public class BitmapDescriptor {
    private final Object source;

    BitmapDescriptor(Object source) {
        this.source = source;
    }
}
