// Stand-in for the QQ Connect SDK's com.tencent.tauth.UiError (no registry serves it).
package com.tencent.tauth;

/** Why a QQ Connect call failed. */
public class UiError {
    public final int errorCode;
    public final String errorMessage;
    public final String errorDetail;

    public UiError(int errorCode, String errorMessage, String errorDetail) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
        this.errorDetail = errorDetail;
    }
}
