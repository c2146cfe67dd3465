// Stand-in for the HN union ad SDK's ad error (an ad service, not rebuilt); the stand-in ads fail only on no fill.
package com.hn.union.ad.sdk.platform;

public class HNAdError
{
}
