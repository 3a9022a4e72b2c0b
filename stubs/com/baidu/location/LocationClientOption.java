// Stand-in for the Baidu Location SDK (not served): the request options (the stand-in client uses none).
package com.baidu.location;

public class LocationClientOption {
}
