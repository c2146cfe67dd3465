// Stand-in for the HN union SDK's signed-in user (a sign-in service, not rebuilt).
package com.hn.union.hnu.spg.model;

public class UserInfo
{
}
