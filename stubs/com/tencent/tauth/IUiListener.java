// Stand-in for the QQ Connect SDK's com.tencent.tauth.IUiListener (no registry serves it).
package com.tencent.tauth;

/** Result of a QQ Connect call such as login. */
public interface IUiListener {
    void onComplete(Object response);

    void onError(UiError error);

    void onCancel();
}
