// Stand-in for the HN union SDK's sign-in listener (a sign-in service, not rebuilt).
package com.hn.union.hnu.spg.intface;

import com.hn.union.hnu.spg.model.UserInfo;

public interface IHNELoginResultListener
{
    void onSuccess(UserInfo userData);

    void onFailure(String errMsg);
}
