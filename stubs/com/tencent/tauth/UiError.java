// Stand-in for the QQ Connect SDK's com.tencent.tauth.UiError (no registry serves it).
package com.tencent.tauth;

/** Why a QQ Connect call failed. */
public class UiError {
    public final String errorMessage;

    public UiError(String errorMessage) {
        this.errorMessage = errorMessage;
    }
}
