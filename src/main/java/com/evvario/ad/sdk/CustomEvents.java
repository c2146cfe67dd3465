/*
 * Maps event IDs such as AD_4 to integer settings read from a JSON config, and falls back to
 * hard-coded defaults. initCustomEvents parses a string like {"customEvents":[...]} into a static
 * array. getEventSwitch scans that array for the item whose eventId matches and returns its
 * eventValue only when eventSwitch is true and the value parses. Because the array is shared
 * static state, whether initCustomEvents ran before a lookup decides if configured values or
 * defaults come back.
 */
package com.evvario.ad.sdk;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CustomEvents
{
    public static final String AD_0 = "AD_0";
    public static final String AD_1 = "AD_1";
    public static final String AD_2 = "AD_2";
    public static final String AD_3 = "AD_3";
    //游戏 中的插屏
    public static final String AD_4 = "AD_4";
    public static final String AD_5 = "AD_5";
    public static final String AD_6 = "AD_6";
    public static final String AD_7 = "AD_7";
    public static final String AD_8 = "AD_8";
    public static final String AD_9 = "AD_9";
    public static final String AD_10 = "AD_10";
    public static final String AD_11 = "AD_11";
    public static final String AD_12 = "AD_12";

    public static final String Game_1 = "Game_1";
    public static final String Game_2 = "Game_2";
    public static final String Game_3 = "Game_3";
    public static final String Game_4 = "Game_4";

    public static boolean isEmpty(CharSequence s)
    {return s == null || s.length() == 0;}

    /**
     * Stays null until a config string parses; a config that parses but lacks a customEvents array
     * resets it to null, since optJSONArray returns null then.
     */
    private static JSONArray customEvents = null;

    public static void initCustomEvents(String customEventsStr)
    {
        // A null or empty string leaves any earlier config in place.
        if (CustomEvents.isEmpty(customEventsStr))
        {
            return;
        }
        try
        {
            JSONObject customJson = new JSONObject(customEventsStr);
            customEvents = customJson.optJSONArray("customEvents");
        }
        catch (JSONException e)
        {
            // 配置无法解析时保留原有配置
        }
    }

    private static boolean isJSONArrayEmpty(JSONArray jsonArray)
    {
        return jsonArray == null || jsonArray.length() == 0;
    }

    /**
     * Falls back to getDefaultValue when there is no config, no matching item, the switch is off,
     * the value is empty or unparseable, or a JSON read fails.
     */
    public static int getEventSwitch(String eventId)
    {
        if (isJSONArrayEmpty(customEvents))
        {
            return getDefaultValue(eventId);
        }
        JSONObject customEventSwitchObj = null;
        //是否开关
        boolean evtSwitch;
        try
        {
            //遍历数组 找到item
            for (int i = 0; i < customEvents.length(); i++)
            {
                customEventSwitchObj = customEvents.getJSONObject(i);
                if (customEventSwitchObj != null)
                {
                    String eventStr = customEventSwitchObj.optString("eventId");
                    if (eventId.equals(eventStr))
                    {
                        break;
                    }
                }
            }
            // After the loop the variable holds the last item read even without a match, so this
            // recheck tells a real match apart from running off the end.
            if (customEventSwitchObj == null || !eventId.equals(customEventSwitchObj.optString("eventId")))
            {
                //未找到对应item时使用默认值
                return getDefaultValue(eventId);
            }
            //提取是否开关字段
            evtSwitch = customEventSwitchObj.optBoolean("eventSwitch");
            if (!evtSwitch)
            {
                return getDefaultValue(eventId);
            }
            //里面存放的可能为字符串，或者为number
            String value = customEventSwitchObj.optString("eventValue");
            //不为空
            if (!CustomEvents.isEmpty(value))
            {
                int timer;
                try
                {
                    // A value with a dot is scaled by 100 and truncated, so "0.5" gives 50 and
                    // "1.5" gives 150. A whole number such as "30" is returned unchanged.
                    if (value.contains("."))
                    {
                        //如果带有转换为浮动类型
                        Float timerFlo = Float.valueOf(value);
                        timer = (int) (timerFlo * 100);
                    }
                    else
                    {
                        //正常转换
                        timer = Integer.valueOf(value);
                    }
                }
                catch (Exception e)
                {
                    // Any parse failure, for example "abc" or an integer beyond int range, gives
                    // the default.
                    return getDefaultValue(eventId);
                }
                return timer;
            }
            else
            {
                return getDefaultValue(eventId);
            }
        }
        catch (JSONException e)
        {
            return getDefaultValue(eventId);
        }
    }

    /**
     * AD_0 to AD_3 give 10, AD_4 gives 30 and AD_7 gives 5. Every other ID, including AD_6 and
     * null, gives 100.
     */
    private static int getDefaultValue(String eventId)
    {
        int value = 100;
        if (AD_0.equals(eventId))
        {
            return 10;
        }
        if (AD_3.equals(eventId) || AD_1.equals(eventId) || AD_2.equals(eventId))
        {
            return 10;
        }
        if (AD_6.equals(eventId))
        {
            return 100;
        }
        if (AD_7.equals(eventId))
        {
            return 5;
        }
        if (AD_4.equals(eventId))
        {
            return 30;
        }
        return value;
    }
}
