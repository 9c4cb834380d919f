// Stand-in for DCloud's uniMP SDK.
package io.dcloud.common.DHInterface;

public interface ICallBack {
    Object onCallBack(int code, Object data);
}
