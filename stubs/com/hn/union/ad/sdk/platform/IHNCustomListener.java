// Stand-in for the HN union SDK's remote configuration listener (an ad service, not rebuilt).
package com.hn.union.ad.sdk.platform;

public interface IHNCustomListener
{
    void onSuccess(String data);

    void onFail(String msg);
}
