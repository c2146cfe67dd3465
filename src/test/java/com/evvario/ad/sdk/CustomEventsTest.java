/*
 * Checks how CustomEvents turns the customEvents entries of a remote configuration into
 * getEventSwitch values, and that a failed parse keeps the last loaded values. Each test loads
 * CONFIG first because CustomEvents keeps its values statically across tests.
 */
package com.evvario.ad.sdk;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CustomEventsTest
{
    private static final String CONFIG = "{\"customEvents\":["
            + "{\"eventId\":\"AD_4\",\"eventSwitch\":true,\"eventValue\":\"45\"},"
            + "{\"eventId\":\"AD_7\",\"eventSwitch\":true,\"eventValue\":\"1.5\"},"
            + "{\"eventId\":\"AD_0\",\"eventSwitch\":false,\"eventValue\":\"3\"},"
            + "{\"eventId\":\"AD_1\",\"eventSwitch\":true,\"eventValue\":\"soon\"}]}";

    @Test
    public void matchedValuesAndDefaults()
    {
        CustomEvents.initCustomEvents(CONFIG);
        assertEquals(45, CustomEvents.getEventSwitch(CustomEvents.AD_4));
        // For AD_7 the text 1.5 is expected to read as 150.
        assertEquals(150, CustomEvents.getEventSwitch(CustomEvents.AD_7));
        // AD_0, switched off, and AD_1, not a number, are expected to fall back to 10; AD_6,
        // absent, to 100.
        assertEquals(10, CustomEvents.getEventSwitch(CustomEvents.AD_0));
        assertEquals(10, CustomEvents.getEventSwitch(CustomEvents.AD_1));
        assertEquals(100, CustomEvents.getEventSwitch(CustomEvents.AD_6));
    }

    @Test
    public void emptyOrBadJsonKeepsTheLoadedConfig()
    {
        CustomEvents.initCustomEvents(CONFIG);
        // Empty and malformed text are expected to keep 45, while "{}" parses and resets AD_4 to
        // 30.
        CustomEvents.initCustomEvents("");
        CustomEvents.initCustomEvents("{not json");
        assertEquals(45, CustomEvents.getEventSwitch(CustomEvents.AD_4));
        CustomEvents.initCustomEvents("{}");
        assertEquals(30, CustomEvents.getEventSwitch(CustomEvents.AD_4));
    }
}
