// Stand-in for the HN union SDK's exit dialog listener (not rebuilt).
package com.hn.union.hnu.spg.intface;

public interface IHNQuitResultListener
{
    void onQuit();

    void onCancel();
}
