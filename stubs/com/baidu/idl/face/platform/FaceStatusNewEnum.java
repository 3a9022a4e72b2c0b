// Stand-in for the Baidu Face liveness SDK (not served): the outcomes of a liveness check.
package com.baidu.idl.face.platform;

public enum FaceStatusNewEnum {
    OK,
    DetectRemindCodeTimeout
}
