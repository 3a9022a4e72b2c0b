// Stand-in for the Baidu Face liveness SDK (not served): the liveness actions (the app asks only for Eye).
package com.baidu.idl.face.platform;

public enum LivenessTypeEnum {
    Eye
}
