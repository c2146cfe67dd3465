// Stand-in for the HN union ad SDK's splash activity (an ad service, not rebuilt): a plain Activity.
package com.hn.union.ad.sdk.api;

import android.app.Activity;

public class HNSplashActivity extends Activity
{
}
